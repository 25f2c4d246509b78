/*
 * Cancels one platform notification held by a PlatformPushHolder. While the holder is not yet
 * marked notified, it first looks up the controller registered for the holder's channel and, if
 * that controller has a service, calls attachToNotification with this notification id. It then
 * marks the holder notified and cancels the system notification by tag and id.
 */
package notify;

import app.catalog.LiveNotificationSender;
import app.catalog.NotificationChannelRegistry;
import app.catalog.NotificationFgsController;
import app.catalog.NotificationForegroundService;
import app.catalog.PlatformPushHolder;

public final class NotificationCanceller
{
    public final PlatformPushHolder holder;

    public NotificationCanceller(PlatformPushHolder holder)
    {
        this.holder = holder;
    }

    public final void cancel()
    {
        final PlatformPushHolder holder = this.holder;
        int notificationId1 = holder.notificationId;
        if (!holder.notified) {
            String channelId = holder.channelId;
            // A missing controller or service skips this step without error.
            NotificationFgsController controller = NotificationChannelRegistry.getChannel(channelId);
            if (controller != null) {
                NotificationForegroundService service = controller.service;
                if (service != null) {
                    controller.attachToNotification(service, notificationId1, false);
                }
            }
        }

        // Setting notified before cancelling makes any later call skip both steps.
        if (!holder.notified) {
            holder.notified = true;

            LiveNotificationSender service = holder.service;
            String tag = holder.info.getTag();
            service.getNotificationManager().systemManager.cancel(tag, notificationId1);
        }
    }
}
