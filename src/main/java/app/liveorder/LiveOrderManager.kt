/*
 * Shows and keeps updated one ongoing notification per live order while the host is started.
 * onStart pulls its dependencies from the host component graph and subscribes to settings changes.
 * If notifications are supported, token-registered, permitted and channel-enabled, it also
 * subscribes to host events, push opened and dismissed events, a listener registry and current
 * order updates, registers channels, and loads the dismissed ids. onOrderStateChanged starts one
 * update subscription per tracked order. createLiveOrderInfo turns an order into one of four info
 * shapes, which buildConnection and updateNotification render and post. The per-order maps keyed
 * by order id are pruned together in removeOrder, and onStop releases both disposable groups and
 * removes every order.
 */
package app.liveorder

import android.app.Notification

import callbacks.OrderCallback

import app.customer2.CrashReportTask
import app.customer2.EnumPairFactory

import configvalues.ConfigValues

import eta.OrderFlags

import eventfilters.EventFilter

import events.EventLogger

import expiry.ExpiredEntryFilter

import functions.CollectionAdder

import host.LaunchHost

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Optional
import java.util.stream.Collectors

import keys.KeyParser

import lifecycle.LifecycleComponent

import liveorderactions.IdFilter
import liveorderactions.LinkedOrderAction
import liveorderactions.SearchingAction

import liveorderui.LiveOrderListener
import liveorderui.LiveOrderStateHolder

import app.liveorder.LiveOrderConsumer

import logging.Logger

import mappers.ChannelMapper

import app.payment6.EntityId
import app.payment6.OrderStatus
import app.payment6.RouteLeg
import app.payment6.Waypoint

import notifications.ChannelSetup
import notify.NotificationManager

import notificationstate.MessageFormatter

import optionals.OptionalMapper

import orderapi.OrderRepository

import app.core3.MultiPurposeDelegate
import app.core3.PermissionType
import app.core3.PermissionsManager

import prefs.JsonMaps

import push.PushEventSource

import pushactions.PushActions

import pushdata.SettingsData

import pushmodel.PushMessage

import pushsource.Source

import pushui.AndroidNotificationCreator
import pushui.NotificationTag
import pushui.Notifier

import reports.NonFatalError

import retry.BackoffPolicy
import retry.RetryConfig

import ixlelor.IxleLor

import app.ride.RideStates

import rxutil.DisposableUtils

import storage.KeyValueStore

import ride.RideViewModel as StringProvider

import tracking.TaggedDelegate

import updates.OrderUpdater

import usecase.OrderStatusService

import users.UserRepo

import waypoints.WaypointFormatter

import app.callback2.WorkTask

import wrappers.ServiceHolder

/**
 * onStart must run before any other method. It sets the lateinit fields, and the store and
 * formatter exist only between onStart and onStop, where the !! uses in buildConnection and
 * createLiveOrderInfo depend on them.
 */
class LiveOrderManager : LifecycleComponent {

    var disposable: f90.c_2? = null
    lateinit var config: NotificationManager
    lateinit var tracker: TaggedDelegate
    lateinit var scheduler: reactive.Scheduler
    lateinit var featureFlags: PermissionsManager
    /**
     * Built from orderSnapshots in onStart and set to null in onStop. createLiveOrderInfo
     * dereferences it with !! whenever enabled is true.
     */
    var liveOrderStore: LiveOrderStore? = null
    /**
     * onStart fills its strings and waypointFormatter, which buildConnection casts to
     * StringProvider and WaypointFormatter.
     */
    var liveOrderInfoFactory: MultiPurposeDelegate? = null
    lateinit var dispatcher: OrderUpdater
    lateinit var userRepo: UserRepo

    val log = Logger.forClass(LiveOrderManager::class.java)
    /**
     * Maps each order id to its notification state. removeOrder takes the entry out and cancels
     * that notification, and removeAllOrders iterates over a copy of these keys.
     */
    val trackedOrders = HashMap<EntityId, LiveOrderStateHolder>()
    /**
     * Collects the five subscriptions made under the settings check in onStart, and onStop calls
     * e() on it.
     */
    val requestDisposables = disposables.CompositeDisposable(0)

