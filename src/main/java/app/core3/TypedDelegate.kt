/*
 * Packs many unrelated small adapters into one class, where the kind code set by each constructor
 * decides how the two untyped slots, delegate and state, are read. The reactive callbacks
 * (onSubscribe, onError, onComplete, onSuccess) forward to an observer kept in delegate. Kinds 12,
 * 14 and 20 and a default branch pick the observer type and any filtering object, which is read
 * from state. Other methods use the slots as a lazily filled lookup cache, a mutable route handle,
 * a method-signature registry target or a parser target. Calling a method meant for another kind
 * fails at its casts with a ClassCastException.
 */
package app.core3

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.BaseBundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowInsetsAnimation
import app.analytics.ApiRequestOptions
import app.analytics.SettingsRequestBuilder
import app.callbacks3.TypeMatcher
import app.cards.HttpRequest
import app.collections.CallbackList
import app.constraints.VerticalAnchor
import app.dispatch4.CaseDispatchFunction
import app.dispatch7.ViewHolderFactory
import app.holder2.ViewHolder
import app.imageloader.ImageLoader
import app.imageresult.ImageResult
import app.images.ImageCallback
import app.imageview.ImageOptions
import app.imageview.ImageState
import app.imageview.ImageTarget
import app.imaging.FirebaseWrapper
import app.linkapi.SessionField
import logging.Logger2
import app.map.overlay.RouteItem
import app.messages.ReferenceKind
import app.parcel2.SessionData
import app.parser.ParserArray
import app.parser.ParserContainer
import app.parser.ParserNumber
import app.parser.ParserObject
import app.parser.ParserString
import app.payment6.Point2
import app.reporting.ErrorReporter
import app.runtime.EventBus
import app.rx.core.CompletableObserver
import app.rx.core.SingleObserver
import app.rx.disposables.DisposableHandle
import app.rx.helpers.DisposableReferences
import app.rx.observers.DisposableReference
import app.rx.operators.SuccessPeekOperator
import app.rxcore.MaybeObserver
import app.rxcore.Subscriber
import app.rxdisposable.Disposable
import io.reactivex.rxjava3.exceptions.CompositeException as CombinedException
import app.rxhelpers.DisposableUtils
import app.rxobservers.DisposableSlot
import app.rxoperators.ErrorCompleteOperator
import app.signatureformat.TypeDescriptorFormatter
import app.signatures.MethodBuilder
import app.signatures.MethodInfo
import app.signatures.MethodRegistry
import app.signatures.TypeDescriptor
import app.signin.DetachListener
import app.source.StateSource
import app.statevalue.StateValue
import app.swipe.SwipeContract
import app.sync.SyncSession
import app.text.DescriptorUtils
import app.textaction.SessionParams
import app.ui.util.ComposeUtils
import app.ui5.InsetsValue
import app.wallet.WalletFlow
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.function.Consumer
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function1

// One class standing in for several small delegates; [kind] selects which behaviour applies.
class TypedDelegate(val kind: Int, val delegate: Any?, var state: Any?) : ViewHolderFactory, ImageCallback, SwipeContract, Subscriber, MaybeObserver, CompletableObserver, SingleObserver {

    /**
     * The Boolean is ignored, and state comes before delegate here, the reverse of the primary
     * constructor's order.
     */
    constructor(kind: Int, state: Any?, delegate: Any?, f: Boolean): this(kind, delegate, state) { }

    /**
     * State starts null, and findBackendFactory uses that null to trigger its one-time metadata
     * scan of this Context.
     */
    constructor(context: Context, kind: Int): this(kind, context, null) { }

    /**
     * Kind 10, the view holder factory form: onCreateViewHolder indexes the enum array with
     * viewType and calls the creator held in state.
     */
    constructor(typeEnumValues: Array<out Enum<*>>, viewHolderCreator: Function2<*, *, *>): this(10, typeEnumValues, viewHolderCreator) { }

    /**
     * Kind 17 keeps the reporter in delegate and the coroutine context in state.
     */
    constructor(errorReporter: ErrorReporter, workContext: CoroutineContext): this(17, errorReporter, workContext) { }

    /**
     * Kind 21 holds only the consumer, and state stays null.
     */
    constructor(consumer: Consumer<Any?>): this(21, consumer, null) { }

    /**
     * Kind 9 holds the executor and the request builder that both suspend request methods cast
     * back out of the slots.
     */
    constructor(requestExecutor: HttpRequest, apiRequestFactory: SettingsRequestBuilder): this(9, requestExecutor, apiRequestFactory) { }

