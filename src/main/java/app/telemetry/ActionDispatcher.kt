/*
 * Holds one of many unrelated deferred tasks in a single Runnable, picked by the integer mode and
 * run on run(). The constructor only stores two untyped slots, and each branch casts them back to
 * the types it needs, so a mode paired with the wrong objects fails with ClassCastException when
 * run, not when built. Branches cover focus and keyboard handling, flag-listener notification,
 * experiment activation, camera preview and recording surface setup, navigation, and Rx chains
 * whose disposables are added to the owning presenter or screen. Any mode with no branch of its
 * own treats the slots as a font loader and a typeface.
 */
package app.telemetry

import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.abtesting.Experiment
import app.abtesting.ExperimentException
import app.account.ErrorLogger
import app.analytics.EventBase
import app.analytics.EventTag
import app.analytics.params.EventParams
import app.cache.CacheManager
import app.sync2.Repository
import app.calls.DriverCallInfo
import app.campaigns.ExperimentInfo
import app.constraints.Observer
import app.constraints.tracking.Notifier
import app.context.Context2
import app.core2.KeyValueEntry
import app.core7.MapHolder
import app.customer2.CustomerMainScreen
import app.customer2.CustomerUserInfoPresenter
import app.customer2.DialogDismissAction
import app.customer2.FunctionAdapters
import app.customer2.ProfileResultHandler
import app.dispatch4.TaggedHolder
import app.events.prediction.EventTracker
import app.events3.RxFactory
import app.experiments.ExperimentUpdater
import app.experiments.Listener
import app.factory.ComponentFactory
import app.factory.GatewayScreenProvider
import app.factory.ScreenRouter
import app.factory2.ScreenLaunchConsumer
import app.flags.FlagState
import app.flags.store.FlagStore
import app.flags.store.WarmupEvent
import app.flow2.EmergencyPresenter
import app.flow2.SignupPresenter
import app.fonts.FontLoader
import app.holder2.ViewHolder
import app.images.ImageProvider
import app.logging.Logger
import app.main.MainScreen
import app.messages.OrderDetails
import app.order.stream.CreateOrderStream2
import app.payment.PaymentRequest
import app.payment5.TaskRunner
import app.payment5.WalletRow
import app.payment6.Currency2
import app.payment6.EntityId
import app.places.SavedPlace
import app.presenter3.DelayedRunnable
import app.priority.Priority
import app.queue.QueueEntry
import app.recyclerlist.RecyclerListBase
import app.reports.CacheWarmupTask
import app.rx.disposables.Disposable
import app.rx.functions.Functions
import app.rx.observable.StreamOperator
import app.rx.single.SingleCallbackOperator
import app.rx.single.SingleChainOperator
import app.rx.single.SingleConvertOperator
import app.rx.stream.SingleToStream
import app.rx.subjects.CallbackList
import app.support.ResultConsumer
import app.tasks.ReleasableRunnable
import app.ui.actions.JumpEvent
import app.ui.actions.SortEvent
import app.ui.actions.TripListAction
import app.ui.actions.WalletAction
import app.ui.binding.ImageWidget
import camera.core.ProviderCallback
import camera.gl.GlUtils
import camera.preview.CaptureCallback
import camera.preview.PreviewSession
import camera.preview.SurfaceSource
import camera.recording.RecorderCallback
import camera.recording.VideoRecorder
import camera.requests.PreviewRequest
import camera.requests.SurfaceReady
import com.lanviren.taxi.design.customviews.TextField
import customer.referral.ReferralPresenter
import location.warmup.WarmupTask
import ui.widget.Side
import java.util.Date
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