    /**
     * The ArrayList is always empty at this point, so the let block always passes null as the
     * first RetryConfig argument, next to a BackoffPolicy(2000L, 1).
     */
    val cacheClient: WorkTask = WorkTask(
        RetryConfig(
            ArrayList<Any>().let { if (it.isEmpty()) null else it },
            null,
            BackoffPolicy(2000L, 1),
            null,
            null
        )
    )
    /**
     * Filled in onStart from the keys of the stored dismissal history after expired entries are
     * pruned, then passed through KeyParser and IdFilter. Cleared in onStop.
     */
    val dismissedIds = HashSet<String>()
    /**
     * Holds the settings-change subscription, which is made whether or not the notification
     * settings check passes.
     */
    val sessionDisposables = disposables.CompositeDisposable(0)
    /**
     * Holds one update subscription per order id. onOrderStateChanged does not replace an entry
     * whose c() is false, and removeOrder disposes and removes it.
     */
    val orderDisposables = HashMap<EntityId, f90.c_2>()
    /**
     * Per-order flags that createLiveOrderInfo reads for the initial transfer ETA and route legs.
     * removeOrder drops the entry for its id.
     */
    val orderSnapshots = HashMap<EntityId, OrderFlags>()
    /**
     * Its lastStatuses map holds each order's last recorded status, used for the upgrade and
     * stopped events.
     */
    val stateTracker = StateTracker(0)
    /**
     * Starts false. While it is false, createLiveOrderInfo returns null for every order.
     */
    var enabled = false


    /**
     * The store and formatter are created first because the formatter is filled further down.
     * refreshEnabledFlag runs only after userRepo is assigned, since it reads
     * userRepo.experiments.
     */
    override fun onStart(host: LaunchHost) {
        liveOrderStore = LiveOrderStore(orderSnapshots, 0)
        liveOrderInfoFactory = MultiPurposeDelegate(2, false)

        val hostComponent = host.component
        val appComponent = hostComponent.appComponent
        val coreComponent = appComponent.core
        val notificationManager = coreComponent.notificationManagerProvider.get() as NotificationManager
        jd.a_2.l(notificationManager)
        config = notificationManager
        tracker = appComponent.tracker()
        val scheduler = coreComponent.scheduler()
        jd.a_2.l(scheduler)
        this.scheduler = scheduler
        val permissionsManager = coreComponent.permissionsManagerProvider.get() as PermissionsManager
        jd.a_2.l(permissionsManager)
        featureFlags = permissionsManager
        val orderRepository =
            (appComponent.orderModule.repositoryProvider as x70.f_2<*>).get() as OrderRepository
        dispatcher = OrderUpdater(ServiceHolder(OrderStatusService(orderRepository), 22), 9)
        val userRepo = coreComponent.userRepoProvider.get() as UserRepo
        jd.a_2.l(userRepo)
        this.userRepo = userRepo

        val formatterComponent = hostComponent.appComponent
        val formatter = liveOrderInfoFactory!!
        val formatterCore = formatterComponent.core
        val stringProvider = formatterCore.stringProvider()
        jd.a_2.l(stringProvider)
        formatter.strings = stringProvider
        formatter.waypointFormatter = formatterComponent.waypointFormatterProvider.get() as WaypointFormatter
        jd.a_2.l(formatterCore.resources())

        // This subscription is made unconditionally and kept in sessionDisposables, apart from the
        // request group.
        val configChanges = this.userRepo.settings.changes()
        val errorConsumer = j90.f_2.e
        val configObserver = m90.i_2(LiveOrderManagerConsumer(this, 0), errorConsumer)
        configChanges.e(configObserver)
        sessionDisposables.d(arrayOf<f90.c_2>(configObserver))
        // Reads the experiment value now rather than waiting for the first settings change.
        refreshEnabledFlag()

        val settings = config.settings
        // All four settings must hold. Otherwise no event, order or channel subscription below is
        // made and dismissedIds stays empty.
        if (settings.isSupported && settings.isTokenRegistered && settings.isPermissionGranted && settings.isChannelEnabled) {
            val hostEvents = host.appState.events
            val filteredHostEvents = xa.g_2.p(r90.d_2(hostEvents, EventFilter(5), 5))
            val hostObserver = m90.i_2(LiveOrderManagerConsumer(this, 1), errorConsumer)
            filteredHostEvents.e(hostObserver)
            val openedEvents = (tracker.source as PushEventSource).openedEvents()
            val openedObserver = m90.i_2(LiveOrderManagerConsumer(this, 2), errorConsumer)
            openedEvents.e(openedObserver)
            val dismissedEvents = (tracker.source as PushEventSource).dismissedEvents()
            val dismissedObserver = m90.i_2(LiveOrderManagerConsumer(this, 3), errorConsumer)
            dismissedEvents.e(dismissedObserver)
            val notificationManager2 = config
            val listener = LiveOrderListener(this)
            val registry = notificationManager2.listenerRegistry
            // computeIfAbsent creates a registry subscription only if this listener key has none.
            // The returned disposable joins requestDisposables so onStop releases it with the
            // others.
            val listenerDisposable = registry.subscriptions.computeIfAbsent(
                listener,
                LiveOrderAction(9, registry, listener)
            ) as f90.c_2
            // The current order is wrapped in Optional.ofNullable, so a missing current order
            // becomes an empty Optional rather than null.
            val orderUpdates = OrderSession.getInstance().orderUpdates
                .E(Optional.ofNullable(OrderSession.getInstance().currentOrder))
            val currentOrders = xa.g_2.p(r90.i0_2(orderUpdates, OptionalMapper(29), 3))
            val orderObserver = m90.i_2(LiveOrderManagerConsumer(this, 4), errorConsumer)
            currentOrders.e(orderObserver)
            requestDisposables.d(
                arrayOf(hostObserver, openedObserver, dismissedObserver, listenerDisposable, orderObserver)
            )
            // Each mapped channel setup is registered on every start that passes the settings
            // check.
            for (channelSetup in config.channels.all().stream().map(ChannelMapper(24))
                .collect(Collectors.toList()) as List<ChannelSetup>) {
                channelSetup.register()
            }
            val preferenceStore = config.storage
            // retrieve dismissed ids list, prune expired entries and save
            val history = JsonMaps.read(
                preferenceStore.preferences as KeyValueStore,
                "dismissed_notifications_history",
                EnumPairFactory(10)
            )
            val currentTimeMillis = System.currentTimeMillis()
            // The history is written back only when removeIf dropped at least one entry.
            if (history.entries.removeIf(ExpiredEntryFilter(currentTimeMillis, 1))) {
                JsonMaps.write(
                    preferenceStore.preferences as KeyValueStore,
                    "dismissed_notifications_history",
                    history
                )
            }
            // Only keys of the pruned history feed dismissedIds. The stored values are not read
            // here.
            history.keys.stream().map(KeyParser(14)).filter(IdFilter(10))
                .forEach(CollectionAdder(dismissedIds, 15))
        }
    }

