/*
 * Holds two untyped slots, first and second, whose contents depend on the kind fixed by the
 * constructor. Every method reads its collaborators by casting those slots. Each constructor fills
 * the slots for one role: booking address and vertical lookups, Google Maps delegate calls,
 * analytics XML config, work start/stop tokens behind a lock object, attribute building, realtime
 * config listeners, HTTP/2 frame logging, a tip list source, Crashlytics report handling, Rx
 * observer adapters and Glide fetch callbacks. A method works only on an instance built for its
 * role; on any other kind it fails at the first cast. The Rx callbacks (onSubscribe, onComplete,
 * onError, onSuccess) branch on kind to decide which observer type first holds.
 */
package app.cards

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.Surface

import androidx.fragment.app.w_2

import com.bumptech.glide.load.data.DataFetcher
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.g_2
import com.google.firebase.messaging.i_2
import com.google.firebase.messaging.p_2
import com.lanviren.taxi.customer.view.CustomerDefaultTipActivity

import app.messages.CustomerInfo
import app.messages.GenerateCustomerInfoSignedQueryByBrandIdRequest
import app.messages.GenerateCustomerInfoSignedQueryByCompanyIdRequest
import app.messages.BusinessVerticalInfo
import app.messages.PaymentValidationStatus

import java.io.File
import java.security.KeyFactory
import java.util.Collections
import java.util.EnumMap
import java.util.IdentityHashMap
import java.util.Optional
import java.util.concurrent.ScheduledExecutorService
import java.util.logging.Level
import java.util.logging.Logger

import app.ui.binding.TextBinding

import app.addressdetails.AddressDetails
import app.payment6.Address2
import app.addresses.AddressStore
import app.analytics.AnalyticsListener
import app.api.ApiClient
import app.apihandlers.TaggedHandler
import app.areq.AreqParamsFactory
import app.attributes.AttributeKey
import app.attributes.Attributes
import app.bookinghelpers.PlaceConverters
import app.bookinghelpers.TaggedZipper
import text.TextChecks
import app.callables.TaggedCallable
import checks.Preconditions
import app.completables.CompletableEmpty
import app.completables.CompletableToSingle
import app.completables.TaggedCompletable
import app.config.CacheClient
import app.config.FetchHandler
import app.config.MetadataClient
import app.config.RealtimeHttpClient
import app.crashcore.CrashlyticsController
import app.crashevents.AnalyticsEventReceiver
import app.crashevents.TaggedCallback
import app.crashfiles.FileStore
import app.crashfiles.ReportPersistence
import app.crashorigin.OriginEventReceiver
import app.customerinfo.CustomerInfoService
import io.reactivex.rxjava3.disposables.Disposable
import app.dynamic.ObjectWrapper
import app.engine.SourceGenerator
import io.reactivex.rxjava3.exceptions.Exceptions
import app.filters.TaggedFunction
import app.firebaseapp.FirebaseAppHandle
import futures.FutureCallback
import app.gaservice.AnalyticsMonitor
import app.gaservice.AnalyticsService
import app.geocoder.Geocoder
import app.geocoding.GeocoderHolder
import app.http2.ErrorCode
import app.http2.Settings
import app.installations.InstallationsApi
import app.io.ByteString
import app.io.IoBuffer
import app.legacydisposables.LegacyDisposable
import app.legacyinternal.LegacyDisposableHelper
import app.legacyobservers.LegacyCallbackObserver
import app.legacyrx.LegacyMaybeObserver
import app.listsource.ListDataSource
import app.listview.ItemId
import app.listview.ItemView
import app.loaders.LoadData
import app.logactions.TaggedConsumer
import logging.Logger2 as AppLogger
import app.mapbinder.CircleDelegate
import app.mapbinder.CircleDelegateProxy
import app.mapbinder.MarkerDelegateStub
import app.mapbinder.ParcelCodec
import app.mapbinder.PolylineDelegate
import app.mapbinder.PolylineDelegateProxy
import app.mapcallbacks.CameraAnimationCallback
import app.mapdelegates.GoogleMapDelegate
import app.mapdelegates.ProjectionDelegate
import app.mapdelegates.UiSettingsDelegate
import app.mapevents.MapEventListener
import app.maplisteners.ListenerBinder
import app.mapmodel.AdvancedMarker
import app.mapmodel.Circle
import app.mapmodel.CircleOptions
import app.mapmodel.MapStyleOptions
import app.mapmodel.Marker
import app.mapmodel.MarkerOptions
import app.mapmodel.Polyline
import app.mapmodel.PolylineOptions
import app.mappers.TaggedMapper
import app.mapsapi.DelegateHolder
import app.maybes.MaybeCallbackObserver
import app.maybes.MaybeDefer
import app.maybes.MaybeFromCallable
import app.model.BusinessVertical
import app.payment6.EntityId
import app.model.Place
import app.model.PointResult
import app.observables.ObservableMapping
import app.observables.TaggedObservable
import app.reflecttypes.KotlinType
import app.relays.Relay
import app.requests.RequestParams
import app.responses.ResponseMapper
import app.rx.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.MaybeObserver
import app.rx.Observable
import app.rx.Single
import io.reactivex.rxjava3.core.SingleObserver
import app.rx.functions.Functions
import app.rxinternal.DisposableHelper
import hooks.AssemblyHooks as RxPlugins
import app.selection.ValuePair
import app.selectioncontext.SelectionContext
import app.singles.TaggedSingle
import io.reactivex.rxjava3.functions.Supplier
import app.threeds.DefaultErrorReporter
import app.threeds.ErrorReporter
import app.threedskeys.EphemeralKeyPairGenerator
import app.tipactions.TaggedAction
import app.tips.TipOption
import app.tipviews.SelectionMark
import app.tipviews.TipItemView
import app.tipviews.TipItemViewImpl
import app.tipviewtype.TipItemType
import app.transport.ClientTransport
import app.transport.SettingParam
import app.util.Checks
import app.verticals.VerticalSelectionState
import app.workids.WorkGenerationalId
import app.workruns.StartStopTokensImpl
import app.worktokens.StartStopToken