    /**
     * Kind 0 keeps a class-scoped logger in state, while getString and getAll read straight from
     * the wrapper.
     */
    constructor(wrapper: FirebaseWrapper): this(0, wrapper, Logger2.getLogger(TypedDelegate::class.java)) { }

    /**
     * Kind 19 gets a fresh private Any as its lock, and every other kind locks on the constructing
     * thread object; readValue synchronizes on whichever one is stored.
     */
    constructor(delegate: Any?, kind: Int): this(kind, delegate, if (kind == 19) Any() else Thread.currentThread()) { }

    /**
     * Kind 6 pairs the compute function with an empty ConcurrentHashMap in state.
     */
    constructor(compute: Function1<Any?, Any?>): this(6, compute, ConcurrentHashMap<Any, Any>()) { }

    constructor(bus: EventBus): this(25, CallbackList<Any?>(), CallbackList<Any?>()) {
        // Both the TypeMatcher and the DetachListener are given this, so the bus holds references
        // to this delegate as soon as the constructor runs.
        bus.subscribe(1185, TypeMatcher(this, 6))
        val listener = DetachListener(this, 17)
        bus.subscribeTo(ReferenceKind.MERCHANT, listener)
    }

    constructor(source: StateSource): this(23, source, androidx.lifecycle.p0_2().also { it.k(StateValue(5, null)) }) { }

    /**
     * State holds the anchor name for the index, for example 1 gives "right", and addVerticalLink
     * uses it as the key in the container.
     */
    constructor(index: Int, container: ParserObject): this(24, container, verticalAnchorName(index)) { }

    /**
     * Kind 2 stores the lower bound in delegate and the upper bound in state, which is the order
     * toString prints them in.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds): this(2, WalletFlow.lowerBound(bounds), WalletFlow.upperBound(bounds)) { }

    /**
     * Kind 7 keeps the class name in delegate and the registry in state, and defineMethod uses
     * both.
     */
    constructor(registry: MethodRegistry, className: String): this(7, className, registry) { }

    override fun onImageResult(result: ImageResult?) {
        val target = state as ImageTarget
        // A null result still reaches the target as an ImageState with a null image, so the target
        // is notified either way.
        val image = if (result != null) com.bumptech.glide.c_2.d(result, (delegate as ImageOptions).key, target.config) else null
        ImageTarget.deliver(target, ImageState(image))
    }

    /**
     * Only kind 12 passes the Disposable on downstream; every other kind stores it once in the
     * DisposableSlot held in state.
     */
    override fun onSubscribe(d: Disposable) {
        when (kind) {
            12 -> (delegate as Subscriber).onSubscribe(d)
            else -> DisposableUtils.setOnce(state as DisposableSlot, d)
        }
    }

    /**
     * Kind 20 stores the handle in its DisposableReference, and all other kinds forward it to the
     * SingleObserver in delegate.
     */
    override fun onSubscribe(d: DisposableHandle) {
        when (kind) {
            20 -> DisposableReferences.setOnce(state as DisposableReference, d)
            else -> (delegate as SingleObserver).onSubscribe(d)
        }
    }

    override fun getString(name: String): String? = (delegate as FirebaseWrapper).getString(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view type is used directly as an index, so a view type of 2 picks the third enum
        // constant, and an index past the end throws.
        val type = (delegate as Array<Enum<*>>)[viewType]
        val inflater = LayoutInflater.from(parent.context)
        // The creator receives the enum constant plus a CaseDispatchFunction that bundles the
        // inflater with the parent.
        return (state as Function2<Enum<*>, CaseDispatchFunction, ViewHolder>).invoke(type, CaseDispatchFunction(25, inflater, parent))
    }

    override fun getAll(): Map<String, *> = (delegate as FirebaseWrapper).getAll()

