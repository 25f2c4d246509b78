package app.catalog

import android.app.Notification
import app.data.RequestRecord

/**
 * The returned lambda holds the service for as long as the lambda is kept.
 */
object ViewInsetsAdapter {
    // Binds a service so live notifications can be created from its data
    fun liveNotificationFactory(service: LiveNotificationSender): (RequestRecord, String, Boolean) -> Notification =
        { data, channelId, progress -> service.createLiveNotification(data, channelId, progress) }
}
