/*
 * Holds process-wide channel state. Core-channel options map to channel ids, ids map to
 * descriptions, and getChannel uses the second map to reach a channel's foreground controller.
 */
package app.catalog

import app.data.Options
import app.callbacks3.MultiTypeHolder
import notify.NotificationCallback
import java.util.LinkedHashMap

object NotificationChannelRegistry {
    val channelIdsByCoreChannel = LinkedHashMap<Any, String>()
    val channelsById = LinkedHashMap<String, NotificationChannelDescription>()
    var channelProvider: MultiTypeHolder? = null

    var defaultChannelGroup: NotificationCallback? = null
    var fallbackChannelGroup: NotificationCallback? = null

    /**
     * Returns null both for an unknown id and for a description without a controller.
     */
    fun getChannel(channelId: String): NotificationFgsController? = channelsById[channelId]?.foregroundManager
    fun getChannelId(coreChannel: Options): String? = channelIdsByCoreChannel[coreChannel]
}