    /**
     * Subscriptions are released first. Then every tracked order goes through removeOrder, so each
     * notification is cancelled and its per-order entries are pruned before the store and
     * formatter are nulled.
     */
    override fun onStop(host: LaunchHost) {
        sessionDisposables.e()
        requestDisposables.e()
        removeAllOrders()
        dismissedIds.clear()
        DisposableUtils.dispose(disposable)
        liveOrderStore = null
        liveOrderInfoFactory = null
    }

    fun removeAllOrders() {

        // copy to avoid concurrent modification
        for (orderId in HashSet(trackedOrders.keys)) {
            removeOrder(orderId, false)
        }
    }

    /**
     * Chooses the content by the runtime type of info, checked in the order BaseCardInfo,
     * ActiveInfo, MainScreen, TransferInfo. Any other type throws IllegalArgumentException. Each
     * branch sets a title and an action on the given builder and returns builder.build().
     */
    fun buildConnection(builder: SettingsData, info: LiveOrderInfo): PushMessage {
        val formatter = liveOrderInfoFactory!!
        var subText: String? = null
        // The searching case sets only a title and an action, so text, subText and ticker stay as
        // the caller's builder had them.
        if (info is BaseCardInfo) {
            builder.title = (formatter.strings as StringProvider).forLocale(null).searchingTitle()
            builder.setAction(SearchingAction(29))
            return builder.build()
        }
        if (info is ActiveInfo) {
            val linked = info.linked
            val texts = (formatter.strings as StringProvider).forLocale(null)
            val title = if (linked) texts.linkedOrderTitle() else texts.startedTitle()
            val driverText = MultiPurposeDelegate.formatDriver(info.driver)
            // Linked orders get the linked action and no ETA text. Unlinked ones get an ETA
            // subText and action only when info.eta is non-null; otherwise subText and ticker are
            // set to null.
            if (linked) {
                builder.setAction(LinkedOrderAction(formatter, 2))
            } else {
                val eta = info.eta
                if (eta != null) {
                    subText = formatter.formatEta(eta)
                    builder.setAction(LiveOrderAction(0, formatter, eta))
                }
            }
            builder.title = title
            builder.text = driverText
            builder.subText = subText
            builder.ticker = subText
            return builder.build()
        }
        if (info is MainScreen) {
            val driver = info.driver
            val title = (formatter.strings as StringProvider).forLocale(null).arrivedTitle()
            val driverText = MultiPurposeDelegate.formatDriver(driver)
            // label, and with it subText, is null when the driver is null.
            val label = driver?.label
            builder.title = title
            builder.text = driverText
            builder.subText = label
            builder.ticker = (formatter.strings as StringProvider).forLocale(null).arrivedTicker()
            builder.setAction(ArrivedAction(0))
            return builder.build()
        }
        if (info !is TransferInfo) {
            throw IllegalArgumentException("Unknown type of live order info: $info.")
        }
        // stops[size - 1] throws on an empty list. Every TransferInfo built in createLiveOrderInfo
        // has at least one stop.
        val stops = info.stops
        val lastWaypoint = (stops[stops.size - 1] as Account).waypoint
        val title = (formatter.strings as StringProvider).forLocale(null).transferTitle()
        val text = (formatter.waypointFormatter as WaypointFormatter).describe(lastWaypoint).title()
        val etaText = formatter.formatEta(info.eta)
        builder.setAction(LiveOrderAction(1, formatter, stops))
        builder.title = title
        builder.text = text
        builder.subText = etaText
        builder.ticker = etaText
        return builder.build()
    }

