/*
 * Runs one of many small deferred actions, chosen by the kind code given at construction, with
 * target and argument cast to the types that branch expects. The branches cancel queued work and
 * its dependents, show and time out a banner overlay, and complete preview and capture callbacks.
 * They also apply a refreshed access token, buffer and flush logged events, record which library
 * classes are present, and keep camera use-case bookkeeping. A kind paired with the wrong argument
 * type fails with a cast exception at run time. Any kind outside 0..28 falls to the last branch,
 * which opens preferences lazily.
 */
package app.callback2

import accesstoken.AuthToken
import accesstoken.RefreshCallback
import accesstoken.RequestBatch
import accesstoken.RequestCallback
import accesstoken.Response
import accesstoken.TokenManager
import android.app.Activity
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.util.LongSparseArray
import android.util.Pair
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ComposeView
import auth.ResultRelay
import banner.BannerPresenter
import banner.OverlayTimeout
import bridge.CallbackBridge
import callbacks.IdAction
import callbacks.TranslationCallbacks
import camera.CameraControl
import camera.CameraRuntime
import camera.CaptureResultListener
import camerax.SurfaceImplementation
import camerax.TextureImplementation
import capture.ResultListenerSet
import codeless.TextInputMatcher
import com.google.android.gms.internal.measurement.j5_2
import com.lanviren.taxi.android.presentation.StateActivity
import com.lanviren.taxi.customer.view.CustomerDefaultTipActivity
import app.runtime.ComposableLambda
import content.MessageContent
import continuations.ResumableContinuation
import crashshield.CrashGuard
import app.customer2.AddressListKey
import customer.VisibilityReporter
import app.stripe.ui.DispatchingFunction0
import dispatchers.HandlerDispatcher
import eventbuffer.EventBuffer
import events.EventFlusher
import events.EventLogger
import events.EventQueue
import events.FlushCause
import events.LoggedEvent
import events.SessionEvents
import events.TokenAppIdPair
import flush.FlushBehaviors
import futures.Completer
import futureutils.FutureUtils
import listeners.EventListener
import lists.ListBinding
import app.presenter3.LabelledId
import navigation.NavigationCommand
import perf.PerfPreferences
import preview.PreviewRequest
import registry.ListenerRegistry
import results.FailureException
import results.FailureReason
import app.map.RouteDrawer
import app.permission.ScreenController
import session.SessionPresenter
import strictmode.PolicyViolation
import tasks.CameraUpdateTask
import app.ui7.BaseDarkModeActivity
import translation.TranslationTarget
import updates.SessionUpdate
import usecases.CaptureCallback
import usecases.ObservedState
import usecases.ObserverWrapper
import usecases.UseCaseAttachInfo
import work.WorkProcessor
import work.WorkRuntime
import work.WorkScheduler
import workinfo.WorkLogger
import workinfo.WorkState
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.function.Consumer

/**
 * Holds no state beyond its three constructor values, so running the same instance twice repeats
 * the same action on the same objects.
 */
class DeferredTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Casts to a nullable type (as X?) let null through. Casts to non-null types throw when
        // target or argument is null.
        when (kind) {
            0 -> {
                // The listener's current value is handed to the Consumer passed as argument.
                val listener = target as ConnectionListener
                (argument as Consumer<Any?>).accept(listener.value)
            }
            1 -> {
                val runtime = target as WorkRuntime
                // The UUID is turned into its string form because the stores, the processor and
                // the schedulers are all keyed by that string.
                val id = (argument as UUID).toString()
                val db = runtime.database
                val specStore = db.workSpecDao()
                val dependencyStore = db.dependencyDao()
                // Cancels the work and every work that depends on it
                val pending = arrayListOf(id)
                // Depth-first walk with the list used as a stack. For A with dependents B and C, A
                // is handled first, then C (the last added), then B. No visited set is kept, so an
                // id reachable along two paths is processed twice.
                while (pending.isNotEmpty()) {
                    val workId = pending.removeLast()
                    val state = specStore.getState(workId)
                    // Only work that has not finished goes through the database call. Dependents
                    // are queued whatever the state, so the walk still reaches work below a
                    // finished node.
                    if (state != WorkState.SUCCEEDED && state != WorkState.FAILED) {
                        (com.bumptech.glide.c_2.H(specStore.database, false, true, IdAction(workId, 22)) as Number).toInt()
                    }
                    pending.addAll(dependencyStore.getDependentIds(workId))
                }
                val processor = runtime.processor
                // The id is added to cancelledIds and its worker removed in one locked step. The
                // returned handle is interrupted only after the lock is released.
                val handle = synchronized(processor.lock) {
                    WorkLogger.get().debug(WorkProcessor.TAG, "Processor cancelling $id")
                    processor.cancelledIds.add(id)
                    processor.removeWorker(id)
                }
                WorkProcessor.interrupt(id, handle, 1)
                // Every scheduler is asked to cancel only the root id; the dependents were handled
                // by the walk above.
                for (scheduler in runtime.schedulers as List<WorkScheduler>) {
                    scheduler.cancel(id)
                }
            }
            2 -> (target as SessionPresenter).viewModel.update(argument as SessionUpdate?)
            3 -> (target as ListenerRegistry).listeners.remove(argument as EventListener?)
            4 -> (target as ScreenController).navigator.post(0, argument as NavigationCommand?)
            5 -> {
                val presenter = target as BannerPresenter
                val message = argument as LabelledId
                val msg = message.label
                val msgId: Int = message.id
                val overlay = presenter.overlay
                // A null label only hides the overlay (with true). Otherwise the old content is
                // hidden with false before the new view is built.
                if (msg == null) {
                    overlay.hide(true)
                } else {
                    val visibilityReporter = VisibilityReporter(presenter, msgId, 2)
                    overlay.hide(false)
                    val anchorView = overlay.anchorView
                    val context = anchorView.context
                    // The view is built from the anchor's context and made clickable and focusable
                    // so it can take touches over the screen.
                    val composeView = ComposeView(context, null, 6)
                    composeView.setClickable(true)
                    composeView.setFocusable(true)
                    composeView.setContent(ComposableLambda(-366269108, MessageContent(msg, 2, 0.toByte()), true))
                    val rootView = anchorView.rootView
                    // The safe cast yields null for a root that is not a ViewGroup, which skips
                    // addView.
                    val group = rootView as? ViewGroup
                    // If the root is not a ViewGroup the view is never added, yet it is still
                    // stored as contentView.
                    group?.addView(composeView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    overlay.contentView = composeView
                    // The dismiss action and the visible report below both go through the same
                    // reporter, which holds this message's id.
                    overlay.dismissAction = DispatchingFunction0(visibilityReporter, 13)
                    visibilityReporter.accept(true)
                    val activity = anchorView.context as? Activity
                    // Falls back to "unknown" when the anchor's context is not an Activity.
                    val shortName = activity?.localClassName ?: "unknown"
                    val timeout = OverlayTimeout(overlay, shortName, msg, 0)
                    overlay.timeoutRunnable = timeout
                    // The timeout fires after 7000 ms (7 s) on the overlay's handler. It is also
                    // stored in timeoutRunnable, so the overlay keeps a reference to the pending
                    // runnable.
                    overlay.handler.postDelayed(timeout, 7000L)
                }
            }
            // The bridge's delegate must be a SurfaceImplementation or the cast throws.
            6 -> ((target as CallbackBridge).delegate as SurfaceImplementation).surfaceCallback.onRequest(argument as PreviewRequest?)
            7 -> {
                val implementation = target as TextureImplementation
                val request = argument as PreviewRequest?
                val previewRequest = implementation.request
                // The stored request and its future are cleared only when the argument is the very
                // same object (===), so a different request stored since is kept. The callback is
                // completed and cleared in either case.
                if (previewRequest != null && previewRequest === request) {
                    implementation.request = null
                    implementation.surfaceFuture = null
                }
                val callback = implementation.callback
                if (callback != null) {
                    callback.complete()
                    implementation.callback = null
                }
            }
            // Wraps the reason in a FailureException with no cause and fails the relay's emitter.
            // Kind 9 is the success path for the same relay type.
            8 -> (target as ResultRelay).emitter.fail(FailureException(argument as FailureReason?, null))
            9 -> (target as ResultRelay).emitter.onSuccess(argument as String?)
            10 -> {
                val activity = target as CustomerDefaultTipActivity
                val key = argument as AddressListKey
                // Shows the key's label, then fills the list from the key's items.
                activity.lazyView0.value.setText2(key.label)
                val ls = activity.tipListener
                // The tip listener gets the new items before it is set as the adapter, so
                // refresh() draws from them.
                ls.first = key.items
                val binding = activity.lazyView2.value.binding() as ListBinding
                binding.adapter = ls
                binding.refresh()
            }
            11 -> {
                val callbacks = target as ArrayList<Pair<*, *>>
                val requests = argument as RequestBatch
                // Every request callback runs, in list order, before any token refresh is applied.
                for (pair in callbacks) {
                    val callback = pair.first as RequestCallback
                    val response = pair.second as Response
                    callback.onCompleted(response)
                }
                for (refresh in requests.callbacks as ArrayList<RefreshCallback>) {
                    val refreshResult = refresh.refreshResult
                    val token = refresh.token
                    val permissionsCallSucceeded = refresh.permissionsCallSucceeded
                    // Captured before the try so the finally block can reset it even if the token
                    // lookup throws.
                    val inProgress = refresh.manager.refreshInProgress
                    var accessToken = refreshResult.d as String?
                    val expiresAt = refreshResult.a
                    val dataAccessExpiration = refreshResult.c as Long?
                    var graphDomain = refreshResult.e as String?
                    // The refresh flag is cleared on every path, failures included
                    try {
                        val accessor = TokenManager.accessor
                        if (accessor.getInstance().currentToken != null) {
                            val currentUserId = accessor.getInstance().currentToken?.userId
                            // Compares the ids with equals(); the token is rebuilt
                            // only for that user and only if the permissions call succeeded or a
                            // new token or expiry came back.
                            if (currentUserId == token.userId &&
                                (permissionsCallSucceeded.get() || accessToken != null || expiresAt != 0)
                            ) {
                                var expires = token.expires
                                // A nonzero a is multiplied by 1000 as an absolute time, so a =
                                // 1000 gives Date(1000000). Otherwise a nonzero b is added as
                                // seconds to now, so b = 60 means 60000 ms from now. If both are
                                // 0, the old expiry stays.
                                if (refreshResult.a != 0) {
                                    expires = Date(refreshResult.a * 1000L)
                                } else if (refreshResult.b != 0) {
                                    val time = Date().time
                                    expires = Date(refreshResult.b * 1000L + time)
                                }
                                if (accessToken == null) {
                                    // A refresh that returned no token string keeps the old one,
                                    // so only expiry and permissions change.
                                    accessToken = token.token
                                }
                                val applicationId = token.applicationId
                                val userId = token.userId
                                // If the permissions call did not succeed, all three permission
                                // sets come from the old token. Otherwise all three come from the
                                // refresh, never a mix.
                                val permissions = (if (!permissionsCallSucceeded.get()) token.permissions else refresh.permissions) as Collection<String>
                                val declined = (if (!permissionsCallSucceeded.get()) token.declinedPermissions else refresh.declinedPermissions) as Collection<String>
                                val expired = (if (!permissionsCallSucceeded.get()) token.expiredPermissions else refresh.expiredPermissions) as Collection<String>
                                val source = token.source
                                val lastRefresh = Date()
                                // A null value keeps the old data-access expiry; a value is scaled
                                // from seconds to milliseconds like the expiry above.
                                val dataAccessExpirationTime = if (dataAccessExpiration != null) {
                                    Date(dataAccessExpiration * 1000L)
                                } else {
                                    token.dataAccessExpirationTime
                                }
                                if (graphDomain == null) {
                                    graphDomain = token.graphDomain
                                }
                                val refreshed = AuthToken(
                                    accessToken, applicationId, userId, permissions, declined, expired,
                                    source, expires, lastRefresh, dataAccessExpirationTime, graphDomain
                                )
                                // The rebuilt token replaces the current one for the same user,
                                // with true passed as the second argument.
                                accessor.getInstance().setCurrentToken(refreshed, true)
                            }
                        }
                    } finally {
                        inProgress.set(false)
                    }
                }
            }
            // Resumes the continuation with Unit on the given dispatcher.
            12 -> (target as ResumableContinuation<Unit>).resumeOn(argument as HandlerDispatcher?, Unit)
            13 -> {
                val tag = target as String?
                val violation = argument as PolicyViolation
                // Logs the violation with the fragment tag, then rethrows it. The task therefore
                // ends by throwing on whatever thread runs it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                throw violation
            }
            14 -> {
                val pair = target as TokenAppIdPair
                val event = argument as LoggedEvent
                // The whole branch is skipped while CrashGuard reports EventQueue as crashing. Any
                // throw inside goes to CrashGuard instead of escaping run().
                if (!CrashGuard.isCrashing(EventQueue::class.java)) {
                    try {
                        val events = EventQueue.events
                        synchronized(events) {
                            // The add runs under the events lock. A pair with no session events
                            // gets null, and the event is dropped without error.
                            events.getSessionEvents(pair)?.addEvent(event)
                        }
                        // Flushes at once when more than 100 events are held, for example 101,
                        // unless the flush behavior is 2. Otherwise it schedules a flush 15 s out
                        // only if none is pending, so a burst of events leaves one timer, not
                        // many.
                        if (FlushBehaviors.current() != 2 && EventQueue.events.eventCount() > 100) {
                            EventQueue.flush(FlushCause.EVENT_THRESHOLD)
                        } else if (EventQueue.scheduledFlush == null) {
                            EventQueue.scheduledFlush = EventQueue.executor.schedule(EventQueue.flushRunnable, 15L, TimeUnit.SECONDS)
                        }
                    } catch (th: Throwable) {
                        CrashGuard.handle(EventQueue::class.java, th)
                    }
                }
            }
            15 -> {
                val pair = target as TokenAppIdPair
                val sessionEvents = argument as SessionEvents
                if (!CrashGuard.isCrashing(EventQueue::class.java)) {
                    try {
                        // Sends this pair's events under the same crash guard as kind 14, so a
                        // failure is recorded rather than thrown.
                        EventFlusher.sendEvents(pair, sessionEvents)
                    } catch (th: Throwable) {
                        CrashGuard.handle(EventQueue::class.java, th)
                    }
                }
            }
            16 -> {
                val context = target as Context
                val logger = argument as EventLogger
                val bundle = Bundle()
                val strArr = arrayOf("com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService")
                val strArr2 = arrayOf("core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included")
                // Builds a bitmask with bit j set for each class that loads. If only the first and
                // third names load, i = 1 + 4 = 5.
                var i = 0
                // The two arrays are paired by index over 0..10, so both must keep exactly 11
                // entries in matching order.
                for (j in 0..10) {
                    val str = strArr[j]
                    val str2 = strArr2[j]
                    try {
                        Class.forName(str)
                        // The bundle gets a 1 only for found classes; missing ones are left out,
                        // not set to 0.
                        bundle.putInt(str2, 1)
                        i += 1 shl j
                    } catch (unused: ClassNotFoundException) {
                    }
                }
                val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                // The event is logged only when the mask differs from the stored one, which
                // defaults to 0. So if no class is found on the first run, nothing is stored or
                // logged.
                if (sharedPreferences.getInt("kitsBitmask", 0) != i) {
                    sharedPreferences.edit().putInt("kitsBitmask", i).apply()
                    logger.logEvent("fb_sdk_initialize", bundle)
                }
            }
            17 -> {
                val control = target as CameraControl
                val completer = argument as Completer
                // The session config is updated first, and its id goes into the update task. The
                // task's future is then propagated into the completer.
                val sessionUpdateId = control.updateSessionConfig()
                FutureUtils.propagate(
                    true,
                    j5_2.m(CameraUpdateTask(control, 3, sessionUpdateId)),
                    completer,
                    com.bumptech.glide.e_2.j()
                )
            }
            18 -> {
                val control = target as CameraControl
                val callback = argument as CaptureCallback?
                val callbackSet = control.callbackSet
                (callbackSet.callbacks as HashSet<Any?>).remove(callback)
                (callbackSet.executors as ArrayMap<Any?, Any?>).remove(callback)
            }
            19 -> {
                val listenerSet = target as ResultListenerSet
                val captureResult = argument as TotalCaptureResult
                // Listeners whose onCaptureResult returns true are gathered and removed after the
                // loop, so the set is not changed while it is iterated. Those returning false stay
                // for later results.
                val helpers = HashSet<CaptureResultListener>()
                val listeners = listenerSet.listeners as HashSet<CaptureResultListener>
                for (elem in listeners) {
                    if (elem.onCaptureResult(captureResult)) {
                        helpers.add(elem)
                    }
                }
                if (!helpers.isEmpty()) {
                    listeners.removeAll(helpers)
                }
            }
            20 -> {
                val camera = target as CameraRuntime
                val useCaseId = argument as String?
                camera.debugLog("Use case $useCaseId INACTIVE", null)
                val attachInfoMap = camera.attachState.attachInfoMap as LinkedHashMap<String?, UseCaseAttachInfo>
                // Marks the use case inactive and drops its entry only if it is not attached
                // either. The capture session is updated whether or not the id was known.
                if (attachInfoMap.containsKey(useCaseId)) {
                    val attachInfo = attachInfoMap[useCaseId]!!
                    attachInfo.active = false
                    if (!attachInfo.attached) {
                        attachInfoMap.remove(useCaseId)
                    }
                }
                camera.updateCaptureSession()
            }
            21 -> (target as ObserverWrapper).update(argument as ObservedState?)
            22 -> {
                val surface = target as Surface
                val surfaceTexture = argument as SurfaceTexture
                // The Surface is released before the SurfaceTexture it was made from.
                surface.release()
                surfaceTexture.release()
            }
            23 -> {
                val camera = target as CameraRuntime
                val completer = argument as Completer
                val repeatingSurface = camera.repeatingSurface
                // Completes with false when there is no repeating surface. Otherwise it completes
                // with whether that surface's use case is attached.
                if (repeatingSurface == null) {
                    completer.set(false)
                } else {
                    val useCaseId = CameraRuntime.useCaseIdOf(repeatingSurface)
                    completer.set(camera.attachState.isAttached(useCaseId))
                }
            }
            24 -> TranslationCallbacks.onTranslationResponses(target as TranslationTarget, argument as LongSparseArray<*>)
            25 -> {
                val view = target as View
                val matcher = argument as TextInputMatcher
                if (!CrashGuard.isCrashing(TextInputMatcher::class.java)) {
                    try {
                        // Only EditText views get the matcher; other views pass through untouched,
                        // and errors go to CrashGuard.
                        if (view is EditText) {
                            matcher.attach(view)
                        }
                    } catch (th: Throwable) {
                        CrashGuard.handle(TextInputMatcher::class.java, th)
                    }
                }
            }
            26 -> {
                val baseDarkModeActivity = target as BaseDarkModeActivity
                // Removes the drawer from the activity's dark-mode listeners.
                baseDarkModeActivity.darkModeListeners.remove(argument as RouteDrawer?)
            }
            27 -> {
                val baseActivity = target as StateActivity
                // The argument is stored as is, including null, since it is never cast.
                baseActivity.stateHolder.setValue(argument)
            }
            28 -> {
                val code = target as Int?
                val processedEvents = argument as List<Any?>
                // Excluded codes and codes that are not retryable do nothing. For a retryable code
                // the events go back to the front of the pending list, keeping their order ahead
                // of newer ones.
                if (!EventBuffer.excludedCodes.contains(code)) {
                    if (EventBuffer.retryableCodes.contains(code)) {
                        // Up to five requeues are allowed. When retryCount is already 5, the whole
                        // pending list is cleared and the count reset to 0 instead of requeueing.
                        if (EventBuffer.retryCount >= 5) {
                            EventBuffer.pendingEvents().clear()
                            EventBuffer.retryCount = 0
                        } else {
                            (EventBuffer.pendingEvents() as MutableList<Any?>).addAll(0, processedEvents)
                            EventBuffer.retryCount += 1
                        }
                    }
                }
            }
            else -> {
                val metrics = target as PerfPreferences
                val context = argument as Context?
                if (metrics.sharedPreferences == null && context != null) {
                    metrics.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
                }
            }
        }
    }
}
