/*
 * Serves as the shared base of screens driven by a ScreenController that is located through the
 * "controller_id" extra. onCreate first runs setUpBase, which restores the controller and finishes
 * the activity if that fails. It then applies edge-to-edge window styling, creates the
 * DialogController and registers a back callback. onStart attaches the activity to the controller
 * component's settings and starts the callback once. onStop detaches the activity, hands the
 * settings to the remaining activity at the end of the stack, and publishes the new current
 * activity on ActivityNavigator.currentActivityEvents. onDestroy unlinks and nulls
 * controllerHolder, so every method that uses controllerHolder!! must run before it.
 */
package app.ui3

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.fragment.app.k0_2
import bottombar.BottomBarAnimator
import app.callbacks.ArrowPositionMapper
import app.callbacks.StatusBarHelper
import app.components.ComponentRegistry
import app.debuglog.DebugLog
import app.dialogs.DialogController
import app.dialogs.LayoutInflaterHolder
import app.dispatch8.BottomBarHost
import app.dispatch8.ClickHandler
import app.dispatch8.NoInternetAction
import app.display.DisplayEventsComponent
import kotlin.Lazy as Lazy2
import app.lazy.LazyFactory
import app.lifecycle.SubscriptionHolder
import logging.Logger2
import app.memory.MemoryTrimUtils
import navigation.ActivityNavigator
import parsing.ResponseParser
import app.restore.RestorableScreen
import app.settings3.DefaultConfig
import app.sidemenu.SideMenu
import app.signin.ControllerConsumer
import app.animation.EnterAnimation
import app.transitions.ExitAnimated
import app.transitions.Lifecycled
import app.ui.binding.FieldStub
import app.ui2.DarkModeDetector
import app.ui2.EdgeToEdgeApi28
import app.ui2.EdgeToEdgeApi29
import app.ui2.EdgeToEdgeApi30
import app.ui2.EdgeToEdgeImpl
import app.ui2.SystemBarConstants
import app.ui2.SystemBarStyle
import app.ui6.ActionAdapter
import app.ui7.CallbackConsumer
import app.ui7.ScreenController
import app.version.LogLevel
import com.google.android.gms.internal.measurement.d4_2
import com.lanviren.taxi.design.customviews.bottombar.layout.NoInternetBottomBarLayout
import com.taxif.passenger.R
import java.util.Optional
import java.util.function.Consumer
import kotlin.math.abs

