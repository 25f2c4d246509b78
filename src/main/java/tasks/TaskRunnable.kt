/*
 * Dispatches a Runnable to one of 29 numbered actions or a fallback, casting target to whatever
 * type that code expects, so a mismatched code and target fails only when run. Most branches are a
 * single call: cancelling a future or job, clearing a value, refreshing a presenter or closing a
 * session. Longer branches replay queued input commands, slide a bottom bar into view, flush
 * marked metadata keys, scan clickable views, recreate an activity and fill an endpoint pool. An
 * instance keeps no state beyond target and type; every branch reads or changes fields on target
 * itself.
 */
package tasks

import actions.ActionTask
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.AnimatorCallback
import app.config.ConfigFetcher
import app.core2.CollectionUtils
import app.core2.MatchPredicate
import app.core3.MultiPurposeDelegate
import app.countdown.PaymentCodePresenter
import app.customer2.AddCreditCardPresenter
import app.flow.ScreenHandler
import app.liveorder.LiveOrderManager
import app.metadata.MetadataContext
import app.multi.ScreenComponents
import app.permission.PermissionResolver
import app.pix.KeyTypeViewHolder
import app.recyclerlist.ScrollStateListener
import app.ride.ActionsHolder
import app.route3.TripFragment
import app.screen.ScreenHost
import app.telemetry.KeyValueMap
import app.telemetry.MetadataWriter
import app.trip2.ActiveTripPresenter
import app.trip2.ActiveTripScreen
import bottombar.BottomBarAnimator
import bottombar.BottomBarUpdateListener
import camera.CameraController
import camera.SessionOpenCallback
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.datepicker.v_2
import config.PoolSettings
import safety.CrashShield as CrashLogger
import dispatch.SerialExecutor
import endpoint.EndpointPickerScheme
import endpoints.ServerEndpoint
import futures.CancelableTask
import futures.SettableResult
import wc.MultiTaskHolder
import input.InputCommand
import input.InputConnectionHolder
import jobs.BackgroundJob
import keyboard.KeyboardController
import logging.Logger
import privacy.SensitiveViews
import reactive.ValueSubject
import recreate.ActivityRelauncher
import recreate.RecreationCallbacks
import reports.CrashReportTask
import reports.ReportFormat
import runnables.DualArgRunnable
import scheduling.TaskScheduler
import scrolling.PositionScroller
import selection.EndpointSelector
import session.SessionEntry
import session.SessionHandle
import session.SessionMap
import session.SessionMonitor
import state.ToggleState
import storage.AttemptStore
import suggestions.ClickListenerAttacher
import suggestions.ViewScanRegistry
import suggestions.ViewScanner
import suggestions.ViewUtils
import throttle.AttemptThrottle
import timing.clock.Clock
import views.ViewFinder
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Random
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs one of several small actions on [target], chosen by [type].
 */
class TaskRunnable(val target: Any?, val type: Int) : Runnable {

