package o5;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the support library's notification manager (outside code): a lists the app's
 * notifications that are shown, c shows one under a tag and id.
 */
public final class c0_2 {
    private final NotificationManager manager;

    public c0_2(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public List<StatusBarNotification> a() {
        return Arrays.asList(manager.getActiveNotifications());
    }

    public void c(String tag, int id, Notification notification) {
        manager.notify(tag, id, notification);
    }
}