    /**
     * Returns null when enabled is false or the order is cancelled. It also returns null when the
     * status is none of searching, STARTED, ARRIVED or TRANSFERRING, or when a transfer has fewer
     * than two waypoints. Searching is checked before status.
     */
    fun createLiveOrderInfo(order: IxleLor): LiveOrderInfo? {
        val noEta: AccountDetails? = null
        if (enabled) {
            val store = liveOrderStore!!
            if (!order.isCancelled()) {
                if (order.isSearching()) {
                    val orderId = order.details().id
                    return BaseCardInfo(orderId)
                }
                val status = order.status()
                if (status == OrderStatus.STARTED) {
                    val start = order.timeOf(order.event(OrderStatus.STARTED, false))
                    val end = order.estimatedEnd()
                    // An ETA is built only when both start and estimated end are known. For
                    // example, start 1000 and end 5000 give AccountDetails(1000, 5000).
                    val eta = if (end != null && start != null) AccountDetails(start, end) else noEta
                    val orderId = order.details().id
                    val driver = LiveOrderStore.driverInfo(order.vehicle)
                    val linkedOrder = order.details().linkedOrder
                    // Linked only when a linked order exists, has an orderId and is not finished.
                    val linked = !(linkedOrder == null || linkedOrder.orderId == null || linkedOrder.finished)
                    return ActiveInfo(orderId, eta, driver, linked)
                }
                if (order.status() == OrderStatus.ARRIVED) {
                    val orderId = order.details().id
                    val driver = LiveOrderStore.driverInfo(order.vehicle)
                    return MainScreen(orderId, driver)
                }
                if (order.status() == OrderStatus.TRANSFERRING) {
                    val details = order.details().orderDetails
                    // lastWaypoint needs more than one detail entry. With a single waypoint it
                    // stays null, and the count check below then yields null.
                    val waypointCount = if (details == null) 0 else details.count()
                    val lastDetails = order.details().orderDetails
                    val lastWaypoint =
                        if (lastDetails != null && lastDetails.count() > 1) lastDetails.at(lastDetails.count() - 1) else null
                    val orderId = order.details().id
                    if (waypointCount >= 2 && lastWaypoint != null) {
                        // Without a snapshot or an initial ETA, this falls through to a single
                        // stop for the last waypoint with no ETA.
                        val orderFlags = store.snapshots[orderId] as OrderFlags?
                        if (orderFlags != null) {
                            val initialEta = orderFlags.initialEta

                            // check if initial etd update has been received
                            if (initialEta != null) {
                                val start = order.timeOf(order.event(OrderStatus.TRANSFERRING, true))
                                // initialEta is added to the transfer start as an offset. For
                                // example, start 10000 and initialEta 600000 give
                                // AccountDetails(10000, 610000).
                                val eta = AccountDetails(start, initialEta + start)
                                val legs = orderFlags.legs

                                // one progress entry per leg is needed, otherwise only the last waypoint is shown
                                if (legs.isNotEmpty() && legs.size == waypointCount - 1) {
                                    val waypoints = order.waypoints()
                                    val event = order.event(OrderStatus.TRANSFERRING, false)
                                    // waypointIndex is zero-based. An index of 1 makes
                                    // reachedCount 2, so the loop marks stop 1 as reached and
                                    // stops from 2 onward as not reached.
                                    val reachedCount = event.waypointIndex + 1
                                    val stops = ArrayList<Account>()
                                    // Stop i uses legs[i - 1] and waypoints[i], and index 0 is
                                    // skipped. Each leg ETA starts at the event timestamp:
                                    // timestamp 20000 with duration 300000 gives (20000, 320000).
                                    for (index in 1 until waypointCount) {
                                        val reached = index < reachedCount
                                        val eventTime = event.timestamp
                                        val leg = legs[index - 1] as RouteLeg
                                        val legEta = AccountDetails(eventTime, eventTime + leg.duration)
                                        val waypoint = waypoints[index] as Waypoint
                                        stops.add(Account(reached, waypoint, legEta))
                                    }
                                    return TransferInfo(orderId, stops, eta)
                                }
                                return TransferInfo(orderId, listOf(Account(false, lastWaypoint, eta)), eta)
                            }
                        }
                        return TransferInfo(orderId, listOf(Account(false, lastWaypoint, null)), null)
                    }
                }
            }
        }
        return null
    }

