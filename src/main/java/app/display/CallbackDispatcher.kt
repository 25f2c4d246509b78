/*
 * Implements many callback interfaces in one class, where the kind given at construction and two
 * captured values, first and second, decide what each callback does. accept, apply, onResult and
 * attach switch on kind and send unmatched kinds to an else branch; the other overrides ignore
 * kind and always cast first and second to one fixed pair of types. Every branch casts its
 * captured values when the callback fires, so pairing a kind with the wrong values fails only
 * then, with a ClassCastException. Most branches wrap work in an ActionCompletable passed through
 * AssemblyHooks.onAssembly, then either subscribe at once or return the resulting Completable or
 * Single.
 */
package app.display

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import b6.InsetsListener
import b6.WindowInsetsWrapper
import app.connection.ErrorReporter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import app.messages.NearbyPlace
import app.messages.PaymentValidationStatus
import app.messages.PrepareOrderCustomerResponse
import app.messages.PrimaryCustomerOrderDetails
import app.messages.RegionInfoResponse
import app.messages.ResultCode
import app.imaging.GooglePlacesSource
import app.dialogs.ResultListener
import tb.CrashGuard
import app.customer.screens.ReferralCardHolder
import wa.ReportingGate
import wa.SdkContext
import hooks.AssemblyHooks
import app.payment6.Address2
import app.payment6.EntityId
import app.payment6.Location2
import app.payment6.Point2
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Supplier

