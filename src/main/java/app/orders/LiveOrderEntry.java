package app.orders;

import app.liveorder.LiveOrderInfo;
import app.schedule.ScheduledTask;
import ixlelor.IxleLor;
import notify.NotificationCanceller;

/**
 * One order the live-order notification tracks: the task that refreshes it every 15 seconds, the
 * handle that cancels its notification, and the order and info last shown. info is replaced only
 * when it changes; dirty marks a notification that still has to be rebuilt.
 */
public final class LiveOrderEntry {
    public final ScheduledTask task;
    public final NotificationCanceller notificationHandle;
    public IxleLor order;
    public LiveOrderInfo info;
    public boolean dirty;

    public LiveOrderEntry(ScheduledTask task, NotificationCanceller notificationHandle, IxleLor order, LiveOrderInfo info) {
        this.task = task;
        this.notificationHandle = notificationHandle;
        this.order = order;
        this.info = info;
    }
}
