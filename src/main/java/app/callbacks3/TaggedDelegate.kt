/*
 * A multi-role callback object. Each method casts the single `target` field to the type it needs
 * and forwards the work to that object. The roles include list binders, sign-in steps, camera
 * characteristics and capture sessions, forwarding observers, Play services wallet and recaptcha
 * clients, location callbacks, JSON encoders and a card scan activity. The caller must pick the
 * constructor that stores the right target type; otherwise the cast in the called method throws.
 * The integer `kind` picks a branch only in accept, onSuccess and onLocationResult.
 */
package app.callbacks3

import adapter.ItemAction
import adapter.ItemCallbacks
import adapter.ItemHolder
import analytics.DefaultRequestFactory
import analytics.Product
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.widget.TextView
import bindings.SubjectBinding
import cache.ResolverCache
import camera.CaptureSession
import camera.ZoomHandler
import cancel.Back
import cancel.CameraPermissionDenied
import cancel.CancellationReason
import cancel.Closed
import cancel.UserCannotScan
import cards.StringWrapper
import cardscan.CanceledResult
import cardscan.ScanEventsReporter
import checks.Preconditions
import collection.MutableLongArrayList
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.k_2
import com.google.android.gms.common.api.internal.l
import com.google.android.gms.common.api.internal.o_2
import com.google.android.gms.internal.measurement.j1
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanviren.taxi.customer.application.PassengerApp
import com.stripe.android.stripecardscan.cardscan.CardScanActivity
import combiners.Combiner
import compat.CameraCharacteristicsCompat
import completable.CallableCompletable
import completable.WrappedCompletable
import config.CardType
import deps.ValueProvider
import descriptors.ClassDescriptor
import disposables.Subscription
import encoders.JsonEncoderConfig
import encoders.JsonEncoderContext
import errors.InvalidAlignmentException
import events.ItemEvent
import factory.ModelSupplier
import files.FileStore
import app.holder.ObjectHolder
import fused.LocationCallbackWrapper
import fused.LocationClient
import futures.ResultCallback
import geo.PositionSet
import gms.BaseServiceClient
import groups.Group
import helpers.SubscriptionHelper
import java.io.IOException
import java.io.StringWriter
import java.util.Arrays
import java.util.Locale
import json.AccountRangeParser
import kotlin.math.max
import listing.GroupedListView
import app.ui.list.ListContainerBinder
import logging.ErrorLogger
import lookup.LookupLocation
import map.MapController
import model.DataModel
import model.ModelSettings
import observers.ForwardingObserver
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import origins.OriginKind
import parsers.JsonModelParser
import parsing.ParsedModel
import payments.CurrencyPaymentGateway
import app.permission.ScreenActions
import providers.PackageFragmentProvider
import ranges.AccountRange
import ranges.AccountRangeResult
import reactive.Completion
import reactive.Stream
import recaptcha.ExecuteCallback
import recaptcha.RecaptchaClient
import recaptcha.RecaptchaParcels
import recaptcha.RecaptchaServiceProxy
import recaptchaapi.ExecuteRequest
import reflection.ReflectJavaClass
import repository.RepositoryTask
import repository.StoreTask
import requests.ClientInfo
import requests.DetectionRequest
import resolution.LazyPackageFragment
import screens.MainScreen
import signin.BaseStep
import app.signin.SignInStep
import streams.MappedStream
import subjects.StateSubject
import support.AssemblyHooks
import support.Logger
import surface.DeferredSurface
import text.TextViewHelper
import timing.Clock
import tracking.LocationListener
import transform.Mapper
import unnamed.MapFactory
import wallet.OwServiceProxy
import wallet.PaymentDataCallback
import wallet.WalletParcels
import wallet.WalletServiceClient
import walletapi.PaymentDataRequest

/**
 * Implements many callback interfaces at once. Which of them is meaningful for an instance depends
 * entirely on the target supplied at construction.
 */