import unnamed.FrameDirection

// One class backs several unrelated roles; kind selects which role an instance plays.
class TaggedHolder : AnalyticsListener, SuccessContinuation<Any?, Any?>, CompletableObserver, MaybeObserver<Any?>,
    LegacyMaybeObserver<Any?>, ListDataSource, DataFetcher.DataCallback<Any?>, FutureCallback<Any?> {
    /**
     * Set once by the constructor and never changed; onSubscribe, onComplete, onError and
     * onSuccess branch on it (12, 14, 20 and the rest) to choose the cast for first.
     */
    @JvmField
    val kind: Int

    /**
     * Meaning depends on kind: a lock object, a Level, a lazily built cache, a pending map and
     * more. Some methods rewrite it: getUiSettings fills it and build resets it to null.
     */
    @JvmField
    var second: Any? = null

    /**
     * Usually the main collaborator that methods cast and call; build replaces it with the
     * Attributes it creates.
     */
    @JvmField
    var first: Any? = null

    /**
     * Leaves both slots null for the caller to fill through the public fields.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Stores the two objects in the order given, unlike the four-argument constructor below.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    // Note the swapped order: the first object goes to "second".
    constructor(kind: Int, first: Any?, second: Any?, ind: Boolean) {
        this.kind = kind
        this.second = first
        this.first = second
    }

    /**
     * Both fields start at -1. setIntConfig writes a for ga_dispatchPeriod, and setBoolConfig
     * writes b as 1 or 0 for ga_dryRun.
     */
    constructor(service: AnalyticsService) {
        kind = 19
        this.first = service
        second = p_2(0).apply {
            a = -1
            b = -1
        }
    }

    /**
     * Rejects a null delegate before storing it, because every map method below casts first to
     * this delegate.
     */
    constructor(delegate: GoogleMapDelegate) {
        kind = 5
        HashMap<Any?, Any?>()
        HashMap<Any?, Any?>()
        Preconditions.checkNotNull(delegate)
        this.first = delegate
    }

    /**
     * Looks up the EC key factory once. On failure the error is first reported through the
     * reporter in first, then rethrown wrapped in w_2, so construction does not finish without a
     * factory.
     */
    constructor(errorReporter: ErrorReporter) {
        kind = 15
        this.first = errorReporter
        second = runCatching { KeyFactory.getInstance("EC") }
            .onFailure { (first as DefaultErrorReporter).reportError(it) }
            .getOrElse { throw w_2(it) }
    }

    /**
     * Stores the factory and the generator side by side for kind 17.
     */
    constructor(paramsFactory: AreqParamsFactory, keyPairGenerator: EphemeralKeyPairGenerator) {
        kind = 17
        this.first = paramsFactory
        second = keyPairGenerator
    }

    /**
     * Registers this holder with the client under 799 through a TaggedHandler, so the client
     * refers to it from construction on; second starts as a new Relay.
     */
    constructor(client: ApiClient) {
        kind = 25
        second = Relay()
        this.first = client
        client.register(799, TaggedHandler(this, 7))
    }

    /**
     * Stores a class logger in first and the address store in second, which the booking helpers
     * below query and log through.
     */
    constructor(store: AddressStore) {
        kind = 0
        first = AppLogger.forClass(TaggedHolder::class.java)
        second = store
    }

    /**
     * Prepares frame logging at FINE on the ClientTransport logger; each log method checks
     * isLoggable first, so no frame text is built unless that logger accepts FINE.
     */
    constructor() {
        kind = 2
        val level = Level.FINE
        val logger = Logger.getLogger(ClientTransport::class.java.name)
        Checks.checkNotNull(level, "level")
        second = level
        Checks.checkNotNull(logger, "logger")
        first = logger
    }

    /**
     * The same listener set goes into first and into the realtime client, so listeners added to it
     * are seen by both; beginRealtime starts a connection only once the set is non-empty.
     */
    constructor(
        app: FirebaseAppHandle, installations: InstallationsApi, fetchHandler: FetchHandler, cacheClient: CacheClient,
        context: Context, namespace: String, metadataClient: MetadataClient, executor: ScheduledExecutorService
    ) {
        kind = 11
        val listeners = LinkedHashSet<Any?>()
        first = listeners
        second = RealtimeHttpClient(
            app, installations, fetchHandler, cacheClient, context, namespace, listeners, metadataClient, executor
        )
    }

    /**
     * Starts with an empty option list, so getItemCount returns 0 until first is replaced with tip
     * options.
     */
    constructor(activity: CustomerDefaultTipActivity) {
        kind = 21
        second = activity
        first = emptyList<Any?>()
    }

    /**
     * Only valueParameters is kept; second is a fixed empty list, and the return and type
     * parameters are not stored.
     */
    constructor(returnType: KotlinType, valueParameters: List<*>, typeParameters: ArrayList<*>) {
        kind = 1
        this.first = valueParameters
        second = Collections.emptyList<Any?>()
    }

    /**
     * second is a fresh Object that tokenFor, remove and contains use only as their lock.
     */
    constructor(delegate: StartStopTokensImpl) {
        kind = 9
        this.first = delegate
        second = Any()
    }

    /**
     * Copies both lists into primitive arrays sized by colors. positions needs at least as many
     * entries, or the loop throws IndexOutOfBoundsException; extra positions are ignored.
     */
    constructor(colors: ArrayList<Int>, positions: ArrayList<Float>) {
        kind = 16
        val size = colors.size
        val colorArray = IntArray(size)
        val positionArray = FloatArray(size)
        first = colorArray
        second = positionArray
        for (i in 0 until size) {
            colorArray[i] = colors[i]
            positionArray[i] = positions[i]
        }
    }

    /**
     * second stays null until set adds the first entry.
     */
    constructor(map: Attributes) {
        kind = 24
        this.first = map
    }

    /**
     * Same kind as the list constructor, with the two colors placed at fixed stops 0.0 and 1.0.
     */
    constructor(startColor: Int, endColor: Int) {
        kind = 16
        first = intArrayOf(startColor, endColor)
        second = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three fixed stops at 0.0, 0.5 and 1.0, so the center color sits exactly halfway between
     * start and end.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        kind = 16
        first = intArrayOf(startColor, centerColor, endColor)
        second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Keeps the parameter list in first and the Class in second for kind 6.
     */
    constructor(parameters: ArrayList<*>, type: Class<*>) {
        kind = 6
        this.first = parameters
        second = type
    }

    // booking flow helpers
    fun findAccepted(addressId: String, preferred: Collection<*>?): Address2? {
        // Returns the first address, in store order, whose company id is in preferred, ignoring
        // the active flag. It returns null when preferred is null or empty, or when nothing
        // matches.
        val list = (second as AddressStore).findAddresses(addressId)
        if (preferred.isNullOrEmpty()) return null
        for (entry in list as Collection<Address2>) {
            if (preferred.contains((entry.details as AddressDetails).companyId as EntityId)) return entry
        }
        return null
    }

    /**
     * Same scan as findAccepted, but it also requires details.active and only reports whether such
     * an address exists.
     */
    fun hasAccepted(addressId: String, preferred: Collection<*>?): Boolean {
        val list = (second as AddressStore).findAddresses(addressId)
        if (preferred.isNullOrEmpty()) return false
        for (entry in list as Collection<Address2>) {
            val details = entry.details as AddressDetails
            if (details.active && preferred.contains(details.companyId as EntityId)) return true
        }
        return false
    }

    /**
     * Gathers the company ids of addresses with status ACCEPTED or ACCEPTED_PENDING. Because the
     * result is a set, an id shared by two addresses appears once; every other status is skipped.
     */
    fun collectAcceptedIds(addressId: String): HashSet<EntityId> {
        val out = HashSet<EntityId>()
        val list = (second as AddressStore).findAddresses(addressId)
        for (entry in list as Collection<Address2>) {
            val details = entry.details as AddressDetails
            val status = details.status as PaymentValidationStatus
            if (status != PaymentValidationStatus.ACCEPTED && status != PaymentValidationStatus.ACCEPTED_PENDING) {
                continue
            }
            out.add(details.companyId as EntityId)
        }
        return out
    }

    /**
     * Builds a lazy chain over this id's addresses: TaggedFunction 22 matches against preferred,
     * three TaggedOperator stages follow, then the items are collected into a list, a fourth stage
     * runs, and TaggedFunction 23 with this holder produces the Completable. Nothing runs until
     * the result is subscribed.
     */
    fun refreshAddresses(addressId: String, preferred: Collection<*>?): Completable {
        val list = (second as AddressStore).findAddresses(addressId)
        // With no preferred companies there is nothing to match, so an empty Completable is
        // returned and the chain is never built.
        if (preferred.isNullOrEmpty()) return RxPlugins.onAssembly(CompletableEmpty.INSTANCE)
        val source = Observable.fromIterable(list)
        val matching = RxPlugins.onAssembly(TaggedObservable(source, TaggedFunction(preferred, 22), 5))
        val filtered = RxPlugins.onAssembly(TaggedObservable(matching, TaggedOperator(1), 5))
        val narrowed = RxPlugins.onAssembly(TaggedObservable(filtered, TaggedOperator(2), 5))
        val collected = RxPlugins.onAssembly(ObservableMapping(narrowed, TaggedOperator(3), 3)).toList()
        val prepared = RxPlugins.onAssembly(TaggedSingle(collected, TaggedOperator(4), 1))
        val synced = RxPlugins.onAssembly(TaggedCompletable(7, prepared, TaggedFunction(this, 23)))
        val logger = first as AppLogger
        // The logger in first records the failure here, before the next stage drops it.
        val logged = synced.doOnError(TaggedConsumer(logger, 16))
        // errors are logged, then swallowed
        return RxPlugins.onAssembly(TaggedCompletable(3, logged, Functions.ALWAYS_TRUE))
    }

    /**
     * Reads back what collectVertical stored. RIDE comes first if included, then each stored
     * vertical whose params query has text by TextChecks. Example: includesRide true, first query
     * "pizza" and second query empty give [RIDE, firstVertical].
     */
    fun collectRideTypes(): ArrayList<BusinessVertical> {
        val outTypes = arrayListOf<BusinessVertical>()
        val current = (first as ValuePair).second as VerticalSelectionState
        if (current.includesRide) outTypes.add(BusinessVertical.RIDE)
        if (TextChecks.hasText((current.firstParams as RequestParams).query as String?)) {
            outTypes.add(current.firstVertical as BusinessVertical)
        }
        if (TextChecks.hasText((current.secondParams as RequestParams).query as String?)) {
            outTypes.add(current.secondVertical as BusinessVertical)
        }
        return outTypes
    }

    // Keeps RIDE aside and up to two other verticals; true once RIDE and two others are known.
    fun collectVertical(
        info: BusinessVerticalInfo, place: Place?, companyId: EntityId?, brandId: EntityId?, verticals: ArrayList<Any?>
    ): Boolean {
        // Example: infos for A, RIDE, B, each with a query, return false, false, true. A fills the
        // first slot, RIDE sets includesRide, and B fills the second slot.
        val current = (first as ValuePair).second as VerticalSelectionState
        val vertical = info.vertical
        if (vertical == BusinessVertical.RIDE) {
            current.includesRide = true
        } else if (!verticals.contains(vertical) && TextChecks.hasText(info.query) && verticals.size < 2) {
            verticals.add(vertical)
            val params = RequestParams(0)
            params.fill(place, info.query, companyId, brandId)
            if (verticals.size == 1) {
                current.firstParams = params
                current.firstVertical = vertical
            } else {
                current.secondParams = params
                current.secondVertical = vertical
            }
        }
        return current.includesRide && verticals.size >= 2
    }

    /**
     * Runs two lookups and zips them. One resolves the place's geo point; the other sends a signed
     * customer-info query by company id or else by brand id. Both Singles must succeed before
     * TaggedZipper combines them with params, info and context.
     */
    fun loadCustomerInfo(params: RequestParams, info: CustomerInfo, context: SelectionContext): Single<*> {
        val place = params.place as Place?
        val pointResult: Single<*>
        if (place != null) {
            val point = PlaceConverters.toGeoPoint(place)
            val geocoder = (second as GeocoderHolder).geocoder as Geocoder
            val cache = geocoder.cache
            val cacheLookup = i_2(10, cache, point)
            val cached = RxPlugins.onAssembly(MaybeFromCallable(cacheLookup))
            val remoteLookup = TaggedCallable(16, geocoder, point)
            // The remote lookup is deferred and runs only when the cache yields nothing; if it is
            // empty too, defaultIfEmpty supplies a PointResult of the raw point.
            val resolved = cached.switchIfEmpty(RxPlugins.onAssembly(MaybeDefer(remoteLookup, 1)))
                .defaultIfEmpty(PointResult(point))
            pointResult = RxPlugins.onAssembly(TaggedSingle(resolved, TaggedMapper(8), 1))
        } else {
            // Without a place the point side is an empty Optional, so the zip still waits only on
            // the customer query.
            pointResult = Single.just(Optional.empty<Any>())
        }
        val service = (first as ValuePair).first as CustomerInfoService
        val companyId = params.companyId as EntityId?
        val customerResult: Single<*>
        // Company id wins when both ids are set; otherwise the brand id is sent, even when it is
        // null.
        if (companyId != null) {
            val client = service.apiClient
            val request = GenerateCustomerInfoSignedQueryByCompanyIdRequest()
            request.companyId = companyId
            val response = client.gateway.send(request)
            customerResult = RxPlugins.onAssembly(TaggedSingle(response, ResponseMapper(15), 1))
        } else {
            val brandId = params.brandId as EntityId?
            val client = service.apiClient
            val request = GenerateCustomerInfoSignedQueryByBrandIdRequest()
            request.brandId = brandId
            val response = client.gateway.send(request)
            customerResult = RxPlugins.onAssembly(TaggedSingle(response, ResponseMapper(16), 1))
        }
        return Single.zip(pointResult, customerResult, TaggedZipper(this, params, info, context))
    }

    /**
     * Writes the options into the parcel from d0 and reads a binder from the result of b0 with
     * code 9. A local implementation is used directly; otherwise a proxy wraps the binder. A null
     * binder still returns a Polyline, built around null.
     */
    fun addPolyline(options: PolylineOptions?): Polyline {
        try {
            val delegate = first as GoogleMapDelegate
            val parcel = delegate.d0()
            ParcelCodec.writeParcelable(parcel, options)
            val reply = delegate.b0(parcel, 9)
            val binder = reply.readStrongBinder()
            val polyline: PolylineDelegate?
            if (binder == null) {
                polyline = null
            } else {
                val local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate")
                polyline = if (local is PolylineDelegate) local
                else PolylineDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 8)
            }
            // Recycled once the binder has been read, since nothing more is read from it.
            reply.recycle()
            return Polyline(polyline)
        } catch (e: RemoteException) {
            // RemoteException is rethrown wrapped in w_2 with 14, the same wrapping used by every
            // map method here.
            throw w_2(14, e)
        }
    }

    /**
     * Same exchange as addPolyline, with code 35 and the circle delegate interface; a null binder
     * likewise gives a Circle around null.
     */
    fun addCircle(options: CircleOptions?): Circle {
        try {
            val delegate = first as GoogleMapDelegate
            val parcel = delegate.d0()
            ParcelCodec.writeParcelable(parcel, options)
            val reply = delegate.b0(parcel, 35)
            val binder = reply.readStrongBinder()
            val circle: CircleDelegate?
            if (binder == null) {
                circle = null
            } else {
                val local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate")
                circle = if (local is CircleDelegate) local
                else CircleDelegateProxy(binder, "com.google.android.gms.maps.model.internal.ICircleDelegate", 8)
            }
            reply.recycle()
            return Circle(circle)
        } catch (e: RemoteException) {
            throw w_2(14, e)
        }
    }

    /**
     * Checks options first, so a null fails with this message before anything is written. Unlike
     * addPolyline, a null delegate returns null instead of a wrapper.
     */
    fun addMarker(options: MarkerOptions): Marker? {
        try {
            Preconditions.checkNotNull(options, "MarkerOptions must not be null.")
            val delegate = first as GoogleMapDelegate
            val parcel = delegate.d0()
            ParcelCodec.writeParcelable(parcel, options)
            val reply = delegate.b0(parcel, 11)
            val marker = MarkerDelegateStub.asInterface(reply.readStrongBinder())
            reply.recycle()
            return if (marker != null) {
                // markerType 1 gets an AdvancedMarker wrapper; any other value gets a plain
                // Marker.
                if (options.markerType == 1) AdvancedMarker(marker) else Marker(marker)
            } else {
                null
            }
        } catch (e: RemoteException) {
            throw w_2(14, e)
        }
    }

    /**
     * No input is written beyond the parcel from d0. The projection delegate, or null when no
     * binder comes back, is passed to g_2.
     */
    fun getProjection(): g_2 {
        try {
            val delegate = first as GoogleMapDelegate
            val reply = delegate.b0(delegate.d0(), 26)
            val binder = reply.readStrongBinder()
            val projection: ProjectionDelegate?
            if (binder == null) {
                projection = null
            } else {
                val local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate")
                projection = if (local is ProjectionDelegate) local
                else ProjectionDelegate(binder, "com.google.android.gms.maps.internal.IProjectionDelegate", 8)
            }
            reply.recycle()
            return g_2(projection)
        } catch (e: RemoteException) {
            throw w_2(14, e)
        }
    }

    // Created once and cached in "second".
    fun getUiSettings(): DelegateHolder {
        try {
            // Only the first call asks the delegate. If that call throws RemoteException, second
            // stays null and the next call tries again.
            if (second as DelegateHolder? == null) {
                val delegate = first as GoogleMapDelegate
                val reply = delegate.b0(delegate.d0(), 25)
                val binder = reply.readStrongBinder()
                val settings: UiSettingsDelegate?
                if (binder == null) {
                    settings = null
                } else {
                    val local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate")
                    settings = if (local is UiSettingsDelegate) local
                    else UiSettingsDelegate(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 8)
                }
                reply.recycle()
                second = DelegateHolder(settings, 29)
            }
            return second as DelegateHolder
        } catch (e: RemoteException) {
            throw w_2(14, e)
        }
    }

    /**
     * update.delegate must be an ObjectWrapper or the cast fails before anything is sent; its
     * binder goes out under code 4 with no result read.
     */
    fun moveCamera(update: DelegateHolder) {
        try {
            val delegate = first as GoogleMapDelegate
            val wrapper = update.delegate as ObjectWrapper
            val parcel = delegate.d0()
            ParcelCodec.writeBinder(parcel, wrapper)
            delegate.g0(parcel, 4)
        } catch (e: RemoteException) {
            throw w_2(14, e)
        }
    }

    /**
     * Writes the update binder, the duration, then the callback binder, in that order. A null
     * callback is written as a null binder instead of a ListenerBinder.
     */
    fun animateCamera(update: DelegateHolder, durationMs: Int, callback: CameraAnimationCallback?) {
        try {
            val delegate = first as GoogleMapDelegate
            val wrapper = update.delegate as ObjectWrapper
            val listener = if (callback == null) null else ListenerBinder(callback)
            val parcel = delegate.d0()
            ParcelCodec.writeBinder(parcel, wrapper)
            parcel.writeInt(durationMs)
            ParcelCodec.writeBinder(parcel, listener)
            delegate.g0(parcel, 7)
        } catch (e: RemoteException) {
            throw w_2(14, e)
        }
    }

    /**
     * A null listener is cleared by writing a null binder under the same code 31; any other
     * listener is wrapped in a ListenerBinder first.
     */
    fun setMapListener(listener: MapEventListener?) {
        val delegate = first as GoogleMapDelegate
        try {
            if (listener == null) {
                val parcel = delegate.d0()
                ParcelCodec.writeBinder(parcel, null)
                delegate.g0(parcel, 31)
                return
            }
            val binder = ListenerBinder(listener)
            val parcel = delegate.d0()
            ParcelCodec.writeBinder(parcel, binder)
            delegate.g0(parcel, 31)
        } catch (e: RemoteException) {
            throw w_2(14, e)
        }
    }

    /**
     * The flag is written as the int 1 or 0 under code 22.
     */
    fun setMyLocationEnabled(enabled: Boolean) {
        try {
            val delegate = first as GoogleMapDelegate
            val parcel = delegate.d0()
            parcel.writeInt(if (enabled) 1 else 0)
            delegate.g0(parcel, 22)
        } catch (e: RemoteException) {
            throw w_2(14, e)
        }
    }

    /**
     * A null style goes through the same codec. The result is true only when the reply's int is
     * non-zero.
     */
    fun setMapStyle(style: MapStyleOptions?): Boolean {
        try {
            val delegate = first as GoogleMapDelegate
            val parcel = delegate.d0()
            ParcelCodec.writeParcelable(parcel, style)
            val reply = delegate.b0(parcel, 91)
            val applied = reply.readInt() != 0
            reply.recycle()
            return applied
        } catch (e: RemoteException) {
            throw w_2(14, e)
        }
    }

    /**
     * Reads a CameraPosition straight from the result using its CREATOR, then recycles it.
     */
    fun getCameraPosition(): CameraPosition {
        try {
            val delegate = first as GoogleMapDelegate
            val reply = delegate.b0(delegate.d0(), 1)
            val position = ParcelCodec.createParcelable(reply, CameraPosition.CREATOR) as CameraPosition
            reply.recycle()
            return position
        } catch (e: RemoteException) {
            throw w_2(14, e)
        }
    }

    /**
     * Only ga_dryRun is recognised, stored as 1 or 0 in b. Any other name, null included, is
     * logged as a warning after AnalyticsService.checkInitialized is called on the monitor.
     */
    fun setBoolConfig(name: String?, value: Boolean) {
        if ("ga_dryRun" == name) {
            (second as p_2).b = if (value) 1 else 0
            return
        }
        val monitor = (first as AnalyticsService).monitor as AnalyticsMonitor
        AnalyticsService.checkInitialized(monitor)
        monitor.logWarning("Bool xml configuration name not recognized", name)
    }

    /**
     * Only ga_dispatchPeriod is recognised, and the value is stored in a exactly as given,
     * negative values included.
     */
    fun setIntConfig(value: Int, name: String?) {
        if ("ga_dispatchPeriod" == name) {
            (second as p_2).a = value
            return
        }
        val monitor = (first as AnalyticsService).monitor as AnalyticsMonitor
        AnalyticsService.checkInitialized(monitor)
        monitor.logWarning("Int xml configuration name not recognized", name)
    }

    /**
     * Three names map to the fields d, e and c, and the value is stored even when null. A null or
     * unknown name falls to the warning branch.
     */
    fun setStringConfig(name: String?, value: String?) {
        val prefs = second as p_2
        when (name) {
            "ga_appName" -> {
                prefs.d = value
            }
            "ga_appVersion" -> {
                prefs.e = value
            }
            "ga_logLevel" -> {
                prefs.c = value
            }
            else -> {
                val monitor = (first as AnalyticsService).monitor as AnalyticsMonitor
                AnalyticsService.checkInitialized(monitor)
                monitor.logWarning("String xml configuration name not recognized", name)
            }
        }
    }

    /**
     * All three token methods lock on the object made in the constructor, so calls through this
     * holder on the shared implementation never interleave.
     */
    fun tokenFor(id: WorkGenerationalId): StartStopToken {
        return synchronized(second!!) {
            (first as StartStopTokensImpl).tokenFor(id)
        }
    }

    /**
     * Returns whatever the implementation gives for an unknown id, under the same lock.
     */
    fun remove(id: WorkGenerationalId): StartStopToken? {
        return synchronized(second!!) {
            (first as StartStopTokensImpl).remove(id)
        }
    }

    /**
     * Reads the runs map directly, under the same lock, instead of calling a method on the
     * implementation.
     */
    fun contains(id: WorkGenerationalId): Boolean {
        return synchronized(second!!) {
            (first as StartStopTokensImpl).runs.containsKey(id)
        }
    }

    /**
     * Creates the pending map on the first set after construction or after build. Identity keys
     * keep two distinct AttributeKey objects apart even if they are equal; a second set with the
     * same key overwrites.
     */
    fun set(key: AttributeKey, value: Any?) {
        if (second as IdentityHashMap<*, *>? == null) {
            second = IdentityHashMap<AttributeKey, Any?>(1)
        }
        (second as IdentityHashMap<AttributeKey, Any?>)[key] = value
    }

    // Merges the base entries under the newly set ones.
    fun build(): Attributes {
        // Example: base {k1=a, k2=b} with set(k2, c) builds {k1=a, k2=c}. With nothing pending,
        // the base is returned unchanged.
        if (second as IdentityHashMap<*, *>? != null) {
            for (entry in ((first as Attributes).data as Map<*, *>).entries) {
                if (!(second as IdentityHashMap<*, *>).containsKey(entry.key)) {
                    (second as IdentityHashMap<AttributeKey, Any?>)[entry.key as AttributeKey] = entry.value
                }
            }
            first = Attributes(second as IdentityHashMap<AttributeKey, Any?>)
            // Clearing second makes the next set start a fresh map layered on the new base.
            second = null
        }
        return first as Attributes
    }

    /**
     * Synchronized on this holder. With no listeners it does nothing; otherwise it starts the
     * connection with 0L.
     */
    @Synchronized
    fun beginRealtime() {
        if (!(first as LinkedHashSet<*>).isEmpty()) {
            (second as RealtimeHttpClient).startConnection(0L)
        }
    }

    /**
     * Checked by every log method before it formats anything, so frames cost nothing when FINE is
     * off.
     */
    fun isLoggable(): Boolean {
        return (first as Logger).isLoggable(second as Level)
    }

    /**
     * bufferPreview reads the buffer and writes the bytes back, so the caller's buffer keeps its
     * content after logging.
     */
    fun logData(direction: Int, streamId: Int, buffer: IoBuffer, length: Int, endStream: Boolean) {
        if (isLoggable()) {
            (first as Logger).log(
                second as Level,
                FrameDirection.label(direction) + " DATA: streamId=" + streamId + " endStream=" + endStream +
                    " length=" + length + " bytes=" + bufferPreview(buffer)
            )
        }
    }

    /**
     * debugData is copied into a new buffer only so bufferPreview can read it; a null errorCode
     * prints as "null".
     */
    fun logGoAway(direction: Int, lastStreamId: Int, errorCode: ErrorCode?, debugData: ByteString) {
        if (isLoggable()) {
            val logger = first as Logger
            val level = second as Level
            val label = FrameDirection.label(direction)
            val code = errorCode.toString()
            val length = debugData.size()
            val buffer = IoBuffer()
            buffer.write(debugData)
            logger.log(
                level,
                label + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + code + " length=" + length +
                    " bytes=" + bufferPreview(buffer)
            )
        }
    }

    /**
     * The 64-bit payload prints as a decimal number, and ack is always reported as false.
     */
    fun logPing(direction: Int, data: Long) {
        if (isLoggable()) {
            (first as Logger).log(second as Level, FrameDirection.label(direction) + " PING: ack=false bytes=" + data)
        }
    }

    fun logRstStream(direction: Int, streamId: Int, errorCode: ErrorCode?) {
        if (isLoggable()) {
            (first as Logger).log(
                second as Level,
                FrameDirection.label(direction) + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode
            )
        }
    }

    /**
     * Only parameters whose bit is set are included. EnumMap prints them in declaration order, so
     * two set parameters appear as two key=value pairs in that order.
     */
    fun logSettings(direction: Int, settings: Settings) {
        if (isLoggable()) {
            val logger = first as Logger
            val level = second as Level
            val builder = StringBuilder().append(FrameDirection.label(direction)).append(" SETTINGS: ack=false settings=")
            val map = EnumMap<SettingParam, Int>(SettingParam::class.java)
            for (param in SettingParam.values()) {
                if (settings.isSet(param.bit)) {
                    map[param] = settings.values[param.bit]
                }
            }
            logger.log(level, builder.append(map.toString()).toString())
        }
    }

    /**
     * Takes the increment first, unlike the other log methods, which start with the direction.
     */
    fun logWindowUpdate(increment: Long, direction: Int, streamId: Int) {
        if (isLoggable()) {
            (first as Logger).log(
                second as Level,
                FrameDirection.label(direction) + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + increment
            )
        }
    }

    /**
     * The row count is the size of the tip option list in first.
     */
    override fun getItemCount(): Int {
        return (first as List<*>).size
    }

    /**
     * The click goes to the activity as a TaggedAction carrying this holder and the item id.
     */
    override fun onItemClick(id: ItemId) {
        (second as CustomerDefaultTipActivity).execute(TaggedAction(7, this, id))
    }

    /**
     * Looks up the option by the item's position. The lazy text and mark bindings are created on
     * first access and reused afterwards.
     */
    override fun bindItem(id: ItemId, view: ItemView) {
        val itemView = view as TipItemView
        val option = (first as List<*>)[id.position] as TipOption
        val impl = itemView as TipItemViewImpl
        ((impl.valueText as Lazy<*>).value as TextBinding).setValue(option.value)
        ((impl.selectionMark as Lazy<*>).value as SelectionMark).setVisible(option.selected)
    }

    /**
     * Every row reports the same single item type.
     */
    override fun getItemType(id: ItemId): Enum<*> {
        return TipItemType.INSTANCE
    }

    /**
     * Events without a name are dropped once logged. A missing params bundle becomes an empty one.
     * Params whose _o is clx go to the receiver in first, all others to the callback in second,
     * and a null receiver skips the event.
     */
    override fun onMessageTriggered(id: Int, extras: Bundle) {
        val message = "Analytics listener received message. ID: " + id + ", Extras: " + extras
        // The message is built regardless, but only logged when that tag
        // allows it.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = extras.getString("name")
        if (name != null) {
            var params = extras.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            val receiver: AnalyticsEventReceiver? = if ("clx" == params.getString("_o")) {
                first as OriginEventReceiver?
            } else {
                second as TaggedCallback?
            }
            receiver?.onEvent(name, params)
        }
    }

    /**
     * A false result deletes cached reports: marker files in the root directory and every file in
     * the three report directories. It then completes unsentReportsHandled and returns a finished
     * task. A true result approves data collection and chains onto the task in first.
     */
    override fun then(result: Any?): Task<Any?> {
        val send = result as Boolean
        val controller = second as CrashlyticsController
        if (!send) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val fileStore = controller.fileStore
            val filter = CrashlyticsController.APP_EXCEPTION_MARKER_FILTER
            for (file in FileStore.safeArrayToList((fileStore.rootDir as File).listFiles(filter)) as List<File>) {
                file.delete()
            }
            val reportsStore = (controller.reportingCoordinator.reportPersistence as ReportPersistence).fileStore
            ReportPersistence.deleteFiles(FileStore.safeArrayToList((reportsStore.reportsDir as File).listFiles()))
            ReportPersistence.deleteFiles(FileStore.safeArrayToList((reportsStore.priorityReportsDir as File).listFiles()))
            ReportPersistence.deleteFiles(FileStore.safeArrayToList((reportsStore.nativeReportsDir as File).listFiles()))
            // trySetResult does not throw if this source was already completed.
            controller.unsentReportsHandled.trySetResult(null)
            return Tasks.forResult(null)
        }
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }
        val booleanValue = send
        val arbiter = controller.dataCollectionArbiter
        if (!booleanValue) {
            throw IllegalStateException("An invalid data collection token was used.")
        }
        (arbiter.dataCollectionExplicitlyApproved as TaskCompletionSource<Any?>).trySetResult(null)
        // Runs TaggedCallback with this holder on the background worker's executor once the task
        // in first succeeds.
        return (first as Task<Any?>).onSuccessTask(controller.backgroundWorker.executor, TaggedCallback(this, 7))
    }

    /**
     * Kind 12 hands the disposable to the downstream SingleObserver; every other kind stores it
     * once in the MaybeCallbackObserver held in second.
     */
    override fun onSubscribe(d: Disposable) {
        when (kind) {
            12 -> (first as SingleObserver<*>).onSubscribe(d)
            else -> DisposableHelper.setOnce(second as MaybeCallbackObserver, d)
        }
    }

    /**
     * Stores the legacy disposable through setOnce in the observer held in second, whatever the
     * kind.
     */
    override fun onSubscribe(d: LegacyDisposable) {
        LegacyDisposableHelper.setOnce(second as LegacyCallbackObserver, d)
    }

    override fun onComplete() {
        when (kind) {
            // Turns completion into a success value: the supplier's result if a supplier is set,
            // else the fixed completion value. Example: no supplier and completionValue 5 give
            // onSuccess(5); a null value becomes onError instead.
            12 -> {
                val observer = first as SingleObserver<Any?>
                val source = second as CompletableToSingle
                val supplier = source.completionValueSupplier as Supplier<*>?
                var value: Any?
                if (supplier != null) {
                    try {
                        value = supplier.get()
                    } catch (e: Throwable) {
                        // Fatal errors are rethrown here; only non-fatal ones reach the observer.
                        Exceptions.throwIfFatal(e)
                        observer.onError(e)
                        return
                    }
                } else {
                    value = source.completionValue
                }
                if (value == null) {
                    observer.onError(NullPointerException("The value supplied is null"))
                } else {
                    observer.onSuccess(value)
                }
            }
            14 -> (first as MaybeObserver<*>).onComplete()
            else -> (first as LegacyMaybeObserver<*>).onComplete()
        }
    }

    /**
     * Each kind forwards the error unchanged to the observer type it keeps in first.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            12 -> (first as SingleObserver<*>).onError(e)
            14 -> (first as MaybeObserver<*>).onError(e)
            else -> (first as LegacyMaybeObserver<*>).onError(e)
        }
    }

    /**
     * Any failure becomes an IllegalStateException thrown on the calling thread, keeping the
     * cause.
     */
    override fun onFailure(t: Throwable) {
        throw IllegalStateException("Future should never fail. Did it get completed by GC?", t)
    }

    /**
     * Kinds 14 and 20 forward the value. Any other kind ignores it and releases the Surface, then
     * the SurfaceTexture.
     */
    override fun onSuccess(value: Any?) {
        when (kind) {
            14 -> (first as MaybeObserver<Any?>).onSuccess(value)
            20 -> (first as LegacyMaybeObserver<Any?>).onSuccess(value)
            else -> {
                value as Void?
                (first as Surface).release()
                (second as SurfaceTexture).release()
            }
        }
    }

    // Only the request that is still current reports back.
    override fun onLoadFailed(e: Exception) {
        // Compared by identity, so a load that was replaced, even by an equal one, or cleared
        // stays silent.
        val generator = second as SourceGenerator
        val loadData = first as LoadData
        val current = generator.loadData
        if (current != null && current === loadData) {
            val fetcher = loadData.fetcher
            generator.cb.onDataFetcherFailed(generator.originalKey, e, fetcher, fetcher.dataSource)
        }
    }

    /**
     * Non-null data that the disk cache strategy accepts is stashed in dataToCache and the work
     * rescheduled with 2. Anything else, null included, is reported ready at once with the source
     * key.
     */
    override fun onDataReady(data: Any?) {
        val generator = second as SourceGenerator
        val loadData = first as LoadData
        val current = generator.loadData
        if (current != null && current === loadData) {
            val strategy = generator.helper.diskCacheStrategy
            if (data != null && strategy.isDataCacheable(loadData.fetcher.dataSource)) {
                generator.dataToCache = data
                generator.cb.reschedule(2)
                return
            }
            val fetcher = loadData.fetcher
            generator.cb.onDataFetcherReady(loadData.sourceKey, data, fetcher, fetcher.dataSource, generator.originalKey)
        }
    }

    companion object {
        // Hex of the whole buffer, or of its first 64 bytes followed by "...".
        @JvmStatic
        fun bufferPreview(buffer: IoBuffer): String {
            val bytes = buffer.readByteString()
            buffer.write(bytes)
            val copy = IoBuffer()
            copy.write(bytes)
            return if (copy.size <= 64L) {
                copy.readByteString().hex()
            } else {
                "${copy.readByteString(Math.min(copy.size, 64L).toInt()).hex()}..."
            }
        }
    }
}