    /**
     * Runs block on a fresh builder to collect the parameters and return type, then stores a
     * MethodInfo under the key className.name(params)ret. For example, name "run" with return name
     * "V" and no parameters gives the key className + ".run()V".
     */
    fun defineMethod(name: String, qualifier: String?, block: Function1<MethodBuilder, Unit>) {
        val methods = (state as MethodRegistry).methods
        val builder = MethodBuilder(this, name, qualifier)
        block.invoke(builder)
        val className = delegate as String
        val parameters = builder.parameters
        // Each parameter pair must hold a String name first and a TypeDescriptor second, because
        // both halves are cast without checks.
        val parameterNames = parameters.map { it.first as String }
        val returnName = builder.returnType.first as String
        // Parameter names are formatted and joined with no separator, and a return name longer
        // than one character is passed through DescriptorUtils.wrap with 'L' and ';', while a
        // one-character name is kept as is.
        val descriptor = StringBuilder()
            .append(name)
            .append('(')
            .append(parameterNames.joinToString("") { TypeDescriptorFormatter.format(it) })
            .append(')')
            .append(if (returnName.length > 1) DescriptorUtils.wrap(';', "L", returnName) else returnName)
            .toString()
        methods[className + "." + descriptor] = MethodInfo(builder.returnType.second as TypeDescriptor, parameters.map { it.second as TypeDescriptor }, builder.extraInfo)
    }

    override fun onError(t: Throwable) {
        when (kind) {
            // The predicate in state decides whether the error becomes a completion, and only a
            // non-matching error reaches the subscriber as an error.
            12 -> {
                val observer = delegate as Subscriber
                val matches = try {
                    (state as ErrorCompleteOperator).predicate.test(t)
                } catch (e: Throwable) {
                    // If the predicate itself throws, that failure is reported, and the subscriber
                    // gets both throwables combined into one error, never a completion.
                    ImageLoader.reportError(e)
                    observer.onError(CombinedException(t, e))
                    return
                }
                if (matches)
                    observer.onComplete()
                else
                    observer.onError(t)
            }
            // Kinds 14 and 20 forward the error unchanged, as does the default single-observer
            // branch.
            14 -> (delegate as MaybeObserver).onError(t)
            20 -> (delegate as CompletableObserver).onError(t)
            else -> (delegate as SingleObserver).onError(t)
        }
    }

    /**
     * Only kinds 12 and 14 have their own branch here; every other kind expects a
     * CompletableObserver in delegate.
     */
    override fun onComplete() {
        when (kind) {
            12 -> (delegate as Subscriber).onComplete()
            14 -> (delegate as MaybeObserver).onComplete()
            else -> (delegate as CompletableObserver).onComplete()
        }
    }

    override fun onSuccess(t: Any) {
        when (kind) {
            14 -> (delegate as MaybeObserver).onSuccess(t)
            20 -> (delegate as CompletableObserver).onSuccess(t)
            else -> {
                // The peek action in state runs before the value goes downstream.
                val observer = delegate as SingleObserver
                try {
                    (state as SuccessPeekOperator).action.accept(t)
                } catch (e: Throwable) {
                    // If the action throws, the throwable goes to rethrowFatal and then reaches
                    // the observer as an error, and the value is never delivered.
                    ComposeUtils.rethrowFatal(e)
                    observer.onError(e)
                    return
                }
                observer.onSuccess(t)
            }
        }
    }

