/*
 * Exposes a function value that forwards a record, channel id and progress flag to the sender's
 * createLiveNotification.
 */
package app.catalog

import android.app.Notification
import app.data.RequestRecord

object LiveNotificationFunction {
    val createLiveNotificationRef: (
        LiveNotificationSender,
        RequestRecord,
        String,
        Boolean
    ) -> Notification = { service, data, channelId, progress ->
        service.createLiveNotification(data, channelId, progress)
    }
}