    /**
     * Logs an upgrade only when a status was already recorded for the order and differs from the
     * current one. An order with no recorded status is not added here. For statuses in
     * RideStates.TRACKED, it then subscribes to the order's updates.
     */
    fun onOrderStateChanged(order: IxleLor) {
        val statusTracker = stateTracker
        val trackedId = order.details().id
        val lastStatuses = statusTracker.lastStatuses
        val previousStatus = lastStatuses[trackedId] as OrderStatus?
        if (previousStatus != null && previousStatus != order.status()) {
            lastStatuses[trackedId] = order.status()
            if (order.status() == OrderStatus.STARTED) {
                EventLogger.log("DEV_Live_Order_Upgrade_To_Started")
            } else if (order.status() == OrderStatus.ARRIVED) {
                EventLogger.log("DEV_Live_Order_Upgrade_To_Arrived")
            } else if (order.status() == OrderStatus.TRANSFERRING) {
                EventLogger.log("DEV_Live_Order_Upgrade_To_Transferring")
            }
        }
        val status = order.status()
        if (RideStates.TRACKED.contains(status)) {
            val orderId = order.details().id
            val existing = orderDisposables[orderId]
            // A stored subscription whose c() is false is kept, and no second one is made.
            if (existing != null && !existing.c()) {
                // a subscription for this order is still active
                return
            }
            val api = ((dispatcher.source as ServiceHolder).service as OrderStatusService).repository.api
            val initial = e90.l.x(true)
            val updates = order.updates.q(initial).H(LiveOrderConsumer(api, order, initial, 0))
            val observer = m90.i_2(OrderCallback(2, this, orderId), CrashReportTask(22))
            updates.e(observer)
            // Stored by order id so removeOrder can dispose it.
            orderDisposables[orderId] = observer
        }
    }