    /**
     * The first call scans the service metadata and caches a map from backend name to class name
     * in state. Every later call reuses that map, even when it is empty.
     */
    fun findBackendFactory(name: String): CctBackendFactory? {
        if (state == null) {
            // Backends are declared in the service metadata as "backend:<name>" -> comma-separated keys.
            val context = delegate as Context
            var metadata: BaseBundle?
            try {
                val packageManager = context.packageManager
                // Each failure path leaves metadata null, which caches an empty map, so no backend
                // is ever found for this instance afterwards.
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    metadata = null
                } else {
                    // Without GET_META_DATA metaData is null.
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(ComponentName(context, TransportBackendDiscovery::class.java), PackageManager.GET_META_DATA)
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        metadata = null
                    }
                }
            } catch (e1: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                metadata = null
            }
            val backends: Map<*, *>
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.EMPTY_MAP
            } else {
                val found = HashMap<String, String>()
                // Values that are not Strings, and keys without the prefix, are skipped.
                for (key in metadata.keySet()) {
                    val value = metadata.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            // A key "backend:a.B" with value "cct, x," maps both "cct" and "x" to
                            // "a.B", and the empty piece after the trailing comma is dropped.
                            val backendName = part.trim { it <= ' ' }
                            if (backendName.isNotEmpty()) {
                                // The substring removes the 8-character "backend:" prefix. A name
                                // listed under two keys keeps whichever key the keySet order
                                // visits last.
                                found[backendName] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            // Once state is set it is no longer null, so the scan above runs only once for each
            // instance.
            state = backends
        }
        // An unknown name returns null without trying any reflection.
        val className = (state as Map<*, *>)[name] as String? ?: return null
        try {
            // The class needs a no-argument constructor, and each reflective failure below is
            // logged and ends in a null result.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor().newInstance()
        } catch (e1: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e1)
        } catch (e1: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e1)
        } catch (e1: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e1)
        } catch (e1: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e1)
        } catch (e1: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e1)
        }
        return null
    }

    /**
     * Builds a GET request from the builder in state, with the device locale tag, a nested mobile
     * settings map and the client secret, then decodes the reply with the SyncSession serializer.
     */
    suspend fun synchronizeFinancialSession(session: SessionParams, applicationId: String) = (delegate as HttpRequest).execute(
        SettingsRequestBuilder.buildGet(
            state as SettingsRequestBuilder,
            "https://api.stripe.com/v1/financial_connections/sessions/synchronize",
            ApiRequestOptions(SessionField(session, 0), SessionField(session, 1)),
            mapOf(
                "locale" to Locale.getDefault().toLanguageTag(),
                "mobile" to mapOf(
                    "fullscreen" to true,
                    "hide_close_button" to false,
                    "application_id" to applicationId,
                    "mobile_sdk_type" to "fc_lite"
                ),
                "client_secret" to session.clientSecret
            )
        ),
        SyncSession.serializer()
    )

    /**
     * Sends only the client secret in a POST and decodes the reply into SessionData.
     */
    suspend fun fetchLinkAccountSession(session: SessionParams) = (delegate as HttpRequest).execute(
        SettingsRequestBuilder.buildPost(
            state as SettingsRequestBuilder,
            "https://api.stripe.com/v1/link_account_sessions/session_receipt",
            ApiRequestOptions(SessionField(session, 0), SessionField(session, 1)),
            mapOf("client_secret" to session.clientSecret)
        ),
        SessionData.serializer()
    )

    override fun toString(): String = when (kind) {
        // Only kind 2 gets a custom text; every other kind uses the default Object form.
        2 -> "Bounds{lower=" + (delegate as InsetsValue) + " upper=" + (state as InsetsValue) + "}"
        else -> super.toString()
    }

    fun updateConnectiveRoute(start: Point2?, end: Point2?) {
        // The route is created and passed to the consumer only when state is empty, and later
        // calls with both points just replace its two points.
        if (start != null && end != null) {
            if (state == null) {
                val route = RouteItem("CONNECTIVE_ROUTE")
                state = route
                (delegate as Consumer<RouteItem>).accept(route)
            }
            (state as RouteItem).setPoints(listOf(start, end))
            return
        }
        // A missing end point tears the route down.
        val route = state as RouteItem?
        if (route != null) {
            // The listener is called once and then cleared, so a second teardown does not call it
            // again.
            val listener = route.listener
            if (listener != null) {
                listener.accept(route)
                route.listener = null
            }
            route.setRenderer(null)
            route.drawCache.clear()
            route.pointCache.clear()
            // Clearing state means the next full pair of points builds a new route and notifies
            // the consumer again.
            state = null
        }
    }

    // Waits for the lock's current holder before handing out the value.
    fun readValue(): Any? {
        // A null state throws here, and the empty block releases the lock as soon as it gets it.
        synchronized(state!!) {}
        return delegate
    }

    companion object {
        @JvmStatic
        fun addVerticalLink(target: TypedDelegate, anchor: VerticalAnchor) {
            val margin = 0f
            val goneMargin = 0f
            // Only -2, -1, 0 and 1 are matched. Any other index logs an error and falls
            // back to "start".
            val anchorName = when (anchor.index) {
                -2 -> "start"
                -1 -> "end"
                // For example, index 0 is written as "left".
                0 -> "left"
                1 -> "right"
                else -> {
                    Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                    "start"
                }
            }
            // The array starts from an empty character buffer and gets its four elements in a
            // fixed order.
            val array: ParserContainer = ParserArray(CharArray(0))
            array.add(ParserString.from(anchor.id.toString()))
            array.add(ParserString.from(anchorName))
            array.add(ParserNumber(margin))
            array.add(ParserNumber(goneMargin))
            (target.delegate as ParserObject).put(target.state as String, array)
        }

        /**
         * Uses the same index-to-name mapping as addVerticalLink, and only the ParserObject
         * constructor calls it.
         */
        private fun verticalAnchorName(index: Int): String = when (index) {
            -2 -> "start"
            -1 -> "end"
            0 -> "left"
            1 -> "right"
            else -> {
                Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                "start"
            }
        }
    }
}
