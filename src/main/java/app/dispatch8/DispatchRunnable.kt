/*
 * Runs one of many small UI, dialog, camera, push-token and layout tasks as a single Runnable, so
 * the object can be posted to a handler or executor. The constructor captures three untyped values
 * and an integer kind, and run() switches on kind and casts the values to the types that branch
 * needs. Nothing checks the types when the object is built, so a mismatched combination fails with
 * a ClassCastException only when run() executes. Apart from the four captured fields, the branches
 * share no state, and each run performs exactly one branch.
 */
package app.dispatch8

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import android.net.Uri
import android.os.Handler
import android.util.ArrayMap
import android.util.Rational
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.ButtonAction
import app.bars.VisibilityConsumer
import location.actions.SupplierHolder
import app.callbacks.ArrowPositionMapper
import app.callbacks.HeightAnimation
import app.callbacks.InputTypeMapper
import app.callbacks.PaddingConfig
import app.camera.CameraControlImpl
import app.camera.FocusResultListener
import app.camera.FocusRunnable
import app.camera.MeteringController
import app.camera.NoOpCallback
import app.cameraconfig.CaptureCallback
import app.cameraconfig.MutableOptions
import app.cameraconfig.OptionPriority
import app.cameraconfig.OptionsBundle
import app.captcha.CaptchaSession
import app.capture.CaptureBuilder
import app.challenge.ChallengeError
import app.challenge.ChallengeErrorType
import app.listing.ClickDispatcher
import app.colors.ColorDefaults
import app.customer.screens.ButtonItemHolder
import app.customer.screens.ButtonItemViewHolder
import dialogs.ListOption
import dialogs.PrimarySelection
import dialogs.SecondarySelection
import dialogs.SimpleOption
import dialogs.TitledOption
import app.dialogs.AnimationType
import app.dialogs.BaseDialog
import app.dialogs.ButtonsDialog
import app.dialogs.DelayedShowListener
import app.dialogs.DialogController
import app.dialogs.DismissListener
import app.dialogs.InputDialog
import app.dialogs.ListState
import app.dialogs.MessageState
import futures.ResultCompleter
import app.icons.DrawableIcon
import app.insets.InsetsValue
import app.interop.Camera2Interop
import app.lazy.IllegalCaseError
import app.log.Log2
import app.menus.ActionModeWrapper
import app.menus.ClickAction
import app.menus.MenuCloser
import app.menus.MenuHost
import app.core8.MenuPopulator
import app.messages.UpdatePushTokenRequest
import app.metering.MeteringPoints
import app.presenter3.DelayedRunnable
import app.presenter3.MessageBarRequest
import app.presenter3.MessagePresenter
import app.preview.PreviewTarget
import app.preview.SurfaceViewPreview
import app.push.PushRegistrar
import app.request.PreviewRequest
import app.rest.RequestEnvelope
import app.screens.DialogScreen
import app.selection.ItemSelector
import app.selection.SelectionItem
import app.sessions.CaptureSessionCallback
import app.signin.SignInAdapter
import app.support.Keys
import app.support.OperationCanceledError
import app.switcher.ContentSwitcher
import app.transitions.SlideTransition
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.n4_2
import com.lanviren.taxi.android.service.FirebaseCloudMessagingService
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity
import com.lanviren.taxi.design.customviews.bottombar.layout.MessageBottomBarLayout
import com.stripe.hcaptcha.webview.HCaptchaWebView
import com.taxif.passenger.R
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.collections.CollectionsKt
import kotlin.collections.z_2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.d0