    /**
     * Does nothing for an untracked id. Otherwise it cancels the notification and stops the
     * poller. It logs a dismissal by current state only when dismissed is true, logs a stopped
     * event from the last recorded status, and prunes the subscription and snapshot for the id.
     */
    fun removeOrder(orderId: EntityId, dismissed: Boolean) {
        val holder = trackedOrders.remove(orderId)
        if (holder != null) {
            holder.notificationHandle.cancel()
            val poller = holder.poller
            poller.running = false
            DisposableUtils.dispose(poller.subscription as f90.c_2?)
            val statusTracker = stateTracker
            if (dismissed) {
                val order = holder.order
                if (order.isSearching()) {
                    EventLogger.log("DEV_Live_Order_Dismissed_Searching")
                } else if (order.status() == OrderStatus.STARTED) {
                    EventLogger.log("DEV_Live_Order_Dismissed_Started")
                } else if (order.status() == OrderStatus.ARRIVED) {
                    EventLogger.log("DEV_Live_Order_Dismissed_Arrived")
                } else if (order.status() == OrderStatus.TRANSFERRING) {
                    EventLogger.log("DEV_Live_Order_Dismissed_Transferring")
                }
            }
            val order = holder.order
            // Removing the recorded status means later calls to onOrderStateChanged for this id
            // log no upgrade until a status is recorded again.
            val lastStatus = statusTracker.lastStatuses.remove(order.details().id) as OrderStatus?
            if (lastStatus != null) {
                if (RideStates.SEARCHING.contains(lastStatus)) {
                    EventLogger.log("DEV_Live_Order_Stopped_Searching")
                } else if (lastStatus == OrderStatus.STARTED) {
                    EventLogger.log("DEV_Live_Order_Stopped_Started")
                } else if (lastStatus == OrderStatus.ARRIVED) {
                    EventLogger.log("DEV_Live_Order_Stopped_Arrived")
                } else if (lastStatus == OrderStatus.TRANSFERRING) {
                    // For TRANSFERRING, an unchanged current status logs stopped transferring, and
                    // a changed status logs finished.
                    if (lastStatus == order.status()) {
                        EventLogger.log("DEV_Live_Order_Stopped_Transferring")
                    } else {
                        EventLogger.log("DEV_Live_Order_Stopped_Finished")
                    }
                }
            }
            val id = order.details().id
            DisposableUtils.dispose(orderDisposables.remove(id))
            orderSnapshots.remove(id)
        }
    }

    /**
     * The message is rebuilt, the new info stored and dirty cleared before the permission check,
     * so the holder is updated even when nothing is posted. Posting needs push permission status 1
     * and enabled channels.
     */
    fun updateNotification(holder: LiveOrderStateHolder, liveOrderInfo: LiveOrderInfo) {
        val orderId = holder.order.details().id
        // Compares the previous and new info classes. The result is passed to the creator with the
        // message.
        val sameClass = holder.info.javaClass == liveOrderInfo.javaClass
        val message = buildConnection(createNotificationData(orderId), liveOrderInfo)
        holder.info = liveOrderInfo as MessageFormatter
        holder.dirty = false
        if (featureFlags.status(PermissionType.PUSH_NOTIFICATIONS) == 1 && config.channels.areEnabled()) {
            val slot = holder.notificationHandle.slot
            val creator = AndroidNotificationCreator.INSTANCE
            val notifier = slot.notifier
            // Nothing is posted to a released slot. A slot whose tag already has a value is
            // reported as a non-fatal error and left unchanged.
            if (!slot.released) {
                if (null != slot.tag.value()) {
                    Notifier.logger.report(
                        NonFatalError("Tried to change push tag from " + slot.tag.value() + " to null.", 0)
                    )
                    return
                }
                val notification = creator.create(notifier, message, slot.channel, sameClass) as Notification
                val data = message.data
                // The tag is replaced with one carrying the message data before posting under the
                // slot's notification id.
                slot.tag = NotificationTag(null, data)
                notifier.post(slot.notificationId, notification)
            }
        }
    }

    /**
     * Acts only when the experiment value differs from enabled. Switching to false removes every
     * tracked order and its notification.
     */
    fun refreshEnabledFlag() {
        val isEnabled = ConfigValues.toBoolean(
            userRepo.experiments.value("exp_customer_live_order_notification_enabled"),
            true
        )
        if (enabled != isEnabled) {
            enabled = isEnabled
            if (!isEnabled) {
                removeAllOrders()
            }
        }
    }

    companion object {

        /**
         * Each message carries the order id string under _live_order_id and expires 30000 ms after
         * creation. Its dismiss action is tagged with the same id string. The empty HashMap set
         * first is replaced by the map below.
         */
        fun createNotificationData(
            liveOrderId: EntityId
        ): SettingsData {
            val s = liveOrderId.toString()

            val builder = SettingsData()

            builder.data = HashMap()
            builder.source = Source.LIVE_ORDER

            builder.data = mapOf("_live_order_id" to s)
            builder.expiresAt = System.currentTimeMillis() + 30000L
            builder.dismissAction = PushActions.dismissAction("_live_order_dismiss", s)
            return builder
        }
    }
}