// kind selects which callback body runs for the two captured values
class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : h90.Consumer<Any?>, qi.EventListener, h90.Function<Any?, Any?>, app.dialogs.ActionListener, pl.StateRenderer<Any?>,
    OnCompleteListener<Any?>, Continuation<Any?, Any?>, FirebaseInAppMessagingDisplay, InsetsListener,
    y4.Resolver<Any?>, ResultListener {

    /**
     * Fixes kind to 16, so accept sets the "vpn" attribute on the tracker from the monitor's
     * current state; module is not stored.
     */
    constructor(module: app.status.TrackingModule, tracker: app.settings4.AttributeTracker, monitor: app.device2.ConnectionMonitor) :
        this(16, tracker, monitor)

    /**
     * Starts the session task at most once per process, and only when settings is non-null with
     * its feature enabled and the reporting gate reports enabled. first may be null, but second
     * must be a non-null String because it is cast before the guarded block. Any failure inside
     * the guarded block is passed to CrashGuard.handle and swallowed, so callers never see it.
     */
    fun startSessionCheck() {
        val settings = first as ob.AppSettings?
        val appId = second as String
        if (!CrashGuard.isDisabled(SessionTracker::class.java)) {
            try {
                val enabled = settings != null && settings.isFeatureEnabled
                val gateOpen: Boolean
                if (!CrashGuard.isDisabled(ReportingGate::class.java)) {
                    // An error while initializing or reading the gate counts as closed, so no task
                    // is launched.
                    gateOpen = try {
                        ReportingGate.INSTANCE.ensureInitialized()
                        ReportingGate.gateSetting.isEnabled()
                    } catch (e: Throwable) {
                        CrashGuard.handle(ReportingGate::class.java, e)
                        false
                    }
                } else {
                    gateOpen = false
                }
                if (enabled && gateOpen) {
                    val tracker = SessionTracker
                    if (!CrashGuard.isDisabled(tracker)) {
                        try {
                            // started is set before the task is submitted, so a later call skips
                            // even if execute throws.
                            if (!SessionTracker.started) {
                                SessionTracker.started = true
                                SdkContext.getExecutor().execute(SessionTask(appId, 0))
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handle(tracker, e)
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handle(SessionTracker::class.java, e)
            }
        }
    }

    /**
     * Branches on kind; any kind not listed, including unknown ones, opens the captured screen
     * through the navigator and ignores value.
     */
    override fun accept(value: Any?) {
        when (kind) {
            1 -> {
                (first as app.account.ReferralViewModel).emit(
                    app.payment.profile.UiEvent.SHOW_REFERRAL_CODE_ERROR,
                    second as String
                )
            }
            2 -> {
                // Kind 2 stores the new state for the entity, then marks that entity's poller as
                // updated and reschedules it; an entity without a poller only gets the stored
                // state.
                val cache = first as app.liveorder.EntityStateCache
                val entityId = second as EntityId
                val state = value as app.route2.EntityState
                cache.states.put(entityId, state)
                val poller = cache.pollers[entityId] as i00.Poller?
                if (poller != null) {
                    poller.updated = true
                    val scheduler = poller.scheduler
                    // A stopped scheduler is left untouched.
                    if (scheduler.isRunning) {
                        val throttler = scheduler.throttler as app.callback2.Throttler?
                        val delay: Long
                        if (throttler != null) {
                            // The throttler decides the wait from the current time in
                            // milliseconds, and a negative wait is rejected with
                            // IllegalArgumentException; with no throttler there is no wait.
                            delay = throttler.delayFor(e90.Scheduler.now(TimeUnit.MILLISECONDS))
                            if (delay < 0L) {
                                throw IllegalArgumentException("Throttler cannot return negative values.")
                            }
                        } else {
                            delay = 0L
                        }
                        // A zero wait polls now and queues the next poll 15000 ms later; a
                        // throttler returning 2000 instead schedules a single run after 2000 ms
                        // without polling now.
                        if (delay == 0L) {
                            scheduler.trigger()
                            scheduler.scheduleIn(15000L)
                        } else {
                            scheduler.scheduleIn(delay)
                        }
                    }
                }
            }
            // Kind 12 moves one entry to its sorted position after its item changed, comparing
            // against the snapshot taken at the last move. With one item there is nowhere to move,
            // so only the snapshot is refreshed; if the comparator finds the item equal to its
            // snapshot, nothing changes and no move is emitted.
            12 -> {
                val list = first as d30.SortedItemList
                val entry = second as d30.ItemEntry
                val item = entry.item
                val items = list.items
                if (items.size == 1) {
                    entry.snapshot = d30.ItemSnapshot(item)
                } else if (list.comparator.compare(item, entry.snapshot) != 0) {
                    // A snapshot that is not found gives a negative oldIndex, which is passed on
                    // unchanged in the emitted move.
                    val oldIndex = list.indexOf(entry.snapshot)
                    if (oldIndex >= 0) {
                        items.removeAt(oldIndex)
                    }
                    // The snapshot must be refreshed before the search so the entry is located by
                    // its new item.
                    entry.snapshot = d30.ItemSnapshot(item)
                    var newIndex = list.indexOf(entry)
                    if (newIndex < 0) {
                        // A negative search result encodes the insertion point as -(point + 1), so
                        // -3 becomes index 2.
                        newIndex = -(newIndex + 1)
                    }
                    items.add(newIndex, entry)
                    list.moves.onNext(app.core2.ItemMove(oldIndex, newIndex))
                }
            }
            // Kind 16 stores the monitor's vpn state, turned into a string, as an attribute under
            // the key "vpn".
            16 -> {
                (first as app.settings4.AttributeTracker).setAttribute(
                    "vpn",
                    app.core2.Converters.toAttribute(
                        java.lang.String.valueOf((second as app.device2.ConnectionMonitor).vpnState())
                    )
                )
            }
            // Kind 17 acts only on ResultCode.OK. A status of ACCEPTED or ACCEPTED_PENDING builds
            // the action in mode 1; any other status, including a missing one, uses mode 2. The
            // Completable is subscribed without keeping its Disposable, so it cannot be cancelled
            // from here.
            17 -> {
                val handler = first as app.address.PaymentHandler
                val result = second as app.payment4.PaymentResult
                val code = value as ResultCode
                val repository = handler.repository
                if (code == ResultCode.OK) {
                    val status = (result.payload as app.callback2.Response).status as PaymentValidationStatus?
                    if (status != PaymentValidationStatus.ACCEPTED && status != PaymentValidationStatus.ACCEPTED_PENDING) {
                        val action = app.queue.PaymentAction(repository, result, 2)
                        AssemblyHooks.onAssembly(n90.ActionCompletable(action, 2)).subscribe()
                    } else {
                        val action = app.queue.PaymentAction(repository, result, 1)
                        AssemblyHooks.onAssembly(n90.ActionCompletable(action, 2)).subscribe()
                    }
                }
            }
            19 -> {
                val picker = first as app.image.AddressPicker
                val point = second as Point2
                val address = value as Address2
                val disposables = picker.disposables
                val store = picker.store
                val action = app.connection.DeferredAction(store, point, address, 3)
                // Adding the subscription to the picker's disposables lets it be cancelled
                // together with the picker's other work; kind 20 below does the same for the
                // selector.
                disposables.add(AssemblyHooks.onAssembly(n90.ActionCompletable(action, 2)).subscribe())
            }
            20 -> {
                val selector = first as app.image.NearbyPlaceSelector
                val place = second as NearbyPlace
                val address = value as Address2
                // Only the place id, not the whole place, is handed to the deferred action.
                val placeId = place.placeId
                val disposables = selector.disposables
                val repository = selector.addressRepository
                val action = app.connection.DeferredAction(repository, placeId, address, 4)
                disposables.add(AssemblyHooks.onAssembly(n90.ActionCompletable(action, 2)).subscribe())
            }
            // Kind 26 appends the event's JSON to one archive string, with ":::" between entries:
            // archive "A" plus serialized "B" becomes "A:::B", and a missing archive stores "B"
            // alone. With no storage the event is dropped silently, and any exception while
            // reading or writing also drops it.
            26 -> {
                val sender = first as app.core3.EventSender
                val event = second as rp.ServerEvent
                val storage = sender.storage
                if (storage != null) {
                    try {
                        val archived = storage.getString("api_server_events_archive")
                        val serialized = app.core2.Converters.toJson(event)
                        storage.putString(
                            "api_server_events_archive",
                            if (archived != null) "$archived:::$serialized" else serialized
                        )
                    } catch (e: Exception) {
                        // ignored
                    }
                }
            }
            else -> {
                (first as app.throttle.ScreenNavigator).open(second as app.dispatch7.Screen)
            }
        }
    }

    /**
     * Branches on kind to turn value into a Completable or Single for the caller to subscribe to;
     * unlisted kinds load place details.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            4 -> {
                val pipeline = first as app.connection.EventPipeline
                val handler = second as app.dispatch.EventHandler
                val event = value as app.connection.PipelineEvent
                // Kind 4: with a subject present, the event is logged, forwarded only when
                // shouldForward allows, and an empty Completable is returned so the handler is
                // never called; without a subject the handler supplies the Completable.
                if (pipeline.subject != null) {
                    pipeline.logger.log(app.version.LogLevel.TRACE, null, app.connection.LogMessage(pipeline, event, 1))
                    if (event.shouldForward()) {
                        pipeline.subject.onNext(event)
                    }
                    return AssemblyHooks.onAssembly(n90.EmptyCompletable.INSTANCE)
                }
                pipeline.logger.log(app.version.LogLevel.TRACE, null, app.connection.LogMessage(pipeline, event, 2))
                return handler.apply(event) as io.reactivex.rxjava3.core.Completable
            }
            5 -> {
                val reporter = first as ErrorReporter
                val supplier = second as Supplier<*>
                val error = value as Throwable
                // The supplier is evaluated when the error arrives, not when this dispatcher was
                // built, so the payload reflects the state at failure time.
                val payload = supplier.get()
                val action = app.connection.DeferredAction(reporter, payload, error, 0)
                return AssemblyHooks.onAssembly(n90.ActionCompletable(action, 2))
            }
            // Kind 8 saves the location and region pair, logs a save error through the loader's
            // logger, and emits the received region once the wrapped save completes.
            8 -> {
                val loader = first as c20.RegionLoader
                val location = second as Location2
                val region = value as RegionInfoResponse
                val store = loader.regionStore
                val entry = w20.RegionEntry(location, region)
                val action = app.dispatch2.StoreAction(7, store, entry)
                val save = AssemblyHooks.onAssembly(n90.ActionCompletable(action, 2))
                val logger = c20.RegionLoader.LOGGER
                val logged = save.doOnError(app.account.ErrorLogger(logger, 2))
                val filter = j90.Functions.DEFAULT_FILTER
                return AssemblyHooks.onAssembly(n90.CompletableOperator(3, logged, filter)).toSingleDefault(region)
            }
            9 -> {
                val updater = first as app.callbacks3.EntityLabelUpdater
                val entityId = second as EntityId
                val label = value as String
                val store = updater.store as ey.LabelStore
                val action = app.connection.DeferredAction(store, entityId, label, 1)
                // Emits the same label after the save completes, so downstream receives the input
                // value rather than a stored result.
                return AssemblyHooks.onAssembly(n90.ActionCompletable(action, 2)).toSingleDefault(label)
            }
            // Kind 21 runs three repository actions through Completable.merge, which subscribes to
            // all of them at once, so their order is not fixed. The preparation data is emitted
            // only after all three complete, and an error in any one of them fails the Single.
            21 -> {
                val steps = arrayOfNulls<io.reactivex.rxjava3.core.Completable>(3)
                val preparer = first as app.image.OrderPreparer
                val details = second as PrimaryCustomerOrderDetails
                val response = value as PrepareOrderCustomerResponse
                val repository = preparer.orderRepository
                val primary = my.CustomerAction(repository, response.primaryId, 0)
                steps[0] = AssemblyHooks.onAssembly(n90.ActionCompletable(primary, 2))
                val snapshot = app.tuple.OrderSnapshot(details, response.preparationData)
                val save = app.queue.RepositoryAction(11, repository, snapshot)
                steps[1] = AssemblyHooks.onAssembly(n90.ActionCompletable(save, 2))
                val secondary = my.CustomerAction(repository, response.secondaryId, 1)
                steps[2] = AssemblyHooks.onAssembly(n90.ActionCompletable(secondary, 2))
                return io.reactivex.rxjava3.core.Completable.merge(*steps).andThen(e90.Single.just(response.preparationData))
            }
            else -> {
                val placesSource = first as GooglePlacesSource
                val place = second as NearbyPlace
                val buffer = value as de.PlaceResultBuffer
                // Only the first element of the buffer is read. On failure the error is logged and
                // rethrown, wrapped with the place id; the finally block releases the buffer on
                // success and failure alike.
                try {
                    return com.bumptech.glide.d_2.I(buffer.get(0) as ee.PlaceDetails)
                } catch (e: Exception) {
                    placesSource.logger.error(
                        "Error on loading place details on android platform for nearby place " + place.placeId,
                        e
                    )
                    throw Exception(
                        "Error on loading place details on android platform for nearby place " + place.placeId,
                        e
                    )
                } finally {
                    buffer.release()
                }
            }
        }
    }

    /**
     * Ignores kind and proceeds only when the delivered action is the very same instance as the
     * captured one, compared by identity; any other action finishes the controller's activity.
     */
    override fun onAction(action: lk.Action) {
        val target = first as lk.Action
        val controller = second as app.permission.ScreenController
        if (action === target) {
            controller.proceed()
            return
        }
        controller.activity.finish()
    }

    /**
     * The incoming result is not used; the captured first value is forwarded to the captured
     * listener, and kind 23 chooses which type first is cast to.
     */
    override fun onResult(result: tasks.Result) {
        when (kind) {
            23 -> {
                (second as ResultListener).onResult(first as qz.CaptureResult)
            }
            else -> {
                (second as ResultListener).onResult(first as com.google.firebase.messaging.g_2)
            }
        }
    }

    /**
     * Ignores kind and fills the referral card from the state, where isActive switches between the
     * invite layout and the share layout. Active with count 3 shows the title, count text
     * formatCount("3"), description, reward, the IC_INVITE_USER icon and the invite button text.
     * Inactive hides those, shows the share title, IC_SHARE and the share button text. The hint is
     * always hidden and cleared.
     */
    override fun render(state: Any?, target: pl.RenderTarget) {
        val renderer = first as customer.referral.ReferralCardRenderer
        val strings = second as c00.ReferralStrings
        val cardState = state as customer.referral.ReferralCardState
        val config = renderer.config
        val active = cardState.isActive
        val count = cardState.count
        val holder = target as ReferralCardHolder
        val titleView = holder.titleView
        titleView.setVisible(active)
        val actionButton = holder.actionButton
        val shareTitleView = holder.shareTitleView
        val rewardView = holder.rewardView
        val descriptionView = holder.descriptionView
        val hintView = holder.hintView
        titleView.setText(cardState.title)
        val countView = holder.countView
        // The count is shown only when the card is active and a count exists; its text is set even
        // when hidden.
        countView.setVisible(active && count != null)
        countView.setText(if (count != null) strings.formatCount(count.toString()) else null)
        hintView.setVisible(false)
        hintView.setText(null)
        descriptionView.setVisible(active)
        descriptionView.setText(cardState.description)
        rewardView.setVisible(active)
        rewardView.setText(
            f0.TextFormatter.formatReward(
                cardState.reward,
                cardState.currency,
                config.rewardValue(),
                config.rewardLimit(),
                strings
            )
        )
        shareTitleView.setVisible(!active)
        shareTitleView.setText(strings.shareTitle())
        val iconView = holder.iconView
        h5.Icons.load(renderer.imageLoader, if (active) "IC_INVITE_USER" else "IC_SHARE", iconView)
        val buttonText = if (active) strings.inviteButtonText() else strings.shareButtonText()
        actionButton.setText(buttonText)
        // The click listener captures the active flag and state from this render, so each render
        // replaces it.
        actionButton.setOnClick(customer.referral.ReferralActionListener(renderer, active, cardState, strings))
    }

    override fun displayMessage(
        message: pi.InAppMessage,
        callbacks: bi.FirebaseInAppMessagingDisplayCallbacks
    ) {
        val display = first as di.InAppMessageDisplay
        val activity = second as Activity
        // Only one message can be shown at a time: a trigger that arrives while another message is
        // current is logged and dropped, not queued.
        if (display.currentMessage == null) {
            display.currentMessage = message
            display.currentCallbacks = callbacks
            display.showMessage(activity)
            return
        }
        fi.Logging.logd("Active FIAM exists. Skipping trigger")
    }

    override fun onEvent(event: qi.Event) {
        val firstListener = first as qi.EventListener
        val secondListener = second as qi.EventListener
        // Listeners run in order on the calling thread; if the first throws, the second is not
        // called.
        firstListener.onEvent(event)
        secondListener.onEvent(event)
    }

    /**
     * Returns a tag string describing the work. Kind 22 queues camera initialization on the
     * initializer's executor with the completer and the start time; other kinds store the
     * completer in the captured reference so it can be completed later.
     */
    override fun attach(completer: y4.Completer<Any?>): Any? {
        when (kind) {
            22 -> {
                val initializer = first as f0.CameraInitializer
                val context = second as Context
                val executor = initializer.executor
                val elapsedRealtime = SystemClock.elapsedRealtime()
                executor.execute(f0.InitTask(initializer, context, executor, 1, completer, elapsedRealtime))
                return "CameraX initInternal"
            }
            else -> {
                val request = first as f0.SurfaceRequest
                @Suppress("UNCHECKED_CAST")
                (second as AtomicReference<Any?>).set(completer)
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
        }
    }

    /**
     * Ignores kind. Gives the view a bottom padding equal to the system insets' bottom, and gives
     * the scroll view's first child a bottom padding equal to the layout's height; insets are
     * returned unchanged, not consumed.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val layout = first as LinearLayout
        val scrollView = second as NestedScrollView
        val systemInsets = insets.impl.getInsets(519)
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemInsets.bottom)
        // The layout's height is only valid once it is laid out with no layout pending; otherwise
        // a listener applies the padding after the next layout.
        if (layout.isLaidOut && !layout.isLayoutRequested) {
            val child = scrollView.getChildAt(0)
            child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, layout.height)
            return insets
        }
        layout.addOnLayoutChangeListener(app.ui.layout.BottomPaddingLayoutListener(scrollView, layout))
        return insets
    }

    override fun onComplete(task: Task<Any?>) {
        (first as com.google.firebase.messaging.h_2).a(second as Intent)
    }

    /**
     * Removes the key while holding the lock on first and returns the incoming task unchanged, so
     * the continuation passes on the same result.
     */
    override fun then(task: Task<Any?>): Any? {
        val messaging = first as com.google.firebase.messaging.j_2
        val key = second as String
        synchronized(messaging) {
            (messaging.b as b1.IndexedMap).remove(key)
            return task
        }
    }
}