abstract class BaseActivity : SubscriptionHolder(), LayoutInflaterHolder,
    ExitAnimated, Lifecycled {

    @JvmField
    val logger: Logger2 = Logger2.getLogger(javaClass)
    /**
     * Holds the controller id that is read from the intent and saved in onSaveInstanceState, plus
     * the callback and component used across the lifecycle.
     */
    @JvmField
    var controllerHolder: ScreenController? = ScreenController(this)
    /**
     * Created lazily by getPendingFinishAction; while it is still null, handleBack finishes the
     * activity.
     */
    @JvmField
    var pendingFinishAction: FieldStub? = null
    @JvmField
    val eventGate: ResponseParser = run {
        val config = DefaultConfig.DEFAULT
        config.javaClass
        ResponseParser(21)
    }
    lateinit var sideMenu: SideMenu
    @JvmField
    var dialog: Dialog? = null
    @JvmField
    var presenter: DialogController? = null

    /**
     * Builds a BottomBarHost on first access; showNoInternetBar and bottomBarView both read it.
     */
    @JvmField
    val noInternetBar: Lazy2<Any?> =
        LazyFactory.create(LazyViewFactory(this, 0))
    /**
     * Builds a NoInternetBarHost on first access; the factory behind sideMenuView reads it.
     */
    @JvmField
    val noInternetBarView: Lazy2<Any?> =
        LazyFactory.create(LazyViewFactory(this, 1))
    /**
     * Its factory builds a NoInternetBarPresenter over noInternetBarView, creating that host first
     * if needed.
     */
    @JvmField
    val sideMenuView: Lazy2<Any?> =
        LazyFactory.create(LazyViewFactory(this, 2))
    /**
     * Builds a BottomBarPresenter over noInternetBar.
     */
    @JvmField
    val bottomBarView: Lazy2<Any?> =
        LazyFactory.create(LazyViewFactory(this, 3))

    /**
     * Read only when noInternetBar is first built, so a change after that first access does not
     * reach the bar host.
     */
    @JvmField
    var isNoInternetBarEnabled: Boolean = false

    /**
     * Returns the existing holder or creates one that starts enabled; after the first call,
     * handleBack no longer falls back to finish().
     */
    fun getPendingFinishAction(): FieldStub {
        var holder = pendingFinishAction
        if (holder == null) {
            holder = FieldStub()
            holder.enabled = true
            pendingFinishAction = holder
        }
        return holder
    }

    /**
     * Calls the superclass finish directly, which skips this class's finish() logging and
     * controller notification, then closes dialogs. The two default animation kinds keep the
     * platform transition.
     */
    override fun finishWithAnimation(exitAnim: EnterAnimation) {
        super.finish()
        dismissDialogs()
        if (exitAnim != EnterAnimation.DEFAULT_SYSTEM && exitAnim != EnterAnimation.NONE) {
            overridePendingTransition(
                ArrowPositionMapper.enterAnimOf(exitAnim),
                ArrowPositionMapper.exitAnimOf(exitAnim)
            )
        }
    }

    fun dismissDialogs() {
        val existingDialog = dialog
        if (existingDialog != null) {
            existingDialog.dismiss()
            dialog = null
        }
        presenter?.dismiss()
    }

    fun withController(consumer: Consumer<Any>) {
        (controllerHolder?.findCallback() ?: Optional.empty()).ifPresent(consumer)
    }

    open fun handleBack() {
        // There are three outcomes: an enabled holder runs its action (if it has one) instead of
        // finishing, a disabled holder does nothing, and no holder finishes the activity.
        if (pendingFinishAction != null && getPendingFinishAction().enabled) {
            val action = getPendingFinishAction().action
            action?.run()
        } else if (pendingFinishAction == null) {
            finish()
        }
    }

    fun setUpBase(bundle: Bundle?) {
        logger.debug("{}.onCreate(savedInstanceState={})", *arrayOf(this, bundle))
        // The status bar style is applied before super.onCreate, using the inverse of the theme's
        // windowLightStatusBar flag.
        val attributes = obtainStyledAttributes(intArrayOf(android.R.attr.windowLightStatusBar))
        val isLightStatusBar = attributes.getBoolean(0, false)
        attributes.recycle()
        StatusBarHelper.applyStatusBarStyle(this, !isLightStatusBar)
        super.onCreate(bundle)
        // If the superclass has already started finishing, no controller is restored.
        if (isFinishing) {
            return
        }
        val isRestorable = this is RestorableScreen
        // Restorable screens and API 28 and up read the extra once; older platforms take the
        // retrying path below.
        if (isRestorable || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val intent = intent
            val holder = controllerHolder!!
            val extras = intent.extras
            if (extras != null) {
                // Without the extra, the current controllerId is kept.
                holder.controllerId = extras.getInt("controller_id", holder.controllerId)
            }
            // A failed restore finishes the activity with the default system transition.
            if (controllerHolder!!.restoreState(this, bundle)) {
                return
            }
            finishWithAnimation(EnterAnimation.DEFAULT_SYSTEM)
            return
        }
        val intent = intent
        // Reading the intent extras can fail on older platforms, so one retry follows a short pause
        try {
            val holderFirst = controllerHolder!!
            val extras = intent.extras
            if (extras != null) {
                holderFirst.controllerId = extras.getInt("controller_id", holderFirst.controllerId)
            }
        } catch (first: Exception) {
            logger.reportError(
                IllegalStateException(
                    "Error on #1 attempt to retrieve controller id from intent.",
                    first
                )
            )
            try {
                java.lang.Thread.sleep(10L)
            } catch (interrupted: java.lang.InterruptedException) {
                // An interrupt during the pause aborts creation, wrapped in RuntimeException.
                throw java.lang.RuntimeException(interrupted)
            }
            try {
                val holderSecond = controllerHolder!!
                val extras = intent.extras
                if (extras != null) {
                    holderSecond.controllerId =
                        extras.getInt("controller_id", holderSecond.controllerId)
                }
            } catch (second: Exception) {
                logger.reportError(
                    IllegalStateException(
                        "Error on #2 attempt to retrieve controller id from intent.",
                        second
                    )
                )
                // After the second failure, the exception propagates out of onCreate.
                throw second
            }
        }
        if (!controllerHolder!!.restoreState(this, bundle)) {
            finishWithAnimation(EnterAnimation.DEFAULT_SYSTEM)
        }
    }

    final override fun isFinishing(): Boolean {
        // Also true after destruction, so finish() and dispatchTouchEvent treat a destroyed
        // activity as finishing.
        return super.isFinishing() || isDestroyed
    }

    final override fun finish() {
        // Every direct call is logged at debug level with a stack trace, even when the activity
        // then goes on to finish.
        logger.log(
            LogLevel.DEBUG,
            IllegalStateException(
                "[!!!!!!!] Interface design failure. Do not use direct activity finish. Use callback.backPressed or similar method. For ModalProcessorActivity check back button handling."
            ),
            null
        )
        // A second finish is reported and ignored, so the controller callback is not notified
        // twice.
        if (isFinishing) {
            logger.reportError(IllegalStateException("[!!!!!!!] Interface design failure. Attempt to finish finishing activity. For ModalProcessorActivity check back button handling."))
            return
        }
        // The controller callback receives CallbackConsumer(0) before the superclass finish runs.
        if (controllerHolder!!.callback != null) {
            withController(CallbackConsumer(0))
        }
        super.finish()
    }

    final override fun onTrimMemory(trimLevel: Int) {
        super.onTrimMemory(trimLevel)
        val log = MemoryTrimUtils.logger
        // Reports are throttled to one per 100 ms
        if (abs(System.currentTimeMillis() - MemoryTrimUtils.lastTrimTime) >= 100L) {
            // The timestamp lives in MemoryTrimUtils, so the window is shared by every activity.
            // If the last log was at 1000 and now is 1050, the call is skipped. Because of abs, a
            // backward clock jump of 100 ms or more also logs.
            MemoryTrimUtils.lastTrimTime = System.currentTimeMillis()
            // Any failure while reading memory figures is logged and replaced by "Not available",
            // so the trim level is still reported.
            val memoryInfo = try {
                val manager = getSystemService("activity") as ActivityManager
                val info = ActivityManager.MemoryInfo()
                manager.getMemoryInfo(info)
                val runtime = Runtime.getRuntime()
                MemoryTrimUtils.formatSize(info.availMem) + " available of total " + MemoryTrimUtils.formatSize(info.totalMem) +
                    ". Trimming threshold: " + MemoryTrimUtils.formatSize(info.threshold) + ". Is low memory: " + info.lowMemory +
                    ". Total app memory: " + MemoryTrimUtils.formatAppSize(runtime.totalMemory()) + ". Free app memory: " +
                    MemoryTrimUtils.formatAppSize(runtime.freeMemory()) + ". Maximum possible app memory: " +
                    MemoryTrimUtils.formatAppSize(runtime.maxMemory())
            } catch (e: Throwable) {
                log.logError("Error on obtaining memory info", e)
                "Not available"
            }
            log.info(memoryInfo)
            // Levels missing from trimLevels are reported as errors; a known level that is in none
            // of the three sets gets no further log.
            val levelInfo = MemoryTrimUtils.trimLevels[trimLevel]
            if (levelInfo == null) {
                log.reportError(Throwable("Not handled trim level: $trimLevel"))
            } else {
                val label = levelInfo.label
                if (MemoryTrimUtils.safeLevels.contains(levelInfo)) {
                    log.info("Trim memory called. Safe. " + label)
                } else if (MemoryTrimUtils.lowMemoryLevels.contains(levelInfo)) {
                    log.warn("Trim memory called. Running on low memory. " + label)
                } else if (MemoryTrimUtils.killingLevels.contains(levelInfo)) {
                    log.warn("Trim memory called. System begins to kill apps. " + label)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setUpBase performs super.onCreate; the styling and presenter below run even when
        // setUpBase has finished the activity.
        setUpBase(savedInstanceState)
        val shouldUseDarkIcons = DarkModeDetector.INSTANCE
        val statusBarStyle = SystemBarStyle(0, 0)
        val transparentLightMode = SystemBarConstants.lightScrim
        val navigationBarLightMode = SystemBarConstants.darkScrim
        val navigationBarStyle =
            SystemBarStyle(transparentLightMode, navigationBarLightMode)
        val decorView = window.decorView
        // The same DarkModeDetector result decides both light status bar icons and light
        // navigation bar icons.
        val lightStatusBars = shouldUseDarkIcons.invoke(decorView.resources) as Boolean
        val lightNavigationBars = shouldUseDarkIcons.invoke(decorView.resources) as Boolean
        // The implementation is chosen by API level: 30 and up, 29, 28, and a base one for older
        // releases.
        val edgeToEdgeImpl: EdgeToEdgeImpl = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> EdgeToEdgeApi30()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> EdgeToEdgeApi29()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> EdgeToEdgeApi28()
            else -> EdgeToEdgeImpl()
        }
        edgeToEdgeImpl.setUp(
            statusBarStyle,
            navigationBarStyle,
            window,
            decorView,
            lightStatusBars,
            lightNavigationBars
        )
        edgeToEdgeImpl.adjustWindow(window)
        val config = DefaultConfig.DEFAULT
        config.javaClass
        presenter = DialogController(this, this)
        // The back callback is bound to this activity's lifecycle through the dispatcher.
        onBackPressedDispatcher.addCallback(this, k0_2(this, 2))
    }

    override fun onDestroy() {
        val holder = controllerHolder!!
        val application = holder.application
        // The controller is unlinked from the application only while it is still attached;
        // controllerHolder is nulled either way, before super.onDestroy.
        if (application != null) {
            holder.callback = null
            holder.component = null
            application.controllers().remove(holder)
            holder.application = null
        }
        controllerHolder = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        val displayEventsComponent = ComponentRegistry.getInstance()
            .get(DisplayEventsComponent::class.java) as DisplayEventsComponent
        DebugLog.verbose("Removing display event component")
        // Clears the handler whatever activity installed it, so after a pause none is set until
        // the next resume.
        displayEventsComponent.displayEventHandler = null
    }

    override fun onResume() {
        super.onResume()
        val displayEventsComponent = ComponentRegistry.getInstance()
            .get(DisplayEventsComponent::class.java) as DisplayEventsComponent
        // Each resume installs a new ActionAdapter as the shared component's handler, replacing
        // the previous one.
        val handler = ActionAdapter(this, 11)
        DebugLog.verbose("Setting display event component")
        displayEventsComponent.displayEventHandler = handler
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the same key that setUpBase reads from the intent extras.
        outState.putInt("controller_id", controllerHolder!!.controllerId)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        val trackingProcessor = controllerHolder!!.component
        // Throws NullPointerException if the controller has no component or the component has no
        // settings.
        trackingProcessor!!.settings!!.attachActivity(this)
        val holder = controllerHolder!!
        // started makes the callback run only on the first start of this holder.
        if (holder.callback != null && !holder.started) {
            holder.started = true
            holder.findCallback().ifPresent(ControllerConsumer(holder, 12))
        }
        super.onStart()
    }

    final override fun onStop() {
        // The superclass onStop runs inside stopProcessor, before dialogs are dismissed.
        stopProcessor()
        dismissDialogs()
    }

    fun stopProcessor() {
        super.onStop()
        val holder = controllerHolder!!
        if (holder.callback != null) {
            // Pending callback work is flushed before the activity is detached.
            holder.flushPendingCallback()
        }
        val trackingProcessorOpt = controllerHolder!!.component
        if (trackingProcessorOpt != null) {
            val settings = trackingProcessorOpt.settings
            if (settings != null) {
                val event = ActivityNavigator.currentActivityEvents
                val activityStack = settings.activityStack
                activityStack.remove(this)
                // If the stack is now empty, settings are notified before activity is cleared and
                // Optional.empty is published. Otherwise the last remaining activity is attached,
                // then notified and published.
                if (activityStack.isEmpty()) {
                    settings.notifyChanged()
                    settings.activity = null
                    event.onNext(Optional.empty<Any>())
                    return
                }
                val nextActivity = activityStack.last as Activity
                settings.attachActivity(nextActivity)
                settings.notifyChanged()
                event.onNext(Optional.of(nextActivity))
            }
            // A component without settings ends the call without a report.
            return
        }
        // Only a missing component reaches this report.
        logger.reportError(IllegalStateException("Processor is null during onStop call for $this"))
    }

    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Touch events are consumed without dispatch once the activity is finishing
        eventGate.javaClass
        return if (!isFinishing) {
            super.dispatchTouchEvent(ev)
        } else true
    }

    fun showNoInternetBar(message: String, actionText: String?, actionCallback: Runnable?, completion: Runnable?) {
        // An action button is added only when both its text and its callback are given.
        val action2 = if (actionText != null && actionCallback != null) NoInternetAction(
            actionText,
            actionCallback
        ) else null
        val host = noInternetBar.value as BottomBarHost
        val bar = host.container
        // Inflated with the host container as parent for layout parameters but not attached to it;
        // the view is then handed to BottomBarAnimator.
        val layout = (LayoutInflater.from(bar.context)
            .inflate(R.layout.no_internet_bottom_bar_layout, bar, false) as NoInternetBottomBarLayout)
            .also { v ->
                if (host.adjustLayout) {
                    d4_2.j(v, 2)
                }
            }
        layout.setText(message)
        val bottomBarAnimator = BottomBarAnimator(bar, layout, false)
        if (action2 != null) {
            layout.setAction(
                action2.text,
                ClickHandler(host, bottomBarAnimator, action2)
            )
        }
        // completion is passed to the bar controller unchanged and may be null.
        host.barController.show(
            bottomBarAnimator,
            completion
        )
    }
}