/** Runs one of several small tasks, chosen by [kind], on the three captured values. */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Swaps the order of its arguments: the token goes into payload and the service into extra,
     * because kind 9 reads payload as the String and extra as the service.
     */
    constructor(registrar: PushRegistrar, service: FirebaseCloudMessagingService, token: String) :
        this(registrar, token, service, 9)

    /**
     * Every branch uses the same naming: self is target, brand is payload and idx is extra, each
     * cast to what that kind expects. Any kind outside 0 to 13, including negative values, falls
     * through to the padding branch at the end.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val self = target as ProgressBarMonitor
                val brand = payload as String
                val idx = extra as String
                // Reports a fixed developer message with payload and extra inserted as the
                // activity and message parts. Either value being non-String makes the cast above
                // throw before anything is reported.
                self.reporter.report("DEV_CPBM: CenterProgressBar is shown for more than 7s. activity=" + brand + " message=" + idx)
            }
            1 -> {
                val self = target as ItemSelector
                val brand = payload as SelectionItem
                // The extra may be null, and the index is passed through as is, together with a
                // constant true flag.
                val idx = extra as Int?
                self.select(brand, idx, true)
            }
            2 -> {
                val self = target as DialogScreen
                val brand = payload as DialogController
                // A null option leaves the whole branch a no-op: no dialog is dismissed and
                // nothing is shown.
                val idx = extra as TitledOption?
                val attached = self.attached
                val dialogListener = brand.listener
                val dialogManager = brand.manager
                val dialogContext = brand.context
                if (idx != null) {
                    // The current dialog is dismissed and the new option is recorded before any
                    // dialog is built, so a failure later in this branch, such as the
                    // IllegalCaseError, happens with the old dialog already gone.
                    brand.dismissCurrent()
                    brand.currentInfo = idx
                    val dialog: BaseDialog
                    if (idx is SimpleOption) {
                        // Variant 0 of ButtonsDialog is expected to carry a MessageState, which
                        // the cast below relies on. If it does not, the cast throws.
                        val simpleDialog = ButtonsDialog(dialogContext, dialogManager, dialogListener, 0)
                        dialog = simpleDialog
                        dialog.animationType = AnimationType.NONE
                        simpleDialog.applyTitle(idx.title)
                        val state = simpleDialog.state as MessageState
                        state.message = idx.value
                        state.secondaryMessage = null
                        val action = idx.action
                        // A simple option has exactly one action, so the controller's actions and
                        // the dialog's buttons are both built from that single entry and its
                        // handler.
                        brand.actions = z_2.c(action)
                        simpleDialog.setButtons(z_2.c(action.handler))
                    } else if (idx is ListOption) {
                        val listDialog = ButtonsDialog(dialogContext, dialogManager, dialogListener, 1)
                        // The list variant gets a fresh ListState that replaces whatever state the
                        // dialog had. Its dismiss fields are cleared first, so only a close button
                        // with a handler can set them again.
                        val listState = ListState(15, false)
                        listState.dismissAction = null
                        listState.dismissIcon = null
                        listDialog.state = listState
                        val message = idx.message
                        val list9 = idx.buttons
                        listState.message = message
                        listState.icon = idx.icon
                        listState.showAnimation = idx.showAnimation
                        listState.additionalMessage = idx.additionalMessage
                        val closeButton = idx.closeButton
                        val closeAction = closeButton?.handler
                        // Only a close button that has a handler makes the dialog dismissible with
                        // a cross icon. A close button whose handler is null behaves like having
                        // no close button here, although it is still added to the actions below.
                        if (closeAction != null) {
                            listDialog.dismissAction = closeAction
                            listDialog.setCancelable(true)
                            listState.dismissAction = ClickAction(6, listDialog, closeAction)
                            listState.dismissIcon = DrawableIcon(R.drawable.ic_cross)
                        } else {
                            listState.dismissAction = null
                        }
                        val arrayList = ArrayList<ButtonAction>(kotlin.collections.b0_2.o(list9, 10))
                        val iterator3 = list9.iterator()
                        while (iterator3.hasNext()) {
                            // Each button must be a SupplierHolder, or the cast throws. Only the
                            // handlers become dialog buttons, while the controller keeps the
                            // original entries as its actions.
                            arrayList.add((iterator3.next() as SupplierHolder).handler)
                        }
                        listDialog.setButtons(arrayList)
                        // When a close button exists, the stored actions are built from the button
                        // list and the close button through CollectionsKt.U. Otherwise the plain
                        // list is kept.
                        brand.actions = if (closeButton != null) CollectionsKt.U(list9, closeButton) else list9
                        dialog = listDialog
                    } else if (idx is PrimarySelection) {
                        val inputDialog = InputDialog(dialogContext, dialogManager, dialogListener)
                        dialog = inputDialog
                        val value3 = idx.value
                        // The initial input value is stored on the controller as well as being
                        // shown in the binding.
                        brand.inputValue = value3
                        val binding = inputDialog.inputBinding
                        binding.setValue(value3)
                        binding.setHint(idx.hint)
                        val regex = idx.regex
                        // An empty regex is never applied, so the binding keeps whatever
                        // validation it already had.
                        if (regex.length > 0) {
                            binding.setRegex(regex)
                        }
                        val inputTypes = InputTypeMapper.instance
                        // The option's inputType is converted to an Int and mapped through n4_2.J
                        // before it reaches the binding.
                        binding.setInputType(n4_2.J(idx.inputType.toInt()))
                        // Focus changes on the input are routed back to the controller through a
                        // SignInAdapter built with kind 20.
                        binding.focusListener = SignInAdapter(brand, 20)
                        val list12 = idx.buttons
                        val mutableList4 = ArrayList<ButtonAction>(kotlin.collections.b0_2.o(list12, 10))
                        val iterator7 = list12.iterator()
                        while (iterator7.hasNext()) {
                            mutableList4.add((iterator7.next() as SupplierHolder).handler)
                        }
                        inputDialog.setButtons(mutableList4)
                        brand.actions = list12
                        val a2 = idx.closeButton
                        if (a2 != null) {
                            val a3 = a2.handler
                            val root = inputDialog.root
                            // The toolbar button is set up only if the dialog has a root view and
                            // that view contains the button. If either is missing, the close
                            // button gets no visible control, but it is still appended to the
                            // actions at the end of this block.
                            if (root != null) {
                                val tv = root.findViewById<TextView>(R.id.dialog_toolbar_button)
                                if (tv != null) {
                                    val context = tv.getContext()
                                    // The text colour is resolved from the button's own context,
                                    // so it follows that context's theme.
                                    tv.setTextColor(ColorDefaults.buttonText.resolve(context))
                                    tv.setText(a3.label)
                                    tv.setVisibility(View.VISIBLE)
                                    tv.setOnClickListener(ClickDispatcher(6, inputDialog, a3))
                                    com.bumptech.glide.e_2.k(tv, R.dimen.size_L)
                                }
                            }
                            brand.actions = CollectionsKt.U(list12, a2)
                        }
                    } else {
                        // An option that matches none of the four known kinds fails here with an
                        // IllegalCaseError.
                        if (idx !is SecondarySelection) {
                            throw IllegalCaseError("No such dialog info type", 0)
                        }
                        val secondaryDialog = ButtonsDialog(dialogContext, dialogManager, dialogListener, 0)
                        secondaryDialog.animationType = AnimationType.NONE
                        secondaryDialog.applyTitle(idx.title)
                        val t1 = secondaryDialog.state as MessageState
                        // For a secondary option, the hint fills the main message and source fills
                        // the secondary message.
                        t1.message = idx.hint
                        t1.secondaryMessage = idx.source
                        val compareTo = idx.buttons
                        val list13 = ArrayList<ButtonAction>(kotlin.collections.b0_2.o(compareTo, 10))
                        val iterator8 = compareTo.iterator()
                        while (iterator8.hasNext()) {
                            list13.add((iterator8.next() as SupplierHolder).handler)
                        }
                        secondaryDialog.setButtons(list13)
                        brand.actions = compareTo
                        val a4 = idx.closeButton
                        if (a4 != null) {
                            val onClick = a4.handler
                            val state2 = secondaryDialog.state as MessageState
                            // Like the list branch, only a non-null handler makes the dialog
                            // cancelable with a cross icon. A handler-less close button still ends
                            // up in the actions.
                            if (onClick != null) {
                                secondaryDialog.dismissAction = onClick
                                secondaryDialog.setCancelable(true)
                                state2.dismissAction = ClickAction(4, secondaryDialog, onClick)
                                state2.dismissIcon = DrawableIcon(R.drawable.ic_cross)
                            } else {
                                state2.dismissAction = null
                            }
                            brand.actions = CollectionsKt.U(compareTo, a4)
                        }
                        dialog = secondaryDialog
                    }
                    // When the screen is not attached, a dialog that has an animation is switched
                    // to EXIT. Simple and secondary dialogs were set to NONE above, so this check
                    // never changes them.
                    if (!attached && dialog.animationType != AnimationType.NONE) {
                        dialog.animationType = AnimationType.EXIT
                    }
                    // This runs after every branch. Only a list or secondary option whose close
                    // button has a handler stays cancelable; every other dialog ends non-cancelable.
                    dialog.setCancelable(
                        (idx is ListOption && idx.closeButton?.handler != null) ||
                            (idx is SecondarySelection && idx.closeButton?.handler != null)
                    )
                    // The title is applied to every dialog kind here. For list and input dialogs
                    // this is the only place it is set, while simple and secondary dialogs get it
                    // a second time.
                    dialog.applyTitle(idx.title)
                    // The show and dismiss listeners both capture the controller and the option.
                    // The show listener also receives the attached flag read at the start of this
                    // branch.
                    dialog.setOnShowListener(DelayedShowListener(attached, brand, idx))
                    dialog.setOnDismissListener(DismissListener(brand, idx))
                    dialog.present()
                    // The controller's dialog field is updated only after present() returns, so it
                    // is not written if showing the dialog throws.
                    brand.dialog = dialog
                }
            }
            3 -> {
                val self = target as MessagePresenter
                val brand = payload as MessageBarState
                val idx = extra as MessageBarRequest
                // A null text means hide the bar. Any other text inflates and shows a new bar.
                val e = idx.text
                val f = idx.index
                val contentColor = idx.success
                val ch = idx.durationMs
                // The hide runnable is created in both cases, but it is only scheduled on the show
                // path.
                val hideRunnable = DelayedRunnable(self, 0)
                val intValue: Int = f
                val z = brand.controller
                if (e != null) {
                    val f1 = VisibilityConsumer(brand, intValue, 1)
                    val handler = z.handler
                    val container = z.container
                    val view = LayoutInflater.from(container.getContext())
                        .inflate(R.layout.message_bottom_bar_layout, container, false)
                    val layout = view as MessageBottomBarLayout
                    if (z.applyStyle) {
                        // Extra styling is applied to the bar only when the controller's
                        // applyStyle flag is set.
                        d4_2.j(layout, 2)
                    }
                    layout.setText(e)
                    layout.setSuccess(contentColor)
                    val pending = z.pendingHide
                    // Any pending hide is removed before the new one is posted, so at most one
                    // hide is queued. For example, a second message arriving 1 s into a 3000 ms
                    // message cancels the old timer and starts its own countdown from zero.
                    if (pending != null) {
                        (handler.value as Handler).removeCallbacks(pending)
                        z.pendingHide = null
                    }
                    z.pendingHide = hideRunnable
                    (handler.value as Handler).postDelayed(hideRunnable, ch)
                    val transition = SlideTransition(container, layout, true)
                    // The new bar slides into the container through the controller's animator. The
                    // two VisibilityCallback objects, with flags 0 and 1, share one
                    // VisibilityConsumer built from this state and the request's index.
                    ContentSwitcher.switchTo(z.animator, transition, null, VisibilityCallback(f1, 0), VisibilityCallback(f1, 1), 2)
                } else {
                    val i = z.pendingHide
                    if (i != null) {
                        (z.handler.value as Handler).removeCallbacks(i)
                        z.pendingHide = null
                    }
                    z.animator.clear()
                }
            }
            4 -> {
                val self = target as SurfaceViewPreview
                val brand = payload as PreviewRequest
                val idx = extra as PreviewTarget
                val callback = self.surfaceCallback
                // Any earlier request is cancelled before deciding what to do with this one.
                callback.cancelPreviousRequest()
                // While the callback is waiting for a new surface, the incoming request is
                // declined right away: it is told no surface will come, and its cancellation
                // completer is resolved with null. The flag is cleared, so only one request is
                // declined per wait.
                if (callback.waitingForNewSurface) {
                    callback.waitingForNewSurface = false
                    brand.willNotProvideSurface()
                    brand.cancellationCompleter.set(null)
                } else {
                    // The request, its release listener and the requested size are stored, and
                    // surfaceProvided is reset before trying, so the try starts from a state where
                    // nothing has been handed out yet.
                    callback.request = brand
                    callback.releaseListener = idx
                    val size = brand.resolution
                    callback.targetSize = size
                    callback.surfaceProvided = false
                    if (!callback.tryProvideSurface()) {
                        Log2.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        // If no surface could be provided now, the holder is set to the requested
                        // width and height. As the log says, the request then waits for a new
                        // surface to be created.
                        callback.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight())
                    }
                }
            }
            5 -> {
                val self = target as ContentSwitcher
                val brand = payload as CaptchaSession
                val idx = extra as Uri
                val v4: WebView = self.content as HCaptchaWebView
                // Both JavaScript interfaces are removed from the web view before the failure is
                // reported.
                v4.removeJavascriptInterface("JSInterface")
                v4.removeJavascriptInterface("JSDI")
                val cb = brand.listener.onFailure
                val insecErr = ChallengeErrorType.INSECURE_HTTP_REQUEST_ERROR
                // The failure carries the insecure-HTTP error type, and its message includes the
                // requested Uri.
                cb.invoke(ChallengeError(insecErr, "Insecure resource " + idx + " requested"))
            }
            6 -> {
                val self = target as RecyclerView
                val brand = payload as Button
                val idx = extra as ButtonItemViewHolder
                val lm = self.getLayoutManager() as LinearLayoutManager
                val context = brand.getContext()
                val scroller = com.google.android.material.datepicker.v_2(context, 2)
                // The scroller's target is the holder's current position. Kinds 6 and 7 run the
                // same steps and differ only in the holder type that supplies position().
                scroller.a = idx.position()
                lm.H0(scroller)
            }
            7 -> {
                val self = target as RecyclerView
                val brand = payload as Button
                val idx = extra as ButtonItemHolder
                val lm2 = self.getLayoutManager() as LinearLayoutManager
                val context = brand.getContext()
                val scroller2 = com.google.android.material.datepicker.v_2(context, 2)
                scroller2.a = idx.position()
                lm2.H0(scroller2)
            }
            8 -> {
                val self = target as d0
                val brand = payload as View
                val idx = extra as View
                val screenId = CustomerTripInfoActivity.screenId
                // The boolean in self.a picks the path: true collapses the view over 500 ms, and
                // false expands it.
                if (self.a) {
                    ArrowPositionMapper.collapse(brand, 500)
                } else {
                    val interpolator = ArrowPositionMapper.interpolator
                    // A running animation is cancelled first, so the new height animation does not
                    // compete with the old one.
                    val anim = brand.getAnimation()
                    if (anim != null) {
                        anim.cancel()
                    }
                    val h = brand.getHeight()
                    val h2 = brand.getLayoutParams().height
                    // The expand animation is built from the layout-params height and the current
                    // measured height, and runs for the same 500 ms as the collapse.
                    val expand: Animation = HeightAnimation(brand, h2, h, 1)
                    expand.setDuration(500)
                    brand.startAnimation(expand)
                }
                // The flip animation is chosen from the value before the toggle. When it was
                // false, meaning the view is expanding, the arrow uses the up-down clockwise flip.
                val wasExpanded = self.a
                idx.startAnimation(
                    AnimationUtils.loadAnimation(
                        idx.getContext(),
                        if (!wasExpanded) R.anim.flip_up_down_clockwise else R.anim.flip_down_up_counter_clockwise
                    )
                )
                // XOR with true inverts the flag, so the next run takes the opposite path.
                self.a = self.a xor true
            }
            9 -> {
                val self = target as PushRegistrar
                val brand = extra as FirebaseCloudMessagingService
                val idx = payload as String
                val startCount = FirebaseCloudMessagingService.startCount
                // The component is attached using the service, and it is released at the end of
                // this branch only if nothing in between throws.
                val component = self.attach(brand)
                // The raw token is composed with a fixed push prefix, and that composed key, not
                // the raw token, is compared and sent.
                val key = Keys.compose("com.firebase.push", idx)
                // The request is sent only when the key differs from the client's stored token.
                // The stored value is updated before sending, so receiving the same token twice
                // sends one request.
                if (!Objects.equals(key, component.client.pushToken)) {
                    val d2 = component.client
                    d2.pushToken = key
                    val pushTokenRequest = UpdatePushTokenRequest()
                    pushTokenRequest.token = key
                    d2.send(RequestEnvelope(pushTokenRequest, null, null))
                }
                self.release(brand)
            }
            10 -> {
                val self = target as CameraControlImpl
                val brand = payload as Executor
                val idx = extra as CaptureCallback
                val cb2 = self.listenerRegistry
                (cb2.callbacks as HashSet<Any?>).add(idx)
                (cb2.executors as ArrayMap<Any?, Any?>).put(idx, brand)
            }
            11 -> {
                val self = target as MeteringController
                val brand = payload as ResultCompleter
                val idx = extra as MeteringPoints
                // An inactive camera fails the completer at once, and none of the metering state
                // is touched.
                if (!self.active) {
                    brand.setException(OperationCanceledError("Camera is not active."))
                } else {
                    val rect3 = self.control.zoomControl.impl.getCropSensorRegion()
                    val rational3: Rational
                    // The preview aspect ratio is used when known. Otherwise the crop region's
                    // shape is used, so a 4000 by 3000 crop gives a 4000:3000 ratio.
                    if (self.previewAspectRatio != null) {
                        rational3 = self.previewAspectRatio
                    } else {
                        val rect4 = self.control.zoomControl.impl.getCropSensorRegion()
                        rational3 = Rational(rect4.width(), rect4.height())
                    }
                    // A camera that does not report a region limit is treated as allowing 0
                    // regions, which is passed on as the maximum for the AF points. The AE and AWB
                    // lookups below follow the same rule.
                    val maxAf = self.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) as Int?
                    val region: List<MeteringRectangle> =
                        self.meteringRectangles(idx.afPoints as List<*>, maxAf ?: 0, rational3, rect3, 1)
                    val maxAe = self.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) as Int?
                    val region2: List<MeteringRectangle> =
                        self.meteringRectangles(idx.aePoints as List<*>, maxAe ?: 0, rational3, rect3, 2)
                    val maxAwb = self.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) as Int?
                    val region3: List<MeteringRectangle> =
                        self.meteringRectangles(idx.awbPoints as List<*>, maxAwb ?: 0, rational3, rect3, 4)
                    // The operation fails only when all three region lists are empty. A single
                    // usable AF, AE or AWB region is enough to continue.
                    if (region.isEmpty() && region2.isEmpty() && region3.isEmpty()) {
                        val e2 = IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera.")
                        brand.setException(e2)
                    } else {
                        (self.control.sessionCallback.listeners as HashSet<Any?>).remove(self.resultListener)
                        val previous = self.completer
                        if (previous != null) {
                            // A still-pending earlier request is failed with a cancellation error
                            // before the new completer takes its place, so at most one completer
                            // is waiting at a time.
                            previous.setException(OperationCanceledError("Cancelled by another startFocusAndMetering()"))
                            self.completer = null
                        }
                        (self.control.sessionCallback.listeners as HashSet<Any?>).remove(null)
                        val autoCancel = self.autoCancelHandle
                        if (autoCancel != null) {
                            autoCancel.cancel(true)
                            self.autoCancelHandle = null
                        }
                        // The new completer is stored before the listener and timers are set up,
                        // so both the timeout and the result listener see this request.
                        self.completer = brand
                        val array = region.toTypedArray()
                        val array2 = region2.toTypedArray()
                        val array3 = region3.toTypedArray()
                        val obj21 = self.executor
                        val control = self.control
                        (control.sessionCallback.listeners as HashSet<Any?>).remove(self.resultListener)
                        val autoCancel2 = self.autoCancelHandle
                        if (autoCancel2 != null) {
                            autoCancel2.cancel(true)
                            self.autoCancelHandle = null
                        }
                        // The earlier 5000 ms timeout is cancelled here, so an old timeout cannot
                        // fire against the new request.
                        val timeout = self.timeoutHandle
                        if (timeout != null) {
                            timeout.cancel(true)
                            self.timeoutHandle = null
                        }
                        self.afRects = array
                        self.aeRects = array2
                        self.awbRects = array3
                        val u: Long
                        // AF regions present means the focus is not yet complete, and an AF
                        // trigger request will be sent. Without them, focus counts as already
                        // complete and only the session is updated.
                        if (array.size > 0) {
                            self.afAutoMode = true
                            self.focusCompleted = false
                            // The value returned by updateSessionConfig is kept in u and handed to
                            // the result listener below.
                            u = control.updateSessionConfig()
                            // The trigger request is submitted only if the camera is still active
                            // after the session update.
                            if (self.active) {
                                val builder = CaptureBuilder(3)
                                builder.templateType = self.template
                                builder.useRepeatingSurface = true
                                val options = MutableOptions.create()
                                // CONTROL_AF_TRIGGER is set to 1, the Camera2 start trigger. The
                                // AE mode is inserted with required high priority, so it is meant
                                // to win over lower-priority option values.
                                options.insert(Camera2Interop.createOption(CaptureRequest.CONTROL_AF_TRIGGER), 1)
                                val aeMode = CameraControlImpl.supportedAeMode(self.control.characteristics, 1)
                                options.insertWithPriority(
                                    Camera2Interop.createOption(CaptureRequest.CONTROL_AE_MODE),
                                    OptionPriority.HIGH_PRIORITY_REQUIRED,
                                    aeMode
                                )
                                builder.addImplementationOptions(Camera2Interop(OptionsBundle.from(options)))
                                // The request carries a no-op capture callback, so its own capture
                                // results are not handled here. The outcome arrives through the
                                // result listener registered below.
                                builder.addCaptureCallback(NoOpCallback())
                                self.control.submitCaptureRequests(Collections.singletonList(builder.build()))
                            }
                        } else {
                            self.afAutoMode = false
                            self.focusCompleted = true
                            u = control.updateSessionConfig()
                        }
                        self.focusState = 0
                        // The listener is told whether mode 1 is the supported AF mode, which is
                        // compared before the listener is built.
                        val afAuto = control.supportedAfMode(1) == 1
                        val listener = FocusResultListener(self, afAuto, u)
                        self.resultListener = listener
                        control.addResultListener(listener)
                        // The counter increases by one for each started request, and both
                        // FocusRunnable tasks carry the new value, j2. This lets them tell their
                        // own request apart from a later one.
                        val j2 = self.focusTimeoutCounter + 1L
                        self.focusTimeoutCounter = j2
                        val milliseconds2 = TimeUnit.MILLISECONDS
                        // Every started request gets a 5000 ms timeout task, scheduled on the
                        // controller's executor.
                        self.timeoutHandle = obj21.schedule(FocusRunnable(self, j2, 0), 5000L, milliseconds2)
                        val autoCancelMs = idx.autoCancelDuration
                        // An auto-cancel task is scheduled only for a positive duration. Zero or a
                        // negative value leaves the request without one.
                        if (autoCancelMs > 0L) {
                            self.autoCancelHandle = obj21.schedule(FocusRunnable(self, j2, 1), autoCancelMs, milliseconds2)
                        }
                    }
                }
            }
            12 -> {
                val self = target as CaptureSessionCallback
                val brand = payload as CameraCaptureSession
                val idx = extra as Surface
                // The prepared-surface event is forwarded unchanged to the wrapped callback, with
                // the same session and surface.
                self.wrapped.onSurfacePrepared(brand, idx)
            }
            13 -> {
                val self = target as MenuHost
                val brand = payload as MenuPopulator
                val idx = extra as MenuCloser
                // The populator is wrapped for the action mode, and the second argument requests
                // type 1.
                val mode = self.view.startActionMode(ActionModeWrapper(brand), 1)
                Intrinsics.areEqual(self.actionMode, mode)
                // When the view cannot start an action mode and returns null, the closer is
                // called, so the menu does not remain open without a mode.
                if (mode == null) {
                    idx.close()
                }
            }
            else -> {
                val self = target as View
                val brand = payload as PaddingConfig
                val idx = extra as InsetsValue
                // The bottom padding is the stored initial bottom plus the inset, for example 16 +
                // 48 = 64, and the other three sides keep their current values. Because it starts
                // from the initial value each time, repeated inset updates do not stack.
                val f11 = brand.initialBottom + idx.bottom
                self.setPadding(self.getPaddingLeft(), self.getPaddingTop(), self.getPaddingRight(), f11)
            }
        }
    }
}
