package app.catalog

import android.app.NotificationManager
import android.net.Uri
import app.data.Options

/**
 * Equality, hash and text are written out by hand over every field, including the fixed
 * importance.
 */
class AndroidNotificationChannelDescription(
    val coreChannel: Options?,
    val id: String,
    val nameInSettings: String,
    val descriptionInSettings: String?,
    val soundUri: Uri?,
    val foregroundManager: NotificationFgsController?
) {
    /**
     * Every channel described here gets high importance.
     */
    val importance = NotificationManager.IMPORTANCE_HIGH

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidNotificationChannelDescription) return false
        return coreChannel == other.coreChannel &&
            id == other.id &&
            nameInSettings == other.nameInSettings &&
            descriptionInSettings == other.descriptionInSettings &&
            soundUri == other.soundUri &&
            importance == other.importance &&
            foregroundManager == other.foregroundManager
    }

    /**
     * Uses the usual multiply-by-31 scheme with null fields as 0. It must cover the same fields as
     * equals.
     */
    override fun hashCode(): Int {
        var result = coreChannel?.hashCode() ?: 0
        result = result * 31 + id.hashCode()
        result = result * 31 + nameInSettings.hashCode()
        result = result * 31 + (descriptionInSettings?.hashCode() ?: 0)
        result = result * 31 + (soundUri?.hashCode() ?: 0)
        result = result * 31 + importance
        return result * 31 + (foregroundManager?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "AndroidNotificationChannelDescription(coreChannel=$coreChannel, id=$id, nameInSettings=$nameInSettings, " +
            "descriptionInSettings=$descriptionInSettings, soundUri=$soundUri, importance=$importance, " +
            "foregroundManager=$foregroundManager)"
}