class TaggedDelegate : MainScreen, l, ScreenActions, o_2, ItemCallbacks, JsonModelParser, ModelSupplier, ZoomHandler, ResultCallback {
    /**
     * Branch selector. Constructors set it to fixed codes (23, 15, 22, 2, 1) or to the caller's
     * value; accept, onSuccess and onLocationResult compare it against 12, 3 and 4.
     */
    var kind: Int
    /**
     * The delegate that every role method casts and forwards to. It stays null only after the
     * no-argument constructor, and then any method that casts it throws.
     */
    @JvmField var target: Any?

    constructor() {
        // Leaves the target empty, so only methods that never read target are usable on this
        // instance.
        kind = 23
        target = null
    }

    /**
     * General form in which the caller chooses both delegate and kind; this is how the
     * kind-dispatched methods reach their 12, 3 or 4 branches.
     */
    constructor(obj: Any?, kind: Int) {
        this.kind = kind
        target = obj
    }
    /**
     * Stores the wrapper that parseDataArray later attaches to every result it builds.
     */
    constructor(bin: StringWrapper) {
        kind = 15
        target = bin
    }

    /**
     * With kind 21 the target becomes a Logger over the context; any other kind stores an
     * ObjectHolder built with 12, which is the object buildEventParams reads.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            21 -> {
                val logger = Logger(context, null)
                this.kind = 21
                this.target = logger
            }
            else -> {
                val paramsFactory = ObjectHolder(context, 12)
                this.target = paramsFactory
            }

        }
    }

    /**
     * The provider stored here is what resolveClassDescriptor queries for top-level classes.
     */
    constructor(packageFragmentProvider: PackageFragmentProvider) {
        kind = 22

        val resolverCache = ResolverCache.EMPTY
        target = packageFragmentProvider
    }
    constructor(view: TextView) {
        kind = 2
        target = TextViewHelper(view)
    }
    /**
     * Builds a list of longs holding a copy of values, or an empty list created with 16 when
     * values is null; the copy means later changes to the caller's array do not reach the list.
     */
    constructor(values: LongArray?) {
        kind = 1
        val list: MutableLongArrayList
        if (values != null) {
            // Copies the given values into a new list, appending them at the current end.
            val elements = Arrays.copyOf(values, values.size)
            list = MutableLongArrayList(elements.size)
            val index = list.size
            if (index < 0) {
                Preconditions.throwIndexOutOfBounds("")
                throw NullPointerException()
            }
            val size = list.size
            if (index > size) {
                Preconditions.throwIndexOutOfBounds("")
                throw NullPointerException()
            }
            if (elements.isNotEmpty()) {
                // Capacity grows to the larger of the exact need and 1.5 times the old array.
                // Example: a content length of 4 with size 4 and 5 new elements gives required 9
                // against 4*3/2 = 6, so the array grows to 9.
                val required = size + elements.size
                val content = list.content
                if (content.size < required) {
                    val grown = Arrays.copyOf(content, max(required, content.size * 3 / 2))
                    list.content = grown
                }
                val current = list.content
                val currentSize = list.size
                // Moves the tail right to open a gap only when inserting before the end; for an
                // append the index equals the size and nothing moves.
                if (index != currentSize) {
                    current.copyInto(current, elements.size + index, index, currentSize)
                }
                elements.copyInto(current, index, 0, elements.size)
                // Size is raised only after the copy, so the list never counts slots that are not
                // yet filled.
                list.size += elements.size
            }
        } else {
            list = MutableLongArrayList(16)
        }
        target = list
    }
    /**
     * Reports how many items the list binder target currently holds.
     */
    override fun count(): Int {
        val binder = target as ListContainerBinder
        return binder.items.size
    }
    /**
     * Starts a Play services binder call and completes the given TaskCompletionSource through a
     * callback binder. kind 12 requests payment data from the wallet service; every other kind
     * sends the stored execute request to the recaptcha service.
     */
    override fun accept(obj: Any?, obj2: Any?) {
        when (kind) {
            12 -> {
                val client = obj as WalletServiceClient
                val source = obj2 as TaskCompletionSource<*>
                val request = target as PaymentDataRequest
                val extras = client.createExtras()
                // Sets the auto-resolvable-result extra on the client's extras before they are
                // written into the parcel.
                extras.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true)
                // The callback travels as a strong binder, which lets the service report back to
                // source.
                val callback = PaymentDataCallback(1, source)
                try {
                    val service = client.getService() as OwServiceProxy
                    val parcel = Parcel.obtain()
                    parcel.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService")
                    // Parcel fields are read back in the order they were written, so the sequence
                    // of token, request, extras and callback must not be rearranged.
                    WalletParcels.writeParcelable(parcel, request)
                    WalletParcels.writeParcelable(parcel, extras)
                    parcel.writeStrongBinder(callback)
                    try {
                        // A one-way call, so no reply parcel is used.
                        service.remote.transact(19, parcel, null, IBinder.FLAG_ONEWAY)
                    } finally {
                        // Recycling in finally returns the parcel to the pool even when transact
                        // throws.
                        parcel.recycle()
                    }
                } catch (e: RemoteException) {
                    // If the remote call fails, the callback is invoked directly with Status.i and
                    // no data instead of waiting for the service.
                    Log.e("WalletClientImpl", "RemoteException getting payment data", e)
                    val bundle = Bundle.EMPTY
                    callback.onResult(Status.i, null)
                }
            }
            else -> {
                val client: BaseServiceClient = obj as RecaptchaClient
                val source2 = obj2 as TaskCompletionSource<*>
                val executeRequest = target as ExecuteRequest
                val callback = ExecuteCallback(0, source2)
                val service = client.getService() as RecaptchaServiceProxy
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService")
                val version = RecaptchaParcels.version
                parcel.writeStrongBinder(callback)
                // The 1 is the non-null marker that, in AIDL-style parcels, precedes a written
                // parcelable.
                parcel.writeInt(1)
                executeRequest.writeToParcel(parcel, 0)
                service.send(parcel, 2)
            }
        }
    }
    /**
     * Builds a DataModel from the four value providers, two settings objects and the clock held by
     * the FileStore target. They are passed in the constructor's positional order.
     */
    override fun createModel(): Any {
        val store = target as FileStore
        return DataModel(
            store.inputProvider as ValueProvider,
            store.outputProvider as ValueProvider,
            store.cacheProvider as ValueProvider,
            store.configProvider as ValueProvider,
            store.primarySettings as ModelSettings,
            store.secondarySettings as ModelSettings,
            store.timeSource as Clock
        )
    }
    override fun setSubscriber(subscription: Subscription) {
        SubscriptionHelper.setOnce(target as ForwardingObserver, subscription)
    }
    override fun onCaptureCompleted(totalCaptureResult: TotalCaptureResult?) {
    }
    /**
     * Looks up the item at the holder's current position and emits it, together with the holder,
     * on the binder's events stream.
     */
    override fun emitEvent(holder: ItemHolder) {
        val binder = target as ListContainerBinder
        binder.events.onNext(ItemEvent(holder, binder.items[holder.position]))
    }
    /**
     * Resolves the item the same way emitEvent does, then hands it and the action to the binder's
     * dispatcher.
     */
    override fun dispatchEvent(holder: ItemHolder, action: ItemAction) {
        val binder = target as ListContainerBinder
        val item = binder.items[holder.position]
        binder.dispatcher.dispatch(item, action)
    }
    override fun onIgnored(cardType: CardType?) {
    }
    /**
     * Closes the screen of the sign-in step target; nothing is displayed.
     */
    override fun showProgress() {
        (target as SignInStep).screen().close()
    }
    /**
     * Returns the sensor's maximum digital zoom with a floor of 1.0. A missing value or 0.8 both
     * yield 1.0, while 4.0 is returned unchanged.
     */
    override fun getMaxZoom(): Float {
        val maxZoom = (target as CameraCharacteristicsCompat).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
        if (maxZoom == null) {
            return 1.0f
        }
        if (maxZoom < 1.0f) {
            return 1.0f
        }
        return maxZoom
    }
    /**
     * Always 1.0, the same floor getMaxZoom applies.
     */
    override fun getMinZoom(): Float {
        return 1.0f
    }
    /**
     * Flags the step manager as pending, resets the card entry, address and summary steps, then
     * triggers an update. showError's reset path runs the same sequence without the summary reset.
     */
    override fun hideProgress() {
        val step: BaseStep = target as SignInStep
        val flow = step.flow
        flow.stepManager.pending = true
        flow.cardEntryStep.reset()
        step.flow.addressStep.reset()
        step.flow.summaryStep.reset()
        step.flow.stepManager.update(true)
    }
    /**
     * Delegates to the sign-in flow's repository and returns its refresh completion.
     */
    override fun loadData(): Completion {
        return (target as SignInStep).flow.repository.refresh()
    }
    @Throws(JSONException::class)
    override fun parseDataArray(json: JSONObject): ParsedModel {
        val optJSONArray = json.optJSONArray("data")
        val jSONArray = optJSONArray ?: JSONArray()
        val accountRanges = ArrayList<AccountRange>()
        for (index in 0 until jSONArray.length()) {
            val jsonObject = jSONArray.getJSONObject(index)
            val accountRange = AccountRangeParser.parse(jsonObject)
            if (accountRange != null) {
                accountRanges.add(accountRange)
            }
        }
        return AccountRangeResult(target as StringWrapper, accountRanges)
    }
    /**
     * Builds two completions: a repository task with code 2, and a combination of store tasks with
     * codes 2 and 3. Completion.mergeAll merges them, and the merged result passes through
     * AssemblyHooks like the first.
     */
    override fun observeState(): Completion {
        val completions = arrayOfNulls<Completion>(2)
        val flow = (target as SignInStep).flow
        val repository = flow.repository
        val task = RepositoryTask(repository, 2)
        completions[0] = AssemblyHooks.onCompletion(CallableCompletable(task, 0))
        val store = repository.store
        completions[1] = repository.combine(StoreTask(store, 2), StoreTask(store, 3))
        val merged = Completion.mergeAll(completions)
        return AssemblyHooks.onCompletion(WrappedCompletable(merged))
    }
    /**
     * Returns the sensor's active pixel array. Unlike getMaxZoom there is no null fallback, so a
     * missing characteristic makes the cast throw.
     */
    override fun getActiveArray(): Rect {
        return ((target as CameraCharacteristicsCompat).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE) as Rect)
    }
    /**
     * Forwards completion to the observer's downstream, which must be a MainScreen.
     */
    override fun onComplete() {
        ((target as ForwardingObserver).downstream as MainScreen).onComplete()
    }
    /**
     * Forwards the error to the same downstream that onComplete uses.
     */
    override fun onError(throwable: Throwable) {
        ((target as ForwardingObserver).downstream as MainScreen).onError(throwable)
    }
    /**
     * Under the session's lock, releases the surfaces it holds, then runs its close handler. It
     * repeats this for each session the repository lists before this one. Finally it removes this
     * session from the repository's set.
     */
    override fun onFailure(exc: Throwable?) {
        val session = target as CaptureSession
        synchronized(session.lock) {
            val surfaces = session.heldSurfaces
            // Setting heldSurfaces to null after release makes a repeated call skip the loop, so
            // each surface is released only once.
            if (surfaces != null) {
                for (surface in surfaces as List<DeferredSurface>) {
                    surface.release()
                }
                session.heldSurfaces = null
            }
        }
        session.closeHandler.run()
        val repository = session.repository
        // Sessions created before this one are released as well.
        for (other in repository.creatingSessions() as ArrayList<CaptureSession>) {
            // The loop stops at this session, so sessions listed after it are left untouched.
            if (other === session) {
                break
            }
            synchronized(other.lock) {
                val surfaces = other.heldSurfaces
                if (surfaces != null) {
                    for (surface in surfaces as List<DeferredSurface>) {
                        surface.release()
                    }
                    other.heldSurfaces = null
                }
            }
            other.closeHandler.run()
        }
        // Removal takes the repository lock, separately from the per-session locks used above.
        synchronized(repository.lock) {
            (repository.sessions as LinkedHashSet<Any?>).remove(session)
        }
    }
    /**
     * With kind 3 the value goes to the downstream screen; any other kind only casts it to Void?,
     * which throws for a non-null value of another type.
     */
    override fun onSuccess(obj: Any?) {
        when (kind) {
            3 -> {
                ((target as ForwardingObserver).downstream as MainScreen).onSuccess(obj)
            }
            else -> {
                val result = obj as Void?
            }

        }
    }
    /**
     * Decides between closing and resetting, with a null options list counted as zero. Zero
     * options closes; one option with a selection closes. One option with no selection, or two or
     * more options, resets the card entry and address steps and triggers an update.
     */
    override fun showError() {
        val step: BaseStep = target as SignInStep
        val options = step.screen().paymentOptions
        val selection = step.screen().selection
        val optionCount = if (options != null) options.count() else 0
        if (optionCount <= 1 && (selection != null || optionCount != 1)) {
            step.screen().close()
        } else {
            val flow = step.flow
            flow.stepManager.pending = true
            flow.cardEntryStep.reset()
            step.flow.addressStep.reset()
            step.flow.stepManager.update(true)
        }
    }
    override fun onPause() {
    }
    override fun navigateBack() {
    }
    /**
     * Assembles the nested map for a DetectionRequest. The top level holds fixed v2, tag and src
     * entries, an "a" map of the locale plus the holder's display, screen and zone values, and a
     * "b" map of client ids, the app id and Build fields.
     */
    fun buildEventParams(clientInfo: ClientInfo?): DetectionRequest {
        val paramsFactory = target as ObjectHolder
        val pair = Pair("v2", 1)
        val pair2 = Pair("tag", "21.29.2")
        val pair3 = Pair("src", "android-sdk")
        val locale = Locale.getDefault().toString()
        val map = MapFactory.singleEntry("v", locale)
        val pair4 = Pair("c", map)
        val tmp = MapFactory.singleEntry("v", paramsFactory.display as String)
        val pair5 = Pair("d", tmp)
        val tmp2 = MapFactory.singleEntry("v", paramsFactory.screen as String)
        val pair6 = Pair("f", tmp2)
        val tmp3 = MapFactory.singleEntry("v", paramsFactory.zone as String)
        val pair7 = Pair("g", tmp3)
        val m = mapOf(pair4, pair5, pair6, pair7)
        val pair8 = Pair("a", m)
        // A null clientInfo and a null deviceId both yield an empty string; sessionId and
        // requestId below follow the same rule.
        val deviceId = clientInfo?.deviceId
        val emptyString = deviceId ?: ""
        val pair9 = Pair("d", emptyString)
        val sessionId = clientInfo?.sessionId
        val emptyString2 = sessionId ?: ""
        val tmp4 = Pair("k", paramsFactory.appId as String)
        val release = Build.VERSION.RELEASE
        val pair10 = Pair("o", release)
        val sDKINT = Build.VERSION.SDK_INT
        val pair11 = Pair("p", sDKINT)
        val manufacturer = Build.MANUFACTURER
        val pair12 = Pair("q", manufacturer)
        val brand = Build.BRAND
        val pair13 = Pair("r", brand)
        val model = Build.MODEL
        val pair14 = Pair("s", model)
        val tags = Build.TAGS
        val m2 = mapOf(pair9, Pair("e", emptyString2), tmp4, pair10, pair11, pair12, pair13, pair14, Pair("t", tags))
        // "l" joins the "b" map only when the holder has a label; otherwise adding emptyMap leaves
        // it unchanged.
        val label = paramsFactory.label as String?
        val labelMap = if (label != null) MapFactory.singleEntry("l", label) else null
        // mapOf keeps insertion order, so the top-level keys come out as v2, tag, src, a, b.
        val m3 = mapOf(pair, pair2, pair3, pair8, Pair("b", m2 + (labelMap ?: emptyMap())))
        val requestId = clientInfo?.requestId
        val name = requestId ?: ""
        return DetectionRequest(name, m3)
    }
    /**
     * Encodes obj into an in-memory writer, using the object and value encoders, fallback encoder
     * and null-value flag held by the config target. An IOException is dropped and whatever was
     * written so far is returned.
     */
    fun toJson(obj: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = target as JsonEncoderConfig
            val encoderContext = JsonEncoderContext(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues)
            encoderContext.add(obj)
            encoderContext.close()
            encoderContext.writer.flush()
        } catch (unused: IOException) {
        }
        return stringWriter.toString()
    }
    /**
     * kind 4 checks each location of the result for mocking and passes it to the tracker's
     * position relay. Any other kind clears the wrapper state's flag and, if a key is stored,
     * unregisters it from the location client.
     */
    override fun onLocationResult(obj: Any?) {
        when (kind) {
            4 -> {
                val listener = obj as LocationListener
                val result = target as LocationResult
                val tracker = listener.tracker
                for (location in result.a_3 as List<Location>) {
                    val detector = tracker.fakeLocationDetector
                    val point = com.bumptech.glide.c_2.S(location)
                    // The set of coordinates seen as mocked lives on the detector, so it persists
                    // across calls.
                    val maskedPoints = detector.maskedPoints as PositionSet
                    // A point once reported as mocked is remembered; the same coordinates seen again unmocked are flagged.
                    if (point.isMock) {
                        val pair = Pair(point.latitude, point.longitude)
                        maskedPoints.add(pair)
                    } else if (maskedPoints.contains(Pair(point.latitude, point.longitude))) {
                        // Example: a point at (10.0, 20.0) reported as mocked once, then later
                        // unmocked at exactly (10.0, 20.0), is relayed with isMock true. An
                        // analytics event is logged, and any failure while logging is ignored so
                        // the point is still delivered.
                        point.isMock = true
                        val app = detector.app as PassengerApp
                        try {
                            val measurement = FirebaseAnalytics.getInstance(app).a
                            measurement.c(j1(measurement, null, null, "Android_DEV_Masked_Fake_Location_Found", null, false, true))
                        } catch (e: Throwable) {
                        }
                    }
                    tracker.positionRelay.accept(point)
                }
            }
            else -> {
                val listener = obj as LocationListener
                val state = (target as LocationCallbackWrapper).state
                // The flag is cleared and the key read while holding the state's lock; the
                // unregister call runs after the lock is released.
                val key = synchronized(state) {
                    state.b = false
                    (state.c as CurrencyPaymentGateway).key as k_2?
                }
                if (key != null) {
                    (state.d as LocationClient).unregister(key, 2441)
                }
            }

        }
    }
    /**
     * Reads the holder's subject twice and maps each read with mappers 18 and 19. The two mapped
     * streams are then combined with Combiner(18), each having passed through AssemblyHooks.
     */
    fun zipSources(): Stream {
        val holder = (target as SubjectBinding).holder
        val firstSubject = holder.subject as StateSubject
        val firstMapper = Mapper(18)
        val first = AssemblyHooks.onStream(MappedStream(firstSubject, firstMapper, 3))
        val secondSubject = holder.subject as StateSubject
        val secondMapper = Mapper(19)
        return Stream.combine(first, AssemblyHooks.onStream(MappedStream(secondSubject, secondMapper, 3)), Combiner(18))
    }
    /**
     * Returns the child count of the group at groupPosition. Any exception, such as an
     * out-of-range position, is logged and reported as 0 children.
     */
    fun getChildCount(groupPosition: Int): Int {
        val adapter = (target as GroupedListView).headerListAdapter
        return try {
            ((adapter.groups as ArrayList<*>)[groupPosition] as Group).children.size
        } catch (e: Exception) {
            (adapter.logger as ErrorLogger).logError(e)
            0
        }
    }
    /**
     * Blocks zooming in once the map is at its maximum scale but still allows zooming out.
     * Example: at max scale, 1.2 returns early, while 0.8 is applied around the focus point.
     */
    fun zoomBy(scale: Float, focusX: Float, focusY: Float) {
        val controller = target as MapController
        if (!(controller.currentScale() < controller.maxScale) && !(scale < 1.0f)) {
            return
        }
        controller.matrix.postScale(scale, scale, focusX, focusY)
        controller.applyMatrix()
    }

    /**
     * Nested classes resolve recursively: the outer class is resolved first, then the name is
     * looked up in its inner classes scope. A nested class whose outer lookup fails returns null
     * with no package fallback. Top-level classes resolve through the first package fragment of
     * the parent package.
     */
    fun resolveClassDescriptor(javaClass: ReflectJavaClass): ClassDescriptor? {
        val fqName = javaClass.fqName()
        if (fqName != null) {
            val originKinds = OriginKind.values()
        }
        val declaringClass = javaClass.klass.declaringClass
        val outerClass = if (declaringClass != null) ReflectJavaClass(declaringClass) else null
        if (outerClass != null) {
            val outerDescriptor = resolveClassDescriptor(outerClass)
            val scope = outerDescriptor?.innerClassesScope()
            val classifier = scope?.contributedClassifier(javaClass.name(), LookupLocation.FROM_JAVA_LOADER)
            if (classifier is ClassDescriptor) {
                return classifier
            }
        } else if (fqName != null) {
            // Only the first fragment found for the parent package is consulted.
            val fragment = (target as PackageFragmentProvider).fragmentsFor(fqName.parent()).firstOrNull() as LazyPackageFragment?
            if (fragment != null) {
                return fragment.context.classResolver.resolveClass(javaClass.name(), javaClass)
            }
        }
        return null
    }
    /**
     * Reports a cardscan_cancel event built from the common params plus the reason name, then sets
     * RESULT_CANCELED with a CanceledResult extra. If the reporter is not set,
     * UninitializedPropertyAccessException is thrown before anything is reported.
     */
    fun reportCancel(reason: CancellationReason) {
        val activity = target as CardScanActivity
        val reporter = activity.P0
        if (reporter == null) throw UninitializedPropertyAccessException("lateinit property cardScanEventsReporter has not been initialized")
        val requestFactory = reporter.requestFactory
        val product = Product.CardScan
        val params = ScanEventsReporter.withCommonParams((requestFactory as DefaultRequestFactory).paramsFor(product))
        // Each known reason maps to a snake_case name; any other reason throws, so neither an
        // event nor a result is recorded for it.
        val reasonName = when (reason) {
            Back -> "back"
            CameraPermissionDenied -> "camera_permission_denied"
            Closed -> "closed"
            UserCannotScan -> "user_cannot_scan"
            else -> throw InvalidAlignmentException(0)
        }
        // The map plus produces a new map in which cancellation_reason replaces any same-named key
        // from the common params.
        reporter.report("cardscan_cancel", params + mapOf(Pair("cancellation_reason", reasonName)))
        val intent = Intent().putExtra("result", CanceledResult(reason))
        activity.setResult(Activity.RESULT_CANCELED, intent)
    }
}
