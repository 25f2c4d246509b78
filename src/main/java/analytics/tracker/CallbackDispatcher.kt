/*
 * Turns one class into many unrelated callbacks: the `type` fixed at construction selects which
 * interface behaviour is meaningful, and `target` holds the single helper object that behaviour
 * casts and works on. The secondary constructors pick the type and build or wrap the matching
 * target, so each method assumes it runs on a dispatcher created for its role. Calling a method on
 * a dispatcher built for another role fails at the cast. The roles include binder calls to wallet,
 * recaptcha and TFLite loader services, camera preview setup, list and option forwarding, a
 * depth-ordered node set, a regex cache and JSON parsing into device identifiers.
 */
package analytics.tracker

import accounts.AccountProvider
import adapters.ValueTransformer
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import android.util.Rational
import android.view.View
import android.view.autofill.AutofillManager
import android.widget.EditText
import autofill.AutofillHelper
import app.cache.LruCache
import callables.VarargFunction
import camera.PreviewSurfaceRequest
import camera.SurfaceHandler
import checks.Assertions
import client.BaseClient
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.w_2
import com.google.android.gms.internal.measurement.y_2
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import compat.ContextExecutors
import configs.RequestConfig
import app.connection2.ConnectionState
import app.callbacks3.TaggedDelegate
import dynamicmodules.LoadedModule
import events.EventHandler
import filters.FilterRule
import flows.DataFlow
import forks.ForkListener
import app.forks.ForkTree
import functional.FunctionHolder
import identity.DeviceIdentifiers
import itemviews.ItemsPresenter
import java.util.LinkedList
import java.util.ServiceLoader
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Matcher
import java.util.regex.Pattern
import json.JsonFields
import layout.NodeOrderSet
import layout.NodeOrdering
import layout.TreeNode
import app.ui.list.HeaderListController
import app.ui.list.ListController
import app.location.TrackerHolder
import logging.Logger
import options.Option
import options.OptionPosition
import options.OptionState
import org.json.JSONObject
import parsing.JsonParser
import pay.ReadyToPayRequest
import pkginfo.PackageInfoSource
import plugins.PluginProvider
import preview.CompatiblePreview
import app.preview.PreviewBase
import preview.PreviewCallback
import preview.PreviewImplementation
import app.preview.PreviewTextureView
import recaptcha.RecaptchaCallback
import recaptcha.RecaptchaClient
import recaptcha.RecaptchaService
import recaptchainit.InitRequest
import requests.ConfiguredRequest
import app.callback2.DeferredTask
import safeparcel.HeaderWriter
import selection.SelectionListener
import selection.SelectionSource
import app.enums.Settings2
import signin.SignInCallbacks
import signinflow.SignInState
import sources.RequestSource
import support.ContextClient
import support.TaskResults
import app.core3.MultiPurposeDelegate
import tflite.ClientInfo
import tflite.LoaderOptions
import tflite.LoggingHandle
import tflite.ModuleLoader
import tfliteconfig.LoaderConfig
import tfliteloader.LoaderResult
import tfliteloader.LoaderService
import tfliteloader.LoaderServiceProxy
import tfliteloader.LoggerCreator
import tfliteloader.LoggerCreatorProxy
import threading.Threads
import wallet.ParcelUtil
import wallet.TaskCallback
import wallet.WalletClient
import wallet.WalletService
import wrapping.WrappedObject

/**
 * `target` is a var so the Int constructor can fill it after delegating with null. `type` only
 * changes behaviour in accept (15 versus all others) and toString (18); every other method relies
 * on the target's runtime class alone.
 */
