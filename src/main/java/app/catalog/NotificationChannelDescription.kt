/*
 * Describes a notification channel: optional core-channel options, id, name, optional description
 * and sound, and an optional foreground controller, with importance fixed at high. Equality and
 * hashing cover every property, including the fixed importance and the controller.
 */
package app.catalog

import android.app.NotificationManager
import android.net.Uri
import app.data.Options

class NotificationChannelDescription(
    val coreChannel: Options?,
    val channelId: String,
    val name: String,
    val description: String?,
    val soundUri: Uri?,
    service: NotificationFgsController?
) {
    /**
     * The constructor parameter is kept as a public property so
     * NotificationChannelRegistry.getChannel can return it by channel id.
     */
    val foregroundManager = service

    /**
     * This is the same for every instance, so it never tells two descriptions apart in equals or
     * hashCode.
     */
    val importance = NotificationManager.IMPORTANCE_HIGH

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationChannelDescription) return false
        return coreChannel == other.coreChannel &&
            channelId == other.channelId &&
            name == other.name &&
            description == other.description &&
            soundUri == other.soundUri &&
            importance == other.importance &&
            foregroundManager == other.foregroundManager
    }

    override fun hashCode(): Int {
        var result = coreChannel?.hashCode() ?: 0
        result = result * 31 + channelId.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + (soundUri?.hashCode() ?: 0)
        result = result * 31 + importance
        return result * 31 + (foregroundManager?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "NotificationChannelDescription(coreChannel=$coreChannel, channelId=$channelId, name=$name, " +
            "description=$description, soundUri=$soundUri, importance=$importance, " +
            "foregroundManager=$foregroundManager)"
}