/** Runs one of several deferred actions; [mode] selects how [receiver] and [element] are used. */
class ActionDispatcher(
    @JvmField val mode: Int,
    @JvmField val receiver: Any?,
    @JvmField val element: Any?
) : Runnable {
    /**
     * Builds a mode 20 task, placing the notifier in receiver and the observer list in element,
     * which is the order branch 20 reads them back in.
     */
    constructor(recipients: List<Observer>, dispatcher: Notifier) : this(20, dispatcher, recipients)
    /**
     * Each call runs the selected branch again, so running the same instance twice repeats its
     * side effects.
     */
    override fun run() {
        when (mode) {
            0 -> {
                // Passes the screen's versionRequirements, cast to String, together with the raw
                // status list to the screen's target, which must be a TaxisInfoHandler.
                val recipient = receiver as MainScreen
                val statuses = element as List<*>
                (recipient.target as TaxisInfoHandler).showTaxisInfo(recipient.versionRequirements as String, statuses)
            }
            1 -> {
                // Mode 1 and mode 19 do the same work with the slots swapped: the runnable runs
                // and release() follows in finally, so release happens even if run throws.
                val releasable = receiver as ReleasableRunnable
                val runnable = element as Runnable
                try {
                    runnable.run()
                } finally {
                    releasable.release()
                }
            }
            2 -> {
                val editText = receiver as EditText
                val field = element as TextField
                // Focus is requested before the soft keyboard is asked for, and the
                // InputMethodManager comes from the TextField's context rather than the
                // EditText's.
                editText.requestFocus()
                (field.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, 1)
            }
            3 -> {
                val holder = receiver as TaggedHolder
                val block = element as Function1<View?, Any>
                // The block is skipped when the holder's owner is null, so a detached holder turns
                // this task into a no-op.
                val view = holder.owner as View?
                if (view != null) {
                    block.invoke(view)
                }
            }
            4 -> {
                val store = receiver as FlagStore
                val flagState = element as FlagState<Any>
                // Every listener is called with the new flag state while store.lock is held, so
                // listeners are not added or removed mid-iteration; each call passes false as its
                // second argument.
                synchronized(store.lock) {
                    for (observer in store.listeners) {
                        observer.onChanged(flagState, false)
                    }
                    Unit
                }
            }
            5 -> {
                val warmupTask = receiver as WarmupTask
                val event = element as WarmupEvent
                (warmupTask.context as Context2).dispatch(event, 3)
            }
            6 -> {
                val updater = receiver as ExperimentUpdater
                val experiment = element as ExperimentInfo
                try {
                    Logger.debug("Updating active experiment: $experiment")
                    val metrics = updater.analytics
                    // Copies the experiment's name, variant, trigger event, start time as a Date,
                    // ttl and expiry into an Experiment.
                    val fiamExperiment = Experiment(
                        experiment.name(),
                        experiment.variant(),
                        experiment.triggerEvent(),
                        Date(experiment.startTime()),
                        experiment.ttl(),
                        experiment.expiry()
                    )
                    // Active experiments are cleared before the new one is stored, so at most this
                    // one experiment is left active after the call.
                    metrics.clearActive()
                    Experiment.store(fiamExperiment.toMap())
                    val activeExp = ArrayList<Any?>()
                    // The active list is rebuilt from a copy of the map with triggerEvent removed,
                    // while the full map, trigger included, is what gets stored.
                    val activeMap = fiamExperiment.toMap()
                    activeMap.remove("triggerEvent")
                    activeExp.add(Experiment.fromMap(activeMap))
                    metrics.setExperiments(activeExp)
                } catch (ex: ExperimentException) {
                    // A failing update is only logged, and the message of the ExperimentException
                    // is appended to the log line.
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + ex.message)
                }
            }
            7 -> {
                val widget = receiver as ImageWidget
                val provider = element as ImageProvider
                // The provider is asked for the larger of the view's height and width, so a
                // 300×200 view requests 300.
                widget.setImageData(provider.provide(Math.max(widget.view.height, widget.view.width)))
            }
            8 -> {
                val presenter = receiver as ReferralPresenter
                val call = element as DriverCallInfo
                val callbackList = presenter.cache as CallbackList<SortEvent>
                val tripListAction = TripListAction.CALL_TO_DRIVER
                // Sends a CALL_TO_DRIVER sort event carrying the driver's phone number to the
                // presenter's cache callback list.
                callbackList.onNext(SortEvent(tripListAction, call.phoneNumber))
            }
            9 -> {
                val mapHolder = receiver as MapHolder
                val entries = element as Map<String, Any>
                // putAll overwrites values for keys already present, so incoming entries win on
                // duplicate keys.
                mapHolder.map.putAll(entries)
            }
            10 -> {
                val queriedEvent = receiver as String
                val buttonText = element as String
                // Records a timing for the two strings with an empty value array.
                EventTracker.recordTiming(queriedEvent, buttonText, FloatArray(0))
            }
            11 -> {
                val base = receiver as RecyclerListBase<*, *>
                val selectionChooser = element as DelayedRunnable
                // The selection decoration is updated before the delayed runnable runs.
                base.updateSelectionDecoration()
                selectionChooser.run()
            }
            12 -> {
                val base = receiver as RecyclerListBase<*, *>
                val position = (element as ViewHolder<*>).position()
                // The chooser is nullable; when it is null the adapter item is never read and
                // nothing happens, otherwise the item at the holder's position is passed with
                // Side.LEFT.
                val selectionChooser = base.selectionChooser
                selectionChooser?.accept(base.getAdapter().getItem(position), Side.LEFT)
            }
            13 -> {
                val task = receiver as CacheWarmupTask
                val latch = element as CountDownLatch
                try {
                    // Loads the repository at HIGHEST priority and registers the result as the
                    // warmup config; any exception is swallowed.
                    val warmupConfig = (task.repositoryHolder.repository as Repository).load(Priority.HIGHEST)
                    CacheManager.getInstance().scheduler.registerWarmupConfig(warmupConfig, 1)
                } catch (e: Exception) {
                }
                // The latch is counted down after the try, so a waiting thread is released whether
                // or not the load succeeded.
                latch.countDown()
            }
            14 -> {
                val presenter = receiver as CustomerUserInfoPresenter
                val userId = element as String
                // Wraps the user load in a chain of operators: a callback, a chained result
                // handler, error logging, a conversion, and a switch to a stream with a per-event
                // listener, which is then combined and subscribed.
                val source = presenter.userInfoStore.loadUser(userId)
                val userInfo = RxFactory.wrap(SingleCallbackOperator(source, DialogDismissAction(presenter, 0), 2))
                val then = RxFactory.wrap(SingleChainOperator(userInfo, ProfileResultHandler(presenter, 0), 0))
                val logger = presenter.logger
                // Throws NullPointerException before anything is subscribed when the presenter has
                // no logger.
                Objects.requireNonNull(logger)
                val initLogging = RxFactory.wrap(SingleCallbackOperator(then, ErrorLogger(logger, 27), 1))
                val init = RxFactory.wrap(SingleConvertOperator(initLogging, FunctionAdapters(26), 0))
                val startWith = RxFactory.wrapStream(SingleToStream(init, DialogDismissAction(presenter, 1), 1))
                    .doOnEach(Listener(26, presenter, userId))
                val disposables = arrayOf<Disposable>(
                    RxFactory.wrapStream(StreamOperator(startWith, Functions.combiner, 1))
                        .subscribe(DialogDismissAction(presenter, 2), Functions.errorHandler, Functions.completeHandler)
                )
                // The subscription's Disposable is stored in the presenter's disposables so it can
                // be disposed along with the presenter's others.
                presenter.disposables.addAll(disposables)
            }
            15 -> {
                val target = receiver as PreviewSession
                val source = element as SurfaceSource<*>
                // The source provides its surface on the session's executor; that surface becomes
                // the output's surface and is recorded in surfaces under the source as key.
                val surface = source.provideSurface(target.executor, ProviderCallback(1, target, source))
                target.output.setSurface(surface)
                target.surfaces.put(source, surface)
            }
            16 -> {
                val session = receiver as PreviewSession
                val request = element as PreviewRequest
                // The frame count is incremented before any GL work, so it also counts requests
                // whose setup later throws.
                session.frameCount++
                val output = session.output
                // Sets up the texture on the output's display and checks the GL error state before
                // a SurfaceTexture is created on output.textureId.
                GlUtils.setupTexture(output.display, true)
                GlUtils.checkGlError(output.config)
                val surfaceTexture = SurfaceTexture(output.textureId)
                val size = request.size
                // The buffer is sized to the request, so a 1280×720 request yields 1280×720 frames
                // on this surface.
                surfaceTexture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(surfaceTexture)
                val executor = session.executor
                // The request is listened to and attached on the session executor before the frame
                // listener is set, so the surface is bound before frames are handled.
                request.listen(executor, Listener(28, session, request))
                request.attach(surface, executor, CaptureCallback(session, request, surfaceTexture, surface))
                surfaceTexture.setOnFrameAvailableListener(session, session.frameListener)
            }
            17 -> {
                val source = receiver as SurfaceSource<Any?>
                val ref = element as AtomicReference<ResultConsumer<SurfaceReady<Any?>>>
                // Reads the consumer when the task runs, not when it is created, so a consumer
                // stored in the reference afterwards still receives the SurfaceReady.
                ref.get().accept(SurfaceReady(source))
            }
            18 -> {
                val presenter = receiver as ReferralPresenter
                val row = element as WalletRow
                val callbackList = presenter.actions as CallbackList<JumpEvent>
                val walletAction = WalletAction.TOP_UP_WALLET
                val walletId: EntityId = row.wallet
                val cardId: Currency2 = row.card
                // Pushes a TOP_UP_WALLET jump event whose payload pairs the row's wallet id with
                // its card.
                callbackList.onNext(JumpEvent(walletAction, KeyValueEntry(walletId, cardId)))
            }
            19 -> {
                val runnable = receiver as Runnable
                val releasable = element as ReleasableRunnable
                try {
                    runnable.run()
                } finally {
                    releasable.release()
                }
            }
            20 -> {
                val recipients = element as List<Observer>
                val dispatcher = receiver as Notifier
                for (observer in recipients) {
                    // Each observer receives the same payload, read from the notifier on every
                    // pass.
                    observer.onEvent(dispatcher.payload)
                }
            }
            21 -> {
                val recorder = receiver as VideoRecorder
                val request = element as PreviewRequest
                // As in mode 16, but the request's mirrored flag picks the front or back texture
                // id and decides which recorder field keeps the SurfaceTexture.
                recorder.surfaceCount++
                val output = recorder.output
                val mirrored = request.mirrored
                val size = request.size
                GlUtils.setupTexture(output.display, true)
                GlUtils.checkGlError(output.config)
                val textureId = if (mirrored) output.frontTextureId else output.backTextureId
                val surfaceTexture = SurfaceTexture(textureId)
                surfaceTexture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(surfaceTexture)
                request.attach(surface, recorder.executor, RecorderCallback(recorder, surfaceTexture, surface))
                if (mirrored) {
                    recorder.frontTexture = surfaceTexture
                } else {
                    recorder.backTexture = surfaceTexture
                    // The frame listener is only registered for the back texture, so the front
                    // texture gets no frame callback here.
                    surfaceTexture.setOnFrameAvailableListener(recorder, recorder.frameListener)
                }
            }
            22 -> {
                val recorder = receiver as VideoRecorder
                val source = element as SurfaceSource<*>
                // Same surface binding as mode 15, keyed in the recorder's surfaces map.
                val surface = source.provideSurface(recorder.executor, ProviderCallback(2, recorder, source))
                recorder.output.setSurface(surface)
                recorder.surfaces.put(source, surface)
            }
            23 -> {
                val presenter = receiver as SignupPresenter
                val action = element as TaskRunner
                // Input is enabled again before the action runs, so the signup form stays usable
                // even if the action throws.
                presenter.setInputEnabled(true)
                action.run()
            }
            24 -> {
                val presenter = receiver as EmergencyPresenter
                val sosId = element as String
                EventBase.log("Trip_SOSCalled", EventParams(EventTag.TIMER, 21))
                // Removes the pending timeout callback before sending, so the timeout does not
                // also fire after the SOS is sent.
                presenter.handler.removeCallbacks(presenter.timeoutTask)
                presenter.sosSender.send(sosId)
                presenter.finishSos()
            }
            25 -> {
                val screen = receiver as CustomerMainScreen
                val order = element as OrderDetails
                val navigationStack = screen.navigationStack
                val baseStreamWrapper = screen.addressFlow
                if (baseStreamWrapper != null) {
                    // Stops any running address flow and empties the navigation stack from its
                    // last entry down, so the new flow starts from an empty stack.
                    baseStreamWrapper.stop()
                }
                if (navigationStack != null) {
                    val pairs = navigationStack.points as ArrayList<*>
                    while (pairs.size > 0) {
                        navigationStack.removeAt(pairs.size - 1)
                    }
                }
                // Pickup time is reset to 0 before the order is handed to the new
                // CreateOrderStream2, which is created even when the stack is null.
                order.pickupTime = 0L
                screen.addressFlow = CreateOrderStream2(navigationStack, screen.parentComponent.componentHolder)
                screen.addressFlow.start(order)
                screen.openProfile()
            }
            26 -> {
                val screen = receiver as CustomerMainScreen
                val entry = element as QueueEntry
                val mainActions = screen.mainActions
                val disposables = arrayOf<Disposable>(
                    mainActions.openWith(screen, GatewayScreenProvider(mainActions, entry, 1), ScreenRouter(mainActions, 11)).subscribe()
                )
                screen.disposables.addAll(disposables)
            }
            27 -> {
                val screen = receiver as CustomerMainScreen
                val place = element as SavedPlace
                // Wraps the saved place as a stack point and opens preorder or location selection
                // depending on isPreorder.
                val point = screen.navigationStack.wrapPoint(place.place)
                if (screen.isPreorder) {
                    screen.openPreorderSelection(point)
                } else {
                    screen.openLocationSelection(point)
                }
            }
            28 -> {
                val screen = receiver as CustomerMainScreen
                val request = element as PaymentRequest
                val mainActions = screen.mainActions
                val disposables = arrayOf<Disposable>(
                    mainActions.openWith(screen, ComponentFactory(16, mainActions, request), ScreenLaunchConsumer(mainActions, 3)).subscribe()
                )
                screen.disposables.addAll(disposables)
            }
            else -> (receiver as FontLoader).onTypefaceLoaded(element as Typeface)
        }
    }
}