class CallbackDispatcher(
    @JvmField var target: Any?,
    @JvmField val type: Int
) : SuccessContinuation<Void?, Any?>, ValueTransformer, com.google.android.gms.common.api.internal.l,
    SignInCallbacks, SurfaceHandler, JsonParser, com.google.android.gms.common.api.internal.o_2,
    SelectionSource, SelectionListener, EventHandler, OnCompleteListener<Any?> {

    /**
     * Type 2 backs `then`, which casts the target back to LoaderOptions.
     */
    constructor(b: LoaderOptions, a: LoaderConfig) : this(b, 2)
    /**
     * Type 14 backs `parse`, which invokes this provider for the first DeviceIdentifiers value,
     * converted to Long.
     */
    constructor(timestampSupplier: AccountProvider) : this(timestampSupplier, 14)
    /**
     * Types not listed below (for example 15) keep a null target until it is assigned from
     * outside.
     */
    constructor(i2: Int) : this(null, i2) {
        // The type decides which helper object backs this dispatcher; other types start empty.
        when (i2) {
            // The ServiceLoader finds PluginProvider implementations when it is iterated, not
            // here.
            5 -> target = ServiceLoader.load(
                PluginProvider::class.java
            )
            // This set is what addNode, removeNode and the type-18 toString operate on.
            18 -> target = NodeOrderSet(NodeOrdering.byDepth)
            21 -> target = Handler(Looper.getMainLooper())
            // Type 26 wraps a type-27 dispatcher, so matchesFilter on a type-26 instance reaches
            // getPattern on the inner one.
            26 -> target = CallbackDispatcher(27)
            27 -> target = TaggedDelegate().also {
                // getPattern locks the TaggedDelegate, not this cache, around each get and put.
                it.target = LruCache<String, Pattern>(134, 0.75f, true)
            }
        }
    }
    /**
     * Type 24 wraps the context in a ContextClient with a null second argument.
     */
    constructor(context: Context) : this(ContextClient(
        context,
        null
    ), 24)
    /**
     * Type 4 wraps the EditText in a MultiPurposeDelegate.
     */
    constructor(text: EditText) : this(MultiPurposeDelegate(text), 4)

    override fun getCount(): Int = (target as ListController).options.size

    /**
     * Type 15 sends an isReadyToPay call to the wallet service; every other type sends an init
     * request to the recaptcha service. In both cases `second` is the TaskCompletionSource the
     * reply completes.
     */
    override fun accept(first: Any?, second: Any?) {
        when (this.type) {
            15 -> {
                val client = first as WalletClient
                val taskCompletionSource = second as TaskCompletionSource<*>
                val target = this.target as ReadyToPayRequest

                // The callback binder owns the completion source, so both the service reply and
                // the failure path below complete the same task.
                val binder1 = TaskCallback(0, taskCompletionSource)
                try {
                    val service = client.getService() as WalletService
                    val extras: Bundle = client.getExtras()
                    val data = Parcel.obtain()
                    data.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService")
                    // Write order (request, extras, callback binder) must match the order the
                    // remote side reads them.
                    ParcelUtil.writeTyped(data, target)
                    ParcelUtil.writeTyped(data, extras)
                    data.writeStrongBinder(binder1)
                    try {
                        // A one-way call, so no reply parcel is passed. The
                        // result comes back through `binder1`.
                        service.remote.transact(14, data, null, IBinder.FLAG_ONEWAY)
                    } finally {
                        // Recycling in finally returns the parcel to the pool even when transact
                        // throws.
                        data.recycle()
                    }
                } catch (e2: RemoteException) {
                    Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e2)
                    // Completes the task through the callback's source with `false`, so a caller
                    // waiting on it is not left pending after a RemoteException.
                    TaskResults.setResultOrApiException(Status.i, false, binder1.source)
                }
                return
            }
            else -> {
                val client: BaseClient = first as RecaptchaClient
                val _taskCompletionSource = second as TaskCompletionSource<*>
                val initRequest = this.target as InitRequest
                val callback = RecaptchaCallback(1, _taskCompletionSource)
                val service = client.getService() as RecaptchaService
                val parcelObtain = Parcel.obtain()
                parcelObtain.writeInterfaceToken("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService")
                parcelObtain.writeStrongBinder(callback)
                // The 1 before the request marks a non-null parcelable, following the usual AIDL
                // layout that the remote side reads first.
                parcelObtain.writeInt(1)
                initRequest.writeToParcel(parcelObtain, 0)
                service.transact(parcelObtain, 1)
                return
            }
        }
    }

    /**
     * The single input is wrapped in a one-element array because the function takes varargs.
     */
    override fun transform(o1: Any?): Any? =
        ((this.target as FunctionHolder).function as VarargFunction).call(arrayOf(o1))

    /**
     * The request source must already hold a RequestConfig and a Settings2; the two are combined
     * into a new ConfiguredRequest on each call.
     */
    override fun buildRequest(): Any = (this.target as RequestSource).let {
        ConfiguredRequest(it.config as RequestConfig, it.settings as Settings2)
    }

    override fun onSurfaceRequested(request: PreviewSurfaceRequest) {
        // Off the main thread, the request is handed with this dispatcher to a DeferredTask on the
        // context's main executor and the method returns. The view changes below therefore run
        // only on a main-thread call.
        if (!Threads.isMainThread()) {
            ContextExecutors.mainExecutor((this.target as PreviewBase).context).execute(
                DeferredTask(6,
                    this, request
                )
            )
            return
        }
        Logger.debug("PreviewView", "Surface requested by Preview.")
        val d1 = request.camera
        (this.target as PreviewBase).cameraInfo = d1.getCameraInfo()
        val v = (this.target as PreviewBase).pointFactory
        val rect: Rect = d1.getCameraControl().getSensorRect()
        Rational(
            rect.width(),
            rect.height()
        )
        // The sensor rectangle is written under the pointFactory's own monitor, matching any other
        // code that synchronizes on it.
        synchronized(v) {
            v.sensorRect = rect
        }
        request.setInfoListener(
            ContextExecutors.mainExecutor((this.target as PreviewBase).context),
            PreviewCallback(this, d1, request, 0)
        )
        val previewImplementation = (this.target as PreviewBase).implementation
        val implementationMode = (this.target as PreviewBase).implementationMode
        // An existing PreviewTextureView is kept unless the request needs the compatible view. For
        // example, a current CompatiblePreview with no such need is replaced by a new
        // PreviewTextureView.
        if (previewImplementation !is PreviewTextureView || PreviewBase.requiresCompatibleView(
                request,
                implementationMode
            )
        ) {
            val host = this.target as PreviewBase
            val next: PreviewImplementation
            if (PreviewBase.requiresCompatibleView(request, host.implementationMode)) {
                val compatible = CompatiblePreview(
                    (this.target as PreviewBase),
                    (this.target as PreviewBase).previewTransform
                )
                next = compatible
                // A fresh CompatiblePreview starts with no ready surface and an empty
                // pending-update slot.
                compatible.surfaceReady = false
                compatible.pendingUpdate = AtomicReference()
            } else {
                next = PreviewTextureView(
                    (this.target as PreviewBase),
                    (this.target as PreviewBase).previewTransform
                )
            }
            host.implementation = next
        }
        // This must follow the swap above, because the observer captures whichever implementation
        // is current at this point.
        val previewStreamStateObserver = w_2(
            d1.getCameraInfo(),
            (this.target as PreviewBase).streamState,
            (this.target as PreviewBase).implementation
        )
        (this.target as PreviewBase).activeObserver.set(previewStreamStateObserver)
        // The observer is recorded in activeObserver and also subscribed to camera state changes
        // on the main executor.
        d1.getCameraState().addObserver(
            ContextExecutors.mainExecutor((this.target as PreviewBase).context),
            previewStreamStateObserver
        )
        (this.target as PreviewBase).implementation.start(
            request,
            PreviewCallback(
                this,
                previewStreamStateObserver,
                d1
            )
        )
        // indexOfChild returns -1 only when the overlay is not yet a child, so repeated surface
        // requests add it once.
        if ((this.target as PreviewBase).indexOfChild(
                (this.target as PreviewBase).overlayView
            ) == -1
        ) {
            (this.target as PreviewBase).addView((this.target as PreviewBase).overlayView)
        }
    }

    /**
     * The flag is ignored; the list is passed to the presenter as the full new contents.
     */
    override fun onListChanged(z: Boolean, o1: Any?) {
        val list = o1 as List<*>
        ((this.target as HeaderListController).itemsView as ItemsPresenter).updateItems(list)
    }

    /**
     * Emits the position first, then the Option at that index; the index must be within `options`.
     */
    override fun onItemSelected(f: OptionPosition) {
        val controller = this.target as ListController
        controller.selectionEvents.onNext(f)
        controller.selectedOptions.onNext(controller.options[f.index] as Option)
    }

    override fun onOptionChanged(f: OptionPosition, g: OptionState) {
        val controller = this.target as ListController
        val option = controller.options[f.index] as Option
        controller.optionHandler.onChange(option, g)
    }

    /**
     * Returns null for an empty option list; otherwise the index must be in range and the option's
     * value must be an enum.
     */
    override fun getSelectedValue(f: OptionPosition): Enum<*>? = (this.target as ListController).let {
        if (it.options.isNotEmpty())
            (it.options[f.index] as Option).getValue() as Enum<*>
        else null
    }

    /**
     * Runs the same restart sequence as showError.
     */
    override fun showProgress() {
        showError()
    }

    override fun onItemsAdded(z: Boolean, o1: Any?) {
        val list = o1 as List<*>
        ((this.target as HeaderListController).itemsView as ItemsPresenter).addItems(list)
    }

    override fun onItemsRemoved(z: Boolean, o1: Any?) {
        val list = o1 as List<*>
        ((this.target as HeaderListController).itemsView as ItemsPresenter).removeItems(list)
    }

    /**
     * These members have no behaviour here: k does nothing and both flows are null.
     */
    override fun k() {}
    override fun loadData(): DataFlow? = null
    override fun observeState(): DataFlow? = null

    /**
     * The attachment check reports through Assertions before the add proceeds.
     */
    fun addNode(h0: TreeNode) {
        if (!h0.isAttached()) {
            Assertions.reportError("DepthSortedSet.add called on an unattached node")
        }
        (target as NodeOrderSet).add(h0)
    }

    /**
     * Counts down on every completion, successful or not, so a waiter wakes regardless of the
     * outcome.
     */
    override fun onComplete(task: Task<Any?>) {
        (this.target as CountDownLatch).countDown()
    }

    /**
     * Puts the manager back into InitializingApp and clears its progress. It then resumes when the
     * manager is already ready, otherwise starts it from the beginning.
     */
    override fun showError() {
        val manager = (this.target as SignInState).manager
        manager.setState(
            ConnectionState.InitializingApp
        )
        manager.progress.reset()
        if (manager.isReady()) {
            manager.resume()
            return
        }
        manager.start()
    }

    /**
     * LinkedList.add does not check for duplicates, so adding the same listener twice stores it
     * twice.
     */
    fun addListener(listener: ForkListener) {
        val fork: ForkTree = this.target as ForkTree
        (fork.listeners as LinkedList<Any?>).add(listener)
    }

    override fun navigateBack() {
        (this.target as SignInState).goBack()
    }

    /**
     * Lookup and insert are separate locked steps. Concurrent misses for the same string can each
     * compile it, and the later put replaces the earlier entry.
     */
    fun getPattern(s: String): Pattern {
        val cache = this.target as TaggedDelegate
        var retValue: Any? = null
        synchronized(cache) {
            retValue = (cache.target as LruCache<String, Pattern>).get(s)
        }
        val pattern = retValue as Pattern?
        if (pattern == null) {
            val compile = Pattern.compile(s)
            (this.target as TaggedDelegate).let {
                synchronized(it) {
                    (it.target as LruCache<String, Pattern>).put(
                        s,
                        compile
                    )
                }
            }
            return compile
        }
        return pattern
    }

    /**
     * An empty rule pattern never matches. Otherwise the whole input must match: with pattern
     * "ab", "abc" passes lookingAt but fails matches, so the result is false.
     */
    fun matchesFilter(str: CharSequence, g: FilterRule): Boolean {
        val pattern = g.pattern
        if (pattern.isNotEmpty()) {
            val matcher: Matcher = (this.target as CallbackDispatcher).getPattern(pattern).matcher(str)
            if (matcher.lookingAt()) {
                return matcher.matches()
            }
        }
        return false
    }

    /**
     * Builds a ClientInfo from the package name, its version name and a code derived from the
     * options' variant. It then loads the TFLite loader module and asks it for a handle through a
     * call chosen by module version. The result is wrapped in an already completed task.
     */
    override fun then(o1: Void?): Task<Any?> {
        val target: LoaderOptions = this.target as LoaderOptions
        val a1: Context = target.context
        val packageName: String = a1.packageName
        var info: PackageInfo? = null
        try {
            info = PackageInfoSource.of(a1).getPackageInfo(
                PackageManager.GET_META_DATA,
                packageName
            )
        } catch (e12: PackageManager.NameNotFoundException) {
        }
        // A NameNotFoundException above leaves `info` null, so versionName is sent as null.
        val versionName: String? = info?.versionName

        val model: Parcelable = ClientInfo(
            packageName,
            versionName,
            when (target.variant) {
                // Variant 0 sends null and 1 to 25 map to fixed codes that are not in order (10
                // sends 15, 15 sends 9). Any other variant throws.
                0 -> null
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 3
                5 -> 4
                6 -> 5
                7 -> 6
                8 -> 7
                9 -> 8
                10 -> 15
                11 -> 14
                12 -> 16
                13 -> 18
                14 -> 22
                15 -> 9
                16 -> 10
                17 -> 11
                18 -> 12
                19 -> 13
                20 -> 17
                21 -> 19
                22 -> 20
                23 -> 21
                24 -> 23
                25 -> 24
                else -> throw NullPointerException()
            }
        )

        val loadParameter = ModuleLoader.loadParameter
        val handle = ModuleLoader.load(a1, loadParameter)
        val binder: IBinder? = (handle.module as LoadedModule)
            .instantiate("com.google.android.gms.tflite.dynamite.TfLiteDynamiteLoaderImpl")
        // queryLocalInterface returns the implementation when it lives in this process; otherwise
        // the binder is wrapped in a proxy that marshals calls.
        val loader: LoaderService? = if (binder == null) {
            null
        } else {
            val ii: IInterface? = binder.queryLocalInterface("com.google.android.gms.tflite.dynamite.ITfLiteDynamiteLoader")
            if (ii is LoaderService) {
                ii
            } else {
                LoaderServiceProxy(binder, "com.google.android.gms.tflite.dynamite.ITfLiteDynamiteLoader", 9)
            }
        }
        val version = handle.version
        val result: Any?
        // The transaction layout depends on the installed module version.
        if (version < 221902000) {
            if (version >= 214812000L) {
                val wrapper = WrappedObject(a1)
                val proxy: y_2 = loader as LoaderServiceProxy
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(proxy.c)
                parcel.writeStrongBinder(wrapper)
                parcel.writeInt(1)
                model.writeToParcel(parcel, 0)
                val reply = proxy.e0(parcel, 3)
                val objectHandle = WrappedObject.asInterface(reply.readStrongBinder())
                reply.recycle()
                result = WrappedObject.unwrap(objectHandle)
            } else {
                val wrapper = WrappedObject(a1)
                val proxy: y_2 = loader as LoaderServiceProxy
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(proxy.c)
                parcel.writeStrongBinder(wrapper)
                parcel.writeInt(1)
                model.writeToParcel(parcel, 0)
                val reply = proxy.e0(parcel, 2)
                val readLong = reply.readLong()
                reply.recycle()
                // The module is loaded again here to instantiate the logger creator from it.
                val binder1: IBinder? = (ModuleLoader.load(a1, loadParameter).module as LoadedModule)
                    .instantiate("com.google.android.gms.tflite.dynamite.TfLiteLoggerCreator")
                val creator: LoggerCreator? = if (binder1 == null) {
                    null
                } else {
                    val ii: IInterface? = binder1.queryLocalInterface("com.google.android.gms.tflite.dynamite.ITfLiteLoggerCreator")
                    if (ii is LoggerCreator) {
                        ii
                    } else {
                        LoggerCreatorProxy(binder1, "com.google.android.gms.tflite.dynamite.ITfLiteLoggerCreator", 9)
                    }
                }
                val loggerWrapper = WrappedObject(a1)
                val creatorProxy: y_2 = creator as LoggerCreatorProxy
                val parcel2 = Parcel.obtain()
                parcel2.writeInterfaceToken(creatorProxy.c)
                parcel2.writeStrongBinder(loggerWrapper)
                parcel2.writeInt(1)
                model.writeToParcel(parcel2, 0)
                val parcel3 = creatorProxy.e0(parcel2, 3)
                val loggerHandle = WrappedObject.asInterface(parcel3.readStrongBinder())
                parcel3.recycle()
                val logger = WrappedObject.unwrap(loggerHandle)
                // Pairs the long read from the call-2 reply with the unwrapped logger object.
                result = LoggingHandle(readLong, logger)
            }
        } else {
            val wrapper = WrappedObject(a1)
            val proxy: y_2 = loader as LoaderServiceProxy
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken(proxy.c)
            parcel.writeStrongBinder(wrapper)
            parcel.writeInt(1)
            // Field 1 holds the model. Fields 2 and 3 each carry a 4-byte int of zero, and
            // finishHeader then closes the frame.
            val header = HeaderWriter.beginHeader(parcel, 20293)
            HeaderWriter.writeParcelable(parcel, 1, model, 0)
            HeaderWriter.writeFieldHeader(parcel, 2, 4)
            parcel.writeInt(0)
            HeaderWriter.writeFieldHeader(parcel, 3, 4)
            parcel.writeInt(0)
            HeaderWriter.finishHeader(parcel, header)
            val reply = proxy.e0(parcel, 4)
            val objectHandle = WrappedObject.asInterface(reply.readStrongBinder())
            reply.recycle()
            result = WrappedObject.unwrap(objectHandle)
        }
        return Tasks.forResult<Any?>(LoaderResult(result))
    }

    /**
     * Type 18 prints its node set; every other type uses the default Object form.
     */
    override fun toString(): String = when (this.type) {
        18 -> (this.target as NodeOrderSet).toString()
        else -> super.toString()
    }

    /**
     * Nothing is logged when availability.d is below 1000: 999 returns silently, 1000 logs the
     * unavailable message.
     */
    override fun u(o1: Any?) {
        val holder = o1 as TrackerHolder
        val availability = this.target as LocationAvailability
        if (availability.d < 1000) {
            return
        }
        holder.tracker.logger.log("FusedLocationProviderClient onLocationAvailability:  location unavailable")
    }

    fun setImportantForAutofill(view: View, i: Int, z: Boolean) {
        // The autofill notification is sent only on API 27 (O_MR1) and later; older versions do
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
            AutofillHelper.notifyViewVisibilityChanged(
                view,
                this.target as AutofillManager,
                i,
                z
            )
    }

    /**
     * All of guid, muid and sid must be present, or null is returned. The provider is invoked only
     * after all three are found.
     */
    override fun parse(json: JSONObject): DeviceIdentifiers? {
        val s = JsonFields.stringOrNull(
            "guid",
            json
        )
        if (s != null) {
            val s3 = JsonFields.stringOrNull(
                "muid",
                json
            )
            if (s3 != null) {
                val s2 = JsonFields.stringOrNull(
                    "sid",
                    json
                )
                if (s2 != null) {
                    return DeviceIdentifiers(
                        ((this.target as AccountProvider).invoke() as Number).toLong(),
                        s,
                        s3,
                        s2
                    )
                }
            }
        }
        return null
    }

    fun removeNode(h0: TreeNode): Boolean {
        if (!h0.isAttached()) {
            Assertions.reportError("DepthSortedSet.remove called on an unattached node")
        }
        // Returns the set's own answer on whether the node was present and removed.
        return (target as NodeOrderSet).remove(h0)
    }

    fun removeListener(listener: ForkListener) {
        // LinkedList.remove drops only the first matching occurrence.
        val fork: ForkTree = this.target as ForkTree
        (fork.listeners as LinkedList<Any?>).remove(listener)
    }

    companion object {
        /**
         * A mutable static slot that this class itself never assigns.
         */
        @JvmField
        var instance: CallbackDispatcher? = null
    }
}
