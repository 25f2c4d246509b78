/*
 * Combines many unrelated callback and helper roles in one class: a constructor sets the integer
 * tag and the target, and each method casts target to the one type that role needs. The roles
 * include forwarding to a DelegatingObserver, applying zip functions, an SMS retriever binder
 * call, install-referrer handling, toolbar menu dispatch, verification-status handling, class
 * lookup through a ClassLoader, backspacing a text field, adding a map circle and writing
 * protobuf-style wire data. Calling a method whose role does not match the stored target fails at
 * the cast with ClassCastException. The write methods build on one another: field writers call
 * writeTag, then varint or raw-byte writers, and all bytes go to an OutputStream target.
 */
package app.holder2

import actions.HolderAction
import analytics.Tracker
import android.content.Context
import android.os.Parcel
import android.os.RemoteException
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.a_2
import appbar.ToolbarMenuHandler
import auth.VerificationStatus
import callbacks.CallbackTarget
import changes.SetChangeListener
import checks.Preconditions
import codes.CodeError
import codes.VerificationStateKey
import collection.ItemVector
import collections.SetChecks
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.common.api.internal.o_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.TaskCompletionSource
import com.stripe.android.view.StripeEditText
import disposables.Cancellable
import disposal.CancellableHelper
import emoji.EmojiSupport
import emojistate.FixedState
import emojistate.FontLoadedCallback
import evaluator.CustomEvaluator
import evaluator.EvaluatorHolder
import evaluator.EvaluatorLog
import events.ChangeSignal
import failures.FailureListener
import filters.StreamFilter
import finder.ClassRequest
import functions.ArrayMapper
import hooks.AssemblyHooks
import hooks.ReferrerSettings
import loading.ClassLoading
import mapmodel.CircleHandle
import mapmodel.CircleSettings
import maps.MapContainer
import maps.MapItem
import maybe.DelegatingObserver
import maybe.ZipArrayOperator
import maybe.ZipIterableOperator
import menu.MenuCallback
import menu.MenuModel
import menuwidget.ItemClickListener
import nodes.NodeEntry
import observers.CallbackObserver
import operators.StreamToCompletion
import operators.StreamOperator as StreamTransform
import options.Options
import proto.ProtoMessage
import referral.ReferrerRequest
import app.sync.Observable as EventStream
import app.sync.ResultObserver
import rxfunctions.Mapper
import rxfunctions.ValueConsumer
import defaults.RxDefaults as DefaultCallbacks
import streams.StreamValues
import safety.CrashShield
import screens.SelectionViewModel
import sdk.SdkContext
import signals.ChangeNotifier
import signup.VerificationViewModel
import sms.SmsClient
import sms.SmsParcels
import sms.SmsResultCallback
import sms.SmsRetrieverHandle
import sms.SmsService
import state.ReadableState
import state.StateFactory
import structure.ReflectedClass
import tracking.EventProperties
import ui.ScreenStateKey
import verify.MethodChecks
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext

/**
 * Multi-purpose callback: [tag] selects the role an instance plays and
 * [target] holds the object that role acts on.
 */
