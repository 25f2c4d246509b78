/*
 * Sets up notification handling: it keeps the listener, two recent-entry caches of size 5 and a
 * Serializer wrapping the given scheduler. The constructor builds a set holding all four
 * NotificationAction values, queries a view of it for each action to fill an Account capability
 * record, and installs two NotificationCallback instances in NotificationChannelRegistry. The
 * kind-0 callback passes a notification to the listener unless channelCache reports its tag as
 * recent; the kind-1 callback touches messageCache with the string it receives.
 */
package notify;

import java.util.AbstractCollection;

import app.cache.RecentCache;
import app.callbacks3.MultiTypeHolder;
import app.catalog.LiveNotificationSender;
import app.catalog.NotificationChannelRegistry;
import app.collections.GrowableSet;
import app.scheduling.Scheduler;
import app.serial.Serializer;
import kotlin.collections.z_2;

public final class NotificationManager {
    public final MultiTypeHolder listener;
    public final RecentCache channelCache = new RecentCache(5);
    public final RecentCache messageCache = new RecentCache(5);
    public final Serializer scheduler;
    public final NotificationHost host;
    public final Account state;

    public NotificationManager(LiveNotificationSender host, MultiTypeHolder listener, Scheduler scheduler) {
        this.listener = listener;
        this.scheduler = new Serializer(scheduler, 5);

        GrowableSet capabilities = z_2.b();
        capabilities.add(NotificationAction.CHRONOMETER);
        capabilities.add(NotificationAction.LIST_CURRENT_NOTIFICATIONS);
        capabilities.add(NotificationAction.UPDATE_NOTIFICATIONS);
        capabilities.add(NotificationAction.NOTIFICATION_SELF_DISMISS);
        AbstractCollection capabilityView = z_2.a(capabilities);

        this.host = host;

        boolean chronometerAvailable = capabilityView.contains(NotificationAction.CHRONOMETER);
        boolean canListCurrentNotifications = capabilityView.contains(NotificationAction.LIST_CURRENT_NOTIFICATIONS);
        boolean canUpdateNotifications = capabilityView.contains(NotificationAction.UPDATE_NOTIFICATIONS);
        boolean canSelfDismiss = capabilityView.contains(NotificationAction.NOTIFICATION_SELF_DISMISS);
        this.state = new Account(chronometerAvailable, canListCurrentNotifications, canUpdateNotifications, canSelfDismiss);

        // These registry fields are static, so each newly constructed manager replaces the
        // callbacks of any earlier one.
        NotificationChannelRegistry.defaultChannelGroup = new NotificationCallback(this, 0);
        NotificationChannelRegistry.fallbackChannelGroup = new NotificationCallback(this, 1);
    }
}