    override fun run() {
        // Codes 0 to 28 pick a branch; any other value, negatives included, falls to the
        // session-releasing else branch.
        when (type) {
            0 -> {
                val callback = target as SessionOpenCallback
                // Resumes the camera only when its state is exactly 9; in any other state the
                // branch does nothing.
                if ((callback.controller as CameraController).state == 9) {
                    (callback.controller as CameraController).resume()
                }
            }
            1 -> (target as CancelableTask).cancel(true)
            2 -> {
                val fetcher = target as ConfigFetcher
                // The flag is reset before fetch(), so any check of it made during the fetch sees
                // no run pending.
                fetcher.fetchScheduled = false
                fetcher.fetch()
            }
            3 -> (target as LiveOrderManager).removeAllOrders()
            4 -> {
                val holder = target as ActionsHolder
                // Wraps the holder in action 13 and queues it on the holder's serial executor
                // instead of running it on this thread.
                val task = ActionTask(holder, 13)
                (holder.executor as SerialExecutor).submit(task)
            }
            5 -> ((target as ActiveTripPresenter).screen as ActiveTripScreen).panel.setVisible(false)
            // The target may be null, in which case nothing is cancelled.
            6 -> (target as BackgroundJob?)?.cancel(null)
            7 -> (target as CarouselLayoutManager).u0()
            8 -> {
                val resolver = target as PermissionResolver
                (resolver.queuedWrite as AtomicReference<Any?>).set(null)
                var keyData: Map<Any?, Any?>? = null
                synchronized(resolver) {
                    val keys = resolver.keysReference as AtomicMarkableReference<Any?>
                    if (keys.isMarked) {
                        val reference = keys.reference as KeyValueMap
                        synchronized(reference) {
                            // The copy is made while holding the map's own lock and wrapped
                            // read-only, so later changes to the map do not alter what gets
                            // written.
                            keyData = Collections.unmodifiableMap(HashMap(reference.entries))
                        }
                        keys.set(keys.reference, false)
                    }
                }
                // Writing happens outside both locks and only when the mark was set; an unmarked
                // reference leaves keyData null and nothing is written.
                if (keyData != null) {
                    val context = resolver.context as MetadataContext
                    (context.writer as MetadataWriter).writeKeys(context.sessionId as String, keyData, resolver.internal)
                }
            }
            9 -> ((target as ScreenHandler).target as ScreenComponents).validator.setValue(null)
            10 -> (target as RecyclerView).requestLayout()
            // Passing true lets a task that is already running be interrupted.
            11 -> (target as ScheduledFuture<*>).cancel(true)
            12 -> (target as SettableResult).set(null)
            // Runs the scheduler's task synchronously on the calling thread.
            13 -> ((target as TaskScheduler).task as Runnable).run()
            14 -> {
                val bar = target as BottomBarAnimator
                bar.view.visibility = View.VISIBLE
                val view = bar.view
                // The bar starts pushed down by its height plus any bottom margin and animates
                // back to 0; for example, height 56 and bottomMargin 8 start it at translationY
                // 64.
                var height = view.height
                val layoutParams = view.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    height += layoutParams.bottomMargin
                }
                view.translationY = height.toFloat()
                val animator = ValueAnimator()
                animator.setIntValues(height, 0)
                animator.interpolator = BottomBarAnimator.INTERPOLATOR
                animator.setDuration(bar.duration)
                animator.addListener(AnimatorCallback(bar, 7))
                animator.addUpdateListener(BottomBarUpdateListener(bar, 0))
                animator.start()
            }
            15 -> {
                val toggle = target as ToggleState
                val active = toggle.active
                // Active stays true only when it was active and not locked; an inactive toggle
                // stays false and an active, locked one becomes false.
                toggle.active = if (active && toggle.locked || !active) false else true
            }
            16 -> ((target as ScreenHandler).target as ScreenHost).repository.setValue(null)
            17 -> {
                val holder = target as InputConnectionHolder
                val delegate = holder.delegate
                holder.frameCallback = null
                val commands = holder.commands
                val view = holder.view
                // When this view is unfocused and another text editor holds focus, all queued
                // commands are dropped without touching input or the keyboard.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear()
                        return
                    }
                }
                // Replays the queued commands, then restarts input and shows or hides the keyboard as they require.
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                val items = commands.items
                val count = commands.count
                for (i in 0 until count) {
                    val command = items[i] as InputCommand
                    // StartInput and StopInput set both flags; a later Show or Hide changes only
                    // the keyboard flag, and not after a stop. Example: [StopInput, ShowKeyboard]
                    // leaves both false, so the keyboard is hidden and input restarted.
                    when (command) {
                        InputCommand.StartInput -> {
                            startInput = true
                            showKeyboard = true
                        }
                        InputCommand.StopInput -> {
                            startInput = false
                            showKeyboard = false
                        }
                        InputCommand.ShowKeyboard, InputCommand.HideKeyboard -> if (startInput != false) {
                            showKeyboard = command == InputCommand.ShowKeyboard
                        }
                    }
                }
                commands.clear()
                // When starting, input is restarted before the keyboard is shown; when stopping,
                // the restart comes only after the keyboard is hidden, below.
                if (startInput == true) {
                    ((delegate.second as Lazy<*>).value as InputMethodManager).restartInput(delegate.first as View)
                }
                val show = showKeyboard
                if (show != null) {
                    if (show) {
                        ((delegate.third as MultiTaskHolder).inner as KeyboardController).show()
                    } else {
                        ((delegate.third as MultiTaskHolder).inner as KeyboardController).hide()
                    }
                }
                if (startInput == false) {
                    ((delegate.second as Lazy<*>).value as InputMethodManager).restartInput(delegate.first as View)
                }
            }
            18 -> (target as PaymentCodePresenter).setCodeText(null)
            19 -> {
                val scanner = target as ViewScanner
                val activityReference = scanner.activityReference
                // Skips the scan entirely while the crash shield reports this class as crashing.
                if (!CrashLogger.isCrashing(ViewScanner::class.java)) {
                    // Ordinary exceptions from the scan are swallowed, while any other throwable
                    // is passed to the crash shield.
                    try {
                        try {
                            val rootView = ViewFinder.getRootView(activityReference.get() as Activity?)
                            val activity = activityReference.get() as Activity?
                            if (rootView != null && activity != null) {
                                for (clickable in ViewUtils.getClickableViews(rootView) as ArrayList<View>) {
                                    if (SensitiveViews.isSensitive(clickable)) {
                                        continue
                                    }
                                    val text = ViewUtils.getTextOfView(clickable)
                                    // Only views whose text is 1 to 300 characters long get a
                                    // click listener attached.
                                    if (text.length > 0 && text.length <= 300) {
                                        val processed = ViewScanRegistry.processedViews
                                        val localClassName: String = activity.localClassName
                                        ClickListenerAttacher.attach(clickable, rootView, localClassName)
                                    }
                                }
                                return
                            }
                        } catch (e: Exception) {
                            // Scan failures are ignored.
                        }
                    } catch (e: Throwable) {
                        CrashLogger.handle(ViewScanner::class.java, e)
                    }
                }
            }
            20 -> {
                val listener = target as ScrollStateListener
                listener.consumer.accept(listener.value)
            }
            21 -> {
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val handler = ActivityRelauncher.mainHandler
                    val relaunchMethod = ActivityRelauncher.relaunchMethod
                    val sdk = Build.VERSION.SDK_INT
                    // API 28 and above always use recreate() directly.
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // Relaunches through the activity thread on API 26 and 27; any failure falls back to recreate().
                        var relaunched = false
                        // The activity-thread route needs a performStop method in either form, and
                        // on API 26 and 27 also the relaunch method; without them relaunched stays
                        // false and recreate() runs.
                        if ((sdk != 26 && sdk != 27 || relaunchMethod != null) && (ActivityRelauncher.performStopMethod != null || ActivityRelauncher.legacyPerformStopMethod != null)) {
                            try {
                                val token = ActivityRelauncher.tokenField.get(activity)
                                val activityThread = ActivityRelauncher.mainThreadField.get(activity)
                                if (token != null && activityThread != null) {
                                    val application = activity.application
                                    // The callbacks are registered and a follow-up carrying the
                                    // token is posted before relaunching; the second post, with
                                    // the application and callbacks, is made even if the relaunch
                                    // throws.
                                    val callbacks = RecreationCallbacks(activity)
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    handler.post(DualArgRunnable(23, callbacks, token))
                                    try {
                                        // Below API 26 this path still ends in recreate(), only
                                        // with the callbacks registered around it.
                                        if (sdk == 26 || sdk == 27) {
                                            relaunchMethod.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        handler.post(DualArgRunnable(24, application, callbacks))
                                    }
                                    relaunched = true
                                }
                            } catch (e: Throwable) {
                            }
                        }
                        // Reached on a null token or activity thread, on any throwable from the
                        // reflective calls, or when the required methods are absent.
                        if (!relaunched) {
                            activity.recreate()
                        }
                    }
                }
            }
            22 -> {
                val task = target as CrashReportTask
                task.sender.send(ReportFormat.format(task.report))
            }
            23 -> {
                val selector = target as EndpointSelector
                val active = selector.activeEndpoints as LinkedHashSet<ServerEndpoint>
                var changed = false
                // Adds endpoints one at a time until the selector stops or the active set reaches
                // maxActive; with maxActive 3 and one active, at most two are added in this run.
                while (!selector.stopped && active.size < (selector.settings as PoolSettings).maxActive) {
                    val delay = (selector.throttle as AttemptThrottle).delayUntilNextAttempt()
                    // A zero delay means try now; a positive delay schedules a retry and ends the
                    // loop; a negative delay ends it without scheduling.
                    if (delay != 0L) {
                        if (delay > 0L) {
                            (selector.scheduler as TaskScheduler).scheduleIn(delay)
                        }
                        break
                    }
                    val known = selector.knownEndpoints as LinkedHashSet<ServerEndpoint>
                    // Candidates are known endpoints that are neither active nor matched by the
                    // filter, and cached ones are narrowed the same way; copies leave the
                    // selector's sets unchanged.
                    val candidates = LinkedHashSet(known)
                    candidates.removeAll(active)
                    candidates.removeIf(MatchPredicate(selector, 5))
                    val cached = selector.cachedEndpoints as LinkedHashSet<ServerEndpoint>
                    val cachedCandidates = LinkedHashSet(cached)
                    cachedCandidates.removeAll(active)
                    cachedCandidates.removeIf(MatchPredicate(selector, 5))
                    val picker = selector.picker as EndpointPickerScheme
                    val random = picker.random as Random
                    val hasCandidates = CollectionUtils.isNotEmpty(candidates)
                    val hasCached = CollectionUtils.isNotEmpty(cachedCandidates)
                    val endpoint: ServerEndpoint?
                    if (!hasCandidates && !hasCached) {
                        endpoint = null
                    } else if (hasCached && (random.nextFloat() < 0.9 || !hasCandidates)) {
                        endpoint = cachedCandidates.iterator().next()
                        (picker.logger as Logger).info("Selected cached endpoint: " + endpoint.address())
                    } else {
                        val iterator = candidates.iterator()
                        // Picks uniformly by advancing the iterator 0 to size-1 steps; with four
                        // candidates and skip 2, the third is returned.
                        val skip = random.nextInt(candidates.size)
                        for (i in 0 until skip) {
                            iterator.next()
                        }
                        endpoint = iterator.next()
                    }
                    // An empty candidate pool ends the loop, so a pool that cannot fill does not
                    // spin.
                    if (endpoint == null) {
                        break
                    }
                    active.add(endpoint)
                    val throttle = selector.throttle as AttemptThrottle
                    // Each pick counts as an attempt, so the throttle can delay the next pass; its
                    // time is also recorded when a store exists.
                    val attemptTime = throttle.registerAttempt()
                    val store = throttle.store as AttemptStore?
                    if (store != null) {
                        store.record((throttle.clock as Clock).now(), attemptTime)
                    }
                    changed = true
                }
                // Subscribers receive one copy of the active set per run, and only when something
                // was added.
                if (changed) {
                    (selector.activeSubject as ValueSubject<Any?>).onNext(LinkedHashSet(active))
                }
            }
            24 -> {
                val fragment = (target as ScreenHandler).target as TripFragment
                // Hides the loading state and hides and clears the action button.
                fragment.controls.loading.update(false)
                val actionButton = fragment.actionButton
                actionButton.setVisible(false)
                actionButton.setText(null)
            }
            25 -> {
                val holder = target as KeyTypeViewHolder
                val layoutManager: RecyclerView.LayoutManager = holder.recyclerView.layoutManager as LinearLayoutManager
                val context = holder.itemView.context
                val scroller: PositionScroller = v_2(context, 2)
                scroller.targetPosition = holder.c()
                // Starts a smooth scroll on the list's layout manager, using a scroller built from
                // the item view's context.
                layoutManager.startSmoothScroll(scroller)
            }
            26 -> (target as AddCreditCardPresenter).refresh()
            27 -> (target as SessionHandle).close()
            28 -> {
                val monitor = target as SessionMonitor
                // Closed is set before update() so that call already sees the monitor as closed.
                monitor.closed = true
                monitor.update()
            }
            else -> {
                // A null session map is skipped; otherwise every entry in it is released.
                val sessions = (target as MultiPurposeDelegate).third as SessionMap?
                if (sessions != null) {
                    for (entry in sessions.values as Collection<SessionEntry>) {
                        entry.release()
                    }
                }
            }
        }
    }
}