class TaggedHolder : ViewBoundsCallback, InstallReferrerStateListener, ResultObserver, Mapper,
    o_2, MenuCallback, ItemClickListener, CallbackTarget, FailureListener, ValueConsumer,
    SetChangeListener, CustomEvaluator {

    /**
     * Set once by a constructor. Among the shown methods only apply reads it, to choose between
     * the two zip operators. Every other method relies on target already having the right type.
     */
    @JvmField
    val tag: Int

    /**
     * The object the current role acts on. The map-circle constructor stores the created circle
     * here, and tag 10 and unlisted tags of the two-argument constructor leave it null.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores the pair as given; nothing checks that target's type matches tag.
     */
    constructor(target: Any?, tag: Int) {
        this.tag = tag
        this.target = target
    }

    /**
     * Any result of the proxy call is dropped, so this returns null in every case. Only
     * RemoteException is caught and logged; other exceptions propagate.
     */
    override fun evaluate(name: String?, params: HashMap<*, *>?): Any? {
        try {
            (target as EvaluatorHolder).proxy.evaluate(name, params)
        } catch (e: RemoteException) {
            EvaluatorLog.error("Error calling customEvaluator proxy:" + e.message)
        }
        return null
    }

    override fun accept(client: Any?, completion: Any?) {
        val source = completion as TaskCompletionSource<*>
        val service = (client as SmsClient).getService() as SmsService
        // The callback binder wraps the retriever handle from target and the caller's
        // TaskCompletionSource, which lets the remote side's reply reach that task.
        val callback = SmsResultCallback(target as SmsRetrieverHandle, source)
        // Parcel contents in order: the interface token, a null string, then the callback binder.
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService")
        data.writeString(null)
        val parcelFlags = SmsParcels.flags
        data.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        try {
            // Flags 0 makes this a blocking transact. readException rethrows any exception the
            // remote side wrote into reply. The finally recycles both parcels even when either
            // call throws.
            service.remote.transact(2, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun apply(value: Any?): Any? {
        // Tag 5 uses the array-based zipper and every other tag uses the iterable one. The value
        // is wrapped in a one-element array, and a null result raises NullPointerException with
        // the given message.
        when (tag) {
            5 -> {
                val result = ((target as ZipArrayOperator).zipper as ArrayMapper).apply(arrayOf(value))
                Objects.requireNonNull(result, "The zipper returned a null value")
                return result
            }
            else -> {
                val result = ((target as ZipIterableOperator).zipper as Mapper).apply(arrayOf(value))
                Objects.requireNonNull(result, "The zipper returned a null value")
                return result
            }
        }
    }

    override fun onSubscribe(cancellable: Cancellable?) {
        // Passes the upstream cancellable to the DelegatingObserver target through
        // CancellableHelper.setOnce.
        CancellableHelper.setOnce(target as DelegatingObserver, cancellable)
    }

    fun findClass(request: ClassRequest): ReflectedClass? {
        val classId = request.classId
        val packageName = classId.packageName
        // Nested-class dots become '$' for the loader. For example, relative name Outer.Inner in
        // package a.b gives a.b.Outer$Inner, and in the root package it gives just Outer$Inner.
        val relativeName = classId.relativeName.unsafe.text.replace('.', '$')
        val fullName = if (!packageName.unsafe.isRoot()) packageName.unsafe.text + "." + relativeName else relativeName
        // Uses the ClassLoader target; when tryLoadClass returns null, this returns null as well.
        val loadedClass = ClassLoading.tryLoadClass(target as ClassLoader, fullName)
        if (loadedClass != null) {
            return ReflectedClass(loadedClass)
        }
        return null
    }

    override fun getChildStart(view: View): Int {
        // Layout params must be RecyclerLayoutParams or the cast throws. The child's left margin
        // is subtracted from a_2.B(view).
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerLayoutParams
        return a_2.B(view) - layoutParams.leftMargin
    }

    /**
     * Failures are ignored.
     */
    override fun onFailure(exception: Exception?) {}

    override fun getParentStart(): Int {
        return (target as a_2).J()
    }

    override fun onMenuItemSelected(menu: MenuModel?, item: MenuItem): Boolean {
        // Returns false at once when K0 is null. Otherwise K0 must be a TaggedHolder whose target
        // is a Toolbar.
        val clickListener = (target as ActionMenuView).K0
        if (clickListener != null) {
            val toolbar = (clickListener as TaggedHolder).target as Toolbar
            // Each entry of the Q0.c list is checked in order, and the first whose a.p() is true
            // handles the item. If none does, the S0 handler's window callback gets the item with
            // feature id 0, and with no S0 the result is false.
            val iterator = (toolbar.Q0.c as CopyOnWriteArrayList<*>).iterator()
            var handled: Boolean
            while (true) {
                if (!iterator.hasNext()) {
                    val toolbarListener = toolbar.S0
                    handled = if (toolbarListener != null) (toolbarListener as ToolbarMenuHandler).actionBar.windowCallback.onMenuItemSelected(0, item) else false
                    break
                }
                if ((iterator.next() as androidx.fragment.app.l0_2).a.p()) {
                    handled = true
                    break
                }
            }
            if (handled) {
                return true
            }
            return false
        }
        return false
    }

    /**
     * The set argument is not read; every change emits the same ChangeSignal on the notifier's
     * subject.
     */
    override fun onSetChanged(set: HashSet<*>?) {
        (target as ChangeNotifier).subject.onNext(ChangeSignal)
    }

    fun fontLoadedState(): ReadableState {
        val emojiSupport = EmojiSupport.get()
        // A load state of 1 returns a fixed true state and registers no callback.
        if (emojiSupport.loadState() == 1) {
            return FixedState(true)
        }
        // Otherwise the returned state starts false and is given, with this holder, to the
        // FontLoadedCallback registered on EmojiSupport.
        val loadedState = StateFactory.mutableOf(false)
        emojiSupport.registerInitCallback(FontLoadedCallback(loadedState, this))
        return loadedState
    }

    override fun getParentEnd(): Int {
        val layoutManager = target as a_2
        // Result is target's n minus K().
        return layoutManager.n - layoutManager.K()
    }

    override fun getChildAt(index: Int): View? {
        return (target as a_2).v(index)
    }

    // Removes the last character of the field being backed up into, then moves the cursor to its end.
    fun backspace() {
        val field = target as StripeEditText
        val text = field.text
        val current = text?.toString() ?: ""
        // Empty or one-character text is left as is. Focus and the cursor move in every case, so
        // the cursor ends up after the last remaining character.
        if (current.length > 1) {
            val shortened = current.substring(0, current.length - 1)
            field.setText(shortened)
        }
        field.requestFocus()
        field.setSelection(field.length())
    }

    override fun onMenuModeChange(menu: MenuModel?) {
        // Forwards the mode change only when F0 is set.
        val callback = (target as ActionMenuView).F0
        if (callback != null) {
            callback.onMenuModeChange(menu)
        }
    }

    override fun getChildEnd(view: View): Int {
        // Same cast rule as getChildStart; the right margin is added to a_2.E(view).
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerLayoutParams
        return a_2.E(view) + layoutParams.rightMargin
    }

    fun proceed() {
        val viewModel = target as SelectionViewModel
        val store = viewModel.store
        // Uses the latest selection value. If it lacks Options.DEFAULT, onSelectionMissing runs
        // and no progress state is set.
        if (!SetChecks.contains(StreamValues.latest(store.selection.stream as EventStream) as Set<*>, Options.DEFAULT)) {
            viewModel.onSelectionMissing()
            return
        }
        // Progress is shown before the subscription, so it is already visible while the stream
        // waits for a value.
        viewModel.setState(ScreenStateKey.SHOW_PROGRESS, true)
        val selectionStream = store.selection.stream as EventStream
        val filter = StreamFilter(6)
        // The selection stream is filtered with StreamFilter(6) and transformed with mode 5. Only
        // its first value is taken, and it is then turned into a completion. Both steps pass
        // through the assembly hooks.
        val firstSelection = AssemblyHooks.onStreamAssembly(StreamTransform(selectionStream, filter, 5)).takeFirst()
        val completion = AssemblyHooks.onCompletionAssembly(StreamToCompletion(firstSelection))
        val action = HolderAction(this, 26)
        val errorHandler = DefaultCallbacks.errorHandler
        // On completion HolderAction(this, 26) runs; errors go to the default error handler.
        val observer = CallbackObserver(0, errorHandler, action)
        completion.subscribe(observer)
        val subscriptions = arrayOf<Cancellable>(observer)
        // The observer is added to the view model's disposables, so it is disposed together with
        // them.
        viewModel.disposables.addAll(*subscriptions)
    }

    /**
     * Forwards completion to the DelegatingObserver's downstream, as onError and onSuccess do for
     * their events.
     */
    override fun onComplete() {
        (target as DelegatingObserver).downstream.onComplete()
    }

    override fun onError(error: Throwable?) {
        (target as DelegatingObserver).downstream.onError(error)
    }

    override fun onInstallReferrerServiceDisconnected() {}

    /**
     * Response code 0 reads the referrer, code 2 only sets the is_referrer_updated flag, and any
     * other code writes nothing.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val client = target as InstallReferrerClient
        // When CrashShield marks this holder, the method returns before touching the client or
        // ending the connection.
        if (CrashShield.isCrashing(this)) {
            return
        }
        try {
            if (responseCode != 0) {
                if (responseCode == 2) {
                    SdkContext.applicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
                        .putBoolean("is_referrer_updated", true).apply()
                }
            } else {
                val details: ReferrerDetails
                try {
                    details = client.installReferrer
                } catch (e: RemoteException) {
                    // On RemoteException the method ends the connection and returns without
                    // setting the flag.
                    runCatching { client.endConnection() }
                    return
                }
                val referrer = details.installReferrer
                // A null referrer, or one containing neither checked substring, is not stored, but
                // the updated flag below is still set.
                if (referrer != null && (referrer.contains("fb") || referrer.contains("facebook"))) {
                    val settingsKey = ReferrerSettings.key
                    SdkContext.applicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
                        .putString("install_referrer", referrer).apply()
                }
                SdkContext.applicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
                    .putBoolean("is_referrer_updated", true).apply()
            }
            // Runs after every nonzero code and after a successful read. Exceptions from
            // endConnection are swallowed.
            try {
                client.endConnection()
            } catch (e: Exception) {
            }
        } catch (e: Throwable) {
            // Any other Throwable, including one from the preference writes, goes to CrashShield.
            CrashShield.handle(this, e)
        }
    }

    override fun onSuccess(value: Any?) {
        (target as DelegatingObserver).downstream.onSuccess(value)
    }

    /**
     * Tag 11: the holder backs backspace on this field.
     */
    constructor(backUpTarget: StripeEditText) {
        tag = 11
        target = backUpTarget
    }

    constructor(container: MapContainer, parentItem: MapItem, visible: Boolean, latLng: LatLng, radius: Float, fillColor: Int) {
        tag = 19
        // Defaults are set first and several are then overwritten. The final circle has the given
        // visibility, center, radius and fill, with stroke color 0 and stroke width 1.
        val options = CircleSettings()
        options.center = null
        options.radius = 0.0
        options.strokeWidth = 10.0f
        options.strokeColor = -16777216
        options.fillColor = 0
        options.zIndex = 0.0f
        options.visible = true
        options.clickable = false
        options.strokePattern = null
        options.visible = visible
        // A null center is rejected before any value is assigned from it.
        Preconditions.checkNotNull(latLng, "center must not be null.")
        options.center = latLng
        options.radius = radius.toDouble()
        options.fillColor = fillColor
        options.strokeColor = 0
        options.strokeWidth = 1.0f
        val circle: CircleHandle
        try {
            // The parent item is added to the container only after addCircle succeeds. A
            // RuntimeException is rethrown with the options text, so the constructor fails and
            // target is never set.
            circle = container.map.addCircle(options)
            container.items.add(parentItem)
        } catch (e: RuntimeException) {
            throw RuntimeException("Failed to add circle with options: " + options, e)
        }
        target = circle
    }

    override fun accept(value: Any?) {
        val status = value as VerificationStatus
        val viewModel = target as VerificationViewModel
        // The status is stored before branching, even for ordinals that trigger no further action.
        viewModel.status = status
        when (status.ordinal) {
            0 -> {
                // Ordinal 0 tracks sign-up, then an SMS or missed-call success event according to
                // the method, and finishes with success.
                Tracker.track("Sign up", EventProperties(9))
                if (MethodChecks.matches(viewModel.method, 1)) {
                    Tracker.trackEvent("SMS_Success")
                } else if (MethodChecks.matches(viewModel.method, 2)) {
                    Tracker.trackEvent("MissedCall_Success")
                }
                viewModel.finishVerification(true)
                return
            }
            1, 3, 4, 6 -> {
                viewModel.setProgress(false)
                val ordinal = status.ordinal
                val codeError: CodeError?
                if (ordinal != 3) {
                    // Ordinal 4 maps to CODE_IS_EXPIRED, 6 to CODE_NOT_FOUND and 1 to null, so
                    // SHOW_CODE_ERROR is set to null for ordinal 1.
                    codeError = if (ordinal != 4) (if (ordinal != 6) null else CodeError.CODE_NOT_FOUND) else CodeError.CODE_IS_EXPIRED
                } else {
                    if (MethodChecks.matches(viewModel.method, 2)) {
                        Tracker.trackEvent("MissedCall_WrongCode")
                    }
                    // Ordinal 3 maps to CODE_DOES_NOT_MATCH; the missed-call event is tracked only
                    // for method 2.
                    codeError = CodeError.CODE_DOES_NOT_MATCH
                }
                viewModel.setState(VerificationStateKey.SHOW_CODE_ERROR, codeError)
                return
            }
            2, 5, 7, 8, 9 -> {
                // These ordinals finish unsuccessfully, clear the entered code and stop progress.
                // Ordinals not listed only update the stored status.
                viewModel.finishVerification(false)
                viewModel.clearCode()
                viewModel.setProgress(false)
                return
            }
            else -> return
        }
    }

    /**
     * Tag 16: target is the loader findClass uses.
     */
    constructor(classLoader: ClassLoader) {
        tag = 16
        target = classLoader
    }

    /**
     * Tag 1 for the install-referrer listener. The request argument is not kept.
     */
    constructor(client: InstallReferrerClient?, request: ReferrerRequest?) {
        tag = 1
        target = client
    }

    /**
     * Tag 20: stores the coroutine context as target.
     */
    constructor(workContext: CoroutineContext) {
        tag = 20
        target = workContext
    }

    /**
     * The variant argument is not read; tag is 10 and target is null.
     */
    constructor(variant: Int) {
        tag = 10
        target = null
    }

    /**
     * The marker argument is not read. Tag 9 gets an ItemVector over a 16-slot array of nulls, tag
     * 13 gets an empty HashSet, and other tags keep a null target.
     */
    constructor(tag: Int, marker: Byte) {
        this.tag = tag
        when (tag) {
            9 -> target = ItemVector(arrayOfNulls<NodeEntry>(16))
            13 -> {
                val set = HashSet<Any?>()
                target = set
            }
            else -> {}
        }
    }

    /**
     * Wire type 2 writes the length as a varint, then the raw bytes. An empty array gives the tag
     * followed by a single 0 byte.
     */
    @Throws(java.io.IOException::class)
    fun writeBytesField(fieldNumber: Int, value: ByteArray) {
        this.writeTag(fieldNumber, 2)
        this.writeRawVarint32(value.size)
        (target as java.io.OutputStream).write(value)
    }

    @Throws(java.io.IOException::class)
    fun writeFloatField(fieldNumber: Int, value: Float) {
        // Wire type 5 writes the four bytes of the float's IEEE bits, low byte first. For example,
        // 1.0f has bits 0x3F800000 and is written as 00 00 80 3F.
        this.writeTag(fieldNumber, 5)
        this.writeRawByte(java.lang.Float.floatToIntBits(value) and 0xFF)
        this.writeRawByte(java.lang.Float.floatToIntBits(value) shr 8 and 0xFF)
        this.writeRawByte(java.lang.Float.floatToIntBits(value) shr 16 and 0xFF)
        this.writeRawByte(java.lang.Float.floatToIntBits(value) shr 24 and 0xFF)
    }

    @Throws(java.io.IOException::class)
    fun writeGroupField(fieldNumber: Int, flag: Boolean, type: Class<*>?, message: ProtoMessage?
    ) {
        // Wire types 3 and 4 open and close the group, so the content needs no length prefix.
        this.writeTag(fieldNumber, 3)
        if (message == null) {
            // A null message writes field 1 with value 1 between the start and end tags.
            this.writeUInt32Field(1, 1)
        } else {
            message.writeTo(this, flag, type)
        }

        this.writeTag(fieldNumber, 4)
    }

    // The message id and a nested message, under the names some messages use.
    @Throws(java.io.IOException::class)
    fun writeTypeId(fieldNumber: Int, id: Int) = writeUInt32Field(fieldNumber, id)

    /**
     * Delegates to writeGroupField, so the message is framed by start and end tags rather than a
     * length.
     */
    @Throws(java.io.IOException::class)
    fun writeMessageField(fieldNumber: Int, flag: Boolean, type: Class<*>?, message: ProtoMessage?) =
        writeGroupField(fieldNumber, flag, type, message)

    @Throws(java.io.IOException::class)
    fun writeDoubleField(fieldNumber: Int, value: Double) {
        // Wire type 1 writes eight little-endian bytes. For example, 1.0 has bits
        // 0x3FF0000000000000 and is written as 00 00 00 00 00 00 F0 3F.
        this.writeTag(fieldNumber, 1)
        val bits = java.lang.Double.doubleToLongBits(value)
        this.writeRawByte((bits and 0xFF).toInt())
        this.writeRawByte((bits shr 8 and 0xFF).toInt())
        this.writeRawByte((bits shr 16 and 0xFF).toInt())
        this.writeRawByte((bits shr 24 and 0xFF).toInt())
        this.writeRawByte((bits shr 32 and 0xFF).toInt())
        this.writeRawByte((bits shr 40 and 0xFF).toInt())
        this.writeRawByte((bits shr 48 and 0xFF).toInt())
        this.writeRawByte((bits shr 56 and 0xFF).toInt())
    }

    @Throws(java.io.IOException::class)
    fun writeBoolField(fieldNumber: Int, value: Boolean) {
        this.writeTag(fieldNumber, 0)
        // Exactly one byte follows the tag: 1 for true, 0 for false.
        this.writeRawByte(if (value) 1 else 0)
    }

    // DeleteProfileResponse writes its flag under this name.
    @Throws(java.io.IOException::class)
    fun writeBooleanField(fieldNumber: Int, value: Boolean) = writeBoolField(fieldNumber, value)

    @Throws(java.io.IOException::class)
    fun writeStringField(fieldNumber: Int, value: String) {
        this.writeTag(fieldNumber, 2)
        // The length is the UTF-8 byte count, not the character count. For example, "é" is one
        // character but writes length 2.
        val bytes = value.toByteArray(charset("UTF-8"))
        this.writeRawVarint32(bytes.size)
        (target as java.io.OutputStream).write(bytes)
    }

    @Throws(java.io.IOException::class)
    fun writeUInt32Field(fieldNumber: Int, value: Int) {
        this.writeTag(fieldNumber, 0)
        // Non-negative values use the 32-bit varint. Negative values are sign-extended to 64 bits
        // and take ten bytes; for example, -1 is written as nine 0xFF bytes then 0x01.
        if (value >= 0) {
            this.writeRawVarint32(value)
        } else {
            this.writeRawVarint64(value.toLong())
        }
    }

    @Throws(java.io.IOException::class)
    fun writeTag(fieldNumber: Int, wireType: Int) {
        // The field number is shifted left three bits and the wire type fills the low bits. For
        // example, field 1 with wire type 2 gives 10, which is one byte.
        this.writeRawVarint32(fieldNumber shl 3 or wireType)
    }

    @Throws(java.io.IOException::class)
    fun writeRawByte(value: Int) {
        (target as java.io.OutputStream).write(value)
    }

    // Seven bits per byte, low bits first; the high bit marks that more bytes follow.
    @Throws(java.io.IOException::class)
    fun writeRawVarint32(value: Int) {
            // Example: 300 fails the check, so (300 and 127) or 128 = 172 (0xAC) is written. The
            // value becomes 300 ushr 7 = 2, which is then written as the final byte.
            var value = value
        while (true) {
            if (value and -128 == 0) {
                this.writeRawByte(value)
                return
            }
            this.writeRawByte(value and 127 or 128)
            // ushr shifts zeros in, so a negative value still ends the loop. A negative Int
            // written here takes five bytes.
            value = value ushr 7
        }
    }

    @Throws(java.io.IOException::class)
    fun writeRawVarint64(value: Long) {
            var value = value
        while (true) {
            // Same scheme on 64 bits. A negative long needs all ten bytes because its top bit is
            // only shifted out after nine 7-bit steps.
            if (value and 127L.inv() == 0L) {
                this.writeRawByte(value.toInt())
                return
            }
            this.writeRawByte((value and 127L).toInt() or 128)
            value = value ushr 7
        }
    }

    @Throws(java.io.IOException::class)
    fun writeInt32Field(fieldNumber: Int, value: Int) {
        this.writeTag(fieldNumber, 0)
        // Encodes exactly like writeUInt32Field: a negative value becomes a ten-byte varint.
        if (value >= 0) {
            this.writeRawVarint32(value)
        } else {
            this.writeRawVarint64(value.toLong())
        }
    }

    @Throws(java.io.IOException::class)
    fun writeInt64Field(fieldNumber: Int, value: Long) {
        this.writeTag(fieldNumber, 0)
        // Written directly as a 64-bit varint, so any negative value takes ten bytes.
        this.writeRawVarint64(value)
    }
}
