/*
 * Reacts to callbacks for one LiveOrderManager, and selector picks one of five behaviours: a
 * refresh, clearing all orders when a flag turns false, tracking or updating a live order,
 * removing one order, and a network watchdog. The order branch is the core. It checks
 * owner.dismissedIds and owner.trackedOrders, shows a platform notification for a newly seen
 * order, and keeps a LiveOrderEntry that holds the order, its LiveOrderInfo, a canceller and a
 * ScheduledTask rescheduled 15000 ms ahead. All state it touches lives on the owner; the consumer
 * itself keeps only the selector and the owner reference.
 */
package app.liveorder;

import coroutines.CoroutineUtils;

import tasks.TaskRunnable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.payment6.EntityId;
import app.payment6.OrderStatus;
import ixlelor.IxleLor;
import app.core3.PermissionType;
import notify.NotificationManager;
import notify.NotificationCanceller;
import app.catalog.PlatformPushHolder;
import app.data.RequestRecord;
import app.display.DisplayAction;
import app.schedule.ScheduledTask;
import app.orders.LiveOrderEntry;
import app.tracking.EventBase;
import functions.Consumer2;

public final class LiveOrderConsumer implements Consumer2 {
    /**
     * Chooses the branch in accept; values other than 0 to 3 fall into the default branch, which
     * expects a Boolean network flag.
     */
    public final int selector;
    public final LiveOrderManager owner;

    @Override
    public final void accept(Object input) {
        switch (this.selector) {
            default: {
                // Unboxing throws when input is null or not a Boolean.
                boolean networkAvailable = (Boolean)input;

                // The old handle is cancelled before it is overwritten, so each call replaces the
                // pending watchdog; when the network is available nothing new is scheduled.
                CoroutineUtils.cancel(this.owner.subscriptions);
                if (!networkAvailable) {
                    // Offline: TaskRunnable(owner, 3) is scheduled 20000 ms, that is 20 seconds,
                    // ahead, unless a later call cancels it first.
                    this.owner.subscriptions = this.owner.scheduler.schedule(
                        new TaskRunnable(this.owner, 3), 20000L, TimeUnit.MILLISECONDS);
                }

                return;
            }
            case 3: {
                // Removes the order named by the IxleLor's order data id, passing false as every
                // removal in this class does.
                owner.removeOrder(((IxleLor)input).getOrderData().id, false);
                return;
            }
            case 2: {
                IxleLor newOrder = (IxleLor) input;
                EntityId orderId = newOrder.getOrderData().id;
                ScheduledTask task;

                HashMap<EntityId, LiveOrderEntry> trackedOrders = owner.trackedOrders;
                LiveOrderEntry entry = (LiveOrderEntry) trackedOrders.get(orderId);
                // Dismissed orders are not shown again: one that is still tracked is dropped,
                // otherwise the update is ignored.
                if (owner.dismissedIds.contains(orderId)) {
                    if (entry != null) {
                        this.owner.removeOrder(orderId, false);
                    }
                } else {
                    // A null info means the order is not displayed; nothing happens for an
                    // untracked order, and a tracked one is removed below.
                    LiveOrderInfo info = owner.createLiveOrderInfo(newOrder);
                    if (entry == null) {
                        if (info != null) {
                            // Showing needs the push permission to resolve to 1 and the
                            // notification host to be available; otherwise the order stays
                            // untracked, so a later update for the same id tries again.
                            boolean isPushEnabled = (this.owner.featureFlags.resolve(PermissionType.PUSH_NOTIFICATIONS) == 1);

                            if (isPushEnabled && this.owner.config.host.isAvailable()) {
                                NotificationCanceller canceller;
                                NotificationManager notifications = owner.config;
                                RequestRecord record = owner.buildNotification(LiveOrderManager.createNotificationData(orderId), info);
                                PlatformPushHolder platformPush = notifications.host.show(record);

                                // When the host returns no PlatformPushHolder nothing is recorded,
                                // so the next update for this id again counts as a first show.
                                if (platformPush != null) {
                                    canceller = new NotificationCanceller(platformPush);
                                } else {
                                    canceller = null;
                                }
                                if (canceller != null) {
                                    task = new ScheduledTask(owner.scheduler,
                                            new DisplayAction(26, this.owner, orderId),
                                            this.owner.cacheClient);

                                    // Registering the entry sends later updates for this id down
                                    // the tracked path below instead of showing a second
                                    // notification.
                                    trackedOrders.put(orderId, new LiveOrderEntry(task, canceller, newOrder, info));

                                    // The update path below reschedules only active tasks, each
                                    // time another 15000 ms ahead.
                                    task.active = true;
                                    task.schedule(15000L);

                                    // Records the status the order had when first shown, keyed by
                                    // its id.
                                    this.owner.stateTracker.states.put(newOrder.getOrderData().id, newOrder.getStatus());
                                    // isSearching is tested first, so a searching order logs only
                                    // the searching event; statuses other than STARTED, ARRIVED
                                    // and TRANSFERRING log nothing.
                                    if (newOrder.isSearching()) {
                                        EventBase.track("DEV_Live_Order_First_Show_Searching");
                                    } else if (newOrder.getStatus() == OrderStatus.STARTED) {
                                        EventBase.track("DEV_Live_Order_First_Show_Started");
                                    } else if (newOrder.getStatus() == OrderStatus.ARRIVED) {
                                        EventBase.track("DEV_Live_Order_First_Show_Arrived");
                                    } else if (newOrder.getStatus() == OrderStatus.TRANSFERRING) {
                                        EventBase.track("DEV_Live_Order_First_Show_Transferring");
                                    }

                                    this.owner.onOrderStateChanged(newOrder);
                                }
                            }
                        }
                    } else if (info == null) {
                        this.owner.removeOrder(orderId, false);
                    } else {
                        // Only a changed LiveOrderInfo refreshes the notification and pushes an
                        // active task's delay back to 15000 ms; an equal info leaves both alone.
                        if (!entry.info.equals(info)) {
                            entry.order = newOrder;
                            this.owner.updateNotification(entry, info);
                            task = entry.task;
                            if (task.active) {
                                task.schedule(15000L);
                            }
                        }
                        // Called for every update of a tracked order, even when its info is
                        // unchanged.
                        this.owner.onOrderStateChanged(newOrder);
                    }
                }
                return;
            }
            case 1: {
                // Only a false flag clears all orders, and true does nothing; a null input throws
                // on unboxing.
                if (!(Boolean)input) {
                    this.owner.removeAllOrders();
                }
                return;
            }
            case 0: {
                this.owner.refresh();
                return;
            }
        }
    }

    /**
     * Both arguments are stored as given; the owner supplies all state the branches use.
     */
    public LiveOrderConsumer(final LiveOrderManager owner, final int selector) {
        this.selector = selector;
        this.owner = owner;
    }
}
