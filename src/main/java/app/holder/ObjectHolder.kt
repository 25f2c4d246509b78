package app.holder

import analytics.EventRequestBuilder
import analytics.RequestOrigin
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import binary.ArgumentVisitor
import binary.ArrayVisitor
import cache.NearbyKey
import caching.MemoryCache
import callbacks.LinkCallback
import camera.CameraHandle
import camera.DeferredSurface
import camera.OutputConfig
import capture.DynamicRangeSpec
import capture.TransformInfo
import client.BaseClient
import client.Checks
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.o_2
import com.google.android.gms.common.api.internal.w_2
import com.google.android.gms.internal.measurement.y_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.stripe.android.networking.PaymentAnalyticsEvent
import constants.ClassLiteral
import constants.NestedValue
import containers.CachedResource
import containers.FetchCallback
import containers.FetchRequest
import containers.FetchResult
import containers.FetchStepCallback
import containers.FetchTask
import containers.PreviewManager
import containers.TagLog
import deferred.HolderInitializer
import descriptors.AnnotationEntry
import dual.DualOutConfig
import enums.EnumOrdinals
import errors.InternalErrors
import filters.RangeFilter
import flows.StreamStep
import fonts.FontResolver
import functions.CommonFunctions
import futures.CallbackRunnable
import futures.FutureUtils
import geo.Locations
import handlers.ResultHandler
import logging.Loggers
import mappers.PlaceMapper
import marker.Marker
import maybes.DeferredMaybe
import maybes.FilteredMaybe
import metadata.AnnotationCollector
import model.Coordinates
import model.PlaceDetails
import names.ClassIdentifier
import names.SimpleName
import observables.CompletingObservable
import observables.MappedObservable
import observables.WrappedObservable
import options.FetchOptions
import parcels.ParcelWriter
import places.LocationProvider
import places.NearbyQuery
import places.PlaceUpdates
import places.PlacesRepository
import places.SessionStore
import platform.ParagraphMeasurer
import plugins.AssemblyHooks
import predictions.PlacePrediction
import processing.OutputFactory
import processing.SurfaceEdge
import processing.SurfaceProcessor
import proto.RequirementKind
import reactive.EventStream
import reactive.MaybeResult
import reactive.SingleResult
import remote.CallListener
import remote.CallbackStub
import remote.RequestOptions
import remote.RequestParams
import remote.ServiceClient
import remote.ServiceProxy
import requests.DetailsRequest
import singles.DeferredSingle
import singles.MappedSingle
import storage.ResourceStore
import tasks.ResourceLoadTask
import tasks.ResourceTask
import text.ParagraphAttributes
import text.ParagraphEntry
import text.Range
import text.RangeOrder
import text.StyledText
import text.TextIntrinsics
import text.TextLayoutStyle
import text.TextRanges
import text.WidthCalculator
import threads.ThreadChecks
import time.WallClock
import transport.RequestSender
import units.ScreenDensity
import versions.VersionNumber
import java.math.BigDecimal
import java.math.MathContext
import java.util.ArrayDeque
import java.util.Collections
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass

/**
 * Each instance plays one role picked by its constructor, which fills up to five untyped slots.
 * Every method casts those slots to the types its own constructor stored. Calling a method on an
 * instance built by a different constructor therefore fails on a cast, or reads slots that are
 * still null.
 */
class ObjectHolder : Lazy<Any?>, o_2, TextIntrinsics, ArgumentVisitor {
    // Selects which role this instance plays; every constructor sets its own value.
    val kind: Int
    /**
     * The slots start null and are filled by the constructors. The constructors with kind 5 and
     * kind 13 leave all five null, and several others leave one or two unset. The slots are public
     * vars, so callers can also assign them later.
     */
    var slotB: Any? = null
    var slotC: Any? = null
    var slotD: Any? = null
    var slotE: Any? = null
    var slotF: Any? = null

    /**
     * Leaves every slot null. buildSurfaceConfig can only succeed after a caller assigns all five
     * slots through their setters.
     */
    constructor() {
        kind = 5
    }

    /**
     * The Marker argument is not stored; only kind is set.
     */
    constructor(defaultStatus: Marker) {
        kind = 13
    }

    /**
     * kind takes the passed number as is. A value of 12 collects device and app details into the
     * slots. Any other value builds the state that fetchResource later reads: the application
     * context, a ResourceStore, a cache map and a task map.
     */
    constructor(context: Context, timeProvider: Int) {
        kind = timeProvider
        when (timeProvider) {
            12 -> {
                val resources = context.resources

                val displayMetrics = resources.displayMetrics
                val packageName = context.packageName ?: ""

                // A failed package lookup of any kind leaves the version null instead of failing
                // construction.
                val appVersion: String? = try {
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    packageInfo.versionName
                } catch (e: Throwable) {
                    null
                }

                // The raw offset leaves out daylight saving, and the conversion truncates to whole
                // minutes. For example, 19800000 ms becomes 330.
                val timeZoneOffsetMinutes = TimeUnit.MINUTES
                    .convert(TimeZone.getDefault().rawOffset.toLong(), TimeUnit.MILLISECONDS)
                    .toInt()

                // Whole-hour offsets print as plain integers; for example, -300 minutes gives
                // "-5". All other offsets go through BigDecimal.
                val timeZoneOffsetHours = if (timeZoneOffsetMinutes % 60 == 0) {
                    (timeZoneOffsetMinutes / 60).toString()
                } else {
                    val minutesBd = BigDecimal(timeZoneOffsetMinutes)
                        .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                    // Dividing uses two significant digits with half-up rounding, and the result
                    // is then shown with two decimals. For example, 330 minutes gives 5.5, shown
                    // as "5.50", and 345 minutes gives 5.75, which rounds to 5.8 and is shown as
                    // "5.80".
                    val hoursBd = minutesBd.divide(BigDecimal(60), MathContext(2))
                        .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                    hoursBd.toString()
                }

                // Built from the display metrics; for example, a 1080 by 2400 screen at 440 dpi
                // gives "1080w_2400h_440dpi".
                val deviceId: String = "${displayMetrics.widthPixels}w_${displayMetrics.heightPixels}h_${displayMetrics.densityDpi}dpi"

                slotF = packageName
                slotB = appVersion
                slotC = timeZoneOffsetHours
                slotD = deviceId
                slotE = "Android ${Build.VERSION.RELEASE} ${Build.VERSION.CODENAME} ${Build.VERSION.SDK_INT}"
            }
            else -> {
                // fetchResource uses slotE as the in-memory cache of resources by container id,
                // slotF as the map of FetchTask by container id, and slotC as the ResourceStore
                // for saved and default resources.
                val map = HashMap<Any?, Any?>()
                val store = ResourceStore(context)
                slotE = HashMap<Any?, Any?>()
                slotB = context.applicationContext
                slotD = WallClock.INSTANCE
                slotC = store
                slotF = map
            }
        }
    }

    /**
     * Keeps the version, the requirement kind, the deprecation level, an optional code and an
     * optional message. Only toString uses them, and only when kind is 8.
     */
    constructor(
        version: VersionNumber,
        kind: RequirementKind,
        level: DeprecationLevel,
        logLevel: Int?,
        metaData: String?
    ) {
        // The property must be written as this.kind because the parameter named kind shadows it
        // here.
        this.kind = 8
        slotB = version
        slotC = kind
        slotD = level
        slotE = logLevel
        slotF = metaData
    }

    /**
     * Keeps the listener, result reference, handler, params and options that accept combines with
     * the client and completion source it receives.
     */
    constructor(
        listener: CallListener,
        resultRef: AtomicReference<*>,
        handler: ResultHandler,
        params: RequestParams,
        options: RequestOptions
    ) {
        kind = 4
        slotB = listener
        slotC = resultRef
        slotD = handler
        slotE = params
        slotF = options
    }

    /**
     * Stores the token set, origin, sender and the application context rather than the context
     * passed in. sendAnalyticsEvent reads slotB, slotD and slotE.
     */
    constructor(
        context: Context,
        productUsageTokens: Set<String>,
        requestSurface: RequestOrigin,
        analyticsRequestExecutor: RequestSender
    ) {
        kind = 9
        slotB = productUsageTokens
        slotC = requestSurface
        slotD = analyticsRequestExecutor
        slotE = context.applicationContext
        slotF = lazy(HolderInitializer(this, 23))
    }

    /**
     * Stores only the class and the three producers. The view model itself is created on the first
     * read of value, which also fills slotF.
     */
    constructor(
        viewModelClass: KClass<*>,
        storeProducer: () -> ViewModelStore,
        factoryProducer: () -> ViewModelProvider.Factory,
        extrasProducer: () -> CreationExtras
    ) {
        kind = 1
        slotB = viewModelClass
        slotC = storeProducer
        slotD = factoryProducer
        slotE = extrasProducer
    }

    /**
     * Reuses a stored session id when one exists; otherwise it creates a random UUID. The id is
     * written back every time, so later instances built on the same store share it. Both
     * queryCachedPlaces and searchNearby pass it on with their requests.
     */
    constructor(repository: PlacesRepository, sessionStore: SessionStore, locationProvider: LocationProvider) {
        kind = 0
        slotB = Loggers.forClass(ObjectHolder::class.java)
        slotC = repository
        slotD = sessionStore
        slotE = locationProvider
        var session = sessionStore.getString("autocompleteSession", null)
        if (session == null) {
            session = UUID.randomUUID().toString()
        }
        slotF = session
        sessionStore.putString("autocompleteSession", session)
    }

    /**
     * slotD and slotE stay null. createResultObservable reads only slotC, and slotF keeps the
     * label.
     */
    constructor(updates: PlaceUpdates, label: String) {
        kind = 2
        slotB = Loggers.forClass(javaClass)
        slotC = updates
        slotF = label
    }

    /**
     * Splits the styled text into paragraphs and builds one measurer per paragraph, stored in
     * slotF. The start and end widths in slotD and slotE are computed on first access only, with
     * no synchronization. This role needs a non-empty text length for its ranges to be checked
     * against.
     */
    constructor(
        annotatedText: StyledText,
        style: TextLayoutStyle,
        placeholders: List<Range>,
        density: ScreenDensity,
        fontResolver: FontResolver
    ) {
        kind = 6
        slotB = annotatedText
        slotC = placeholders
        slotD = lazy(LazyThreadSafetyMode.NONE, WidthCalculator(this, 0))
        slotE = lazy(LazyThreadSafetyMode.NONE, WidthCalculator(this, 1))
        val defaultStyle = style.paragraphStyle
        TextRanges.EMPTY
        val paragraphRanges = annotatedText.paragraphRanges
        val text = annotatedText.text
        // The ranges are sorted with RangeOrder(1) so that the sweep below sees them in order.
        // Null paragraph ranges give an empty list.
        val sortedRanges: List<Range> = paragraphRanges?.sortedWith(RangeOrder(1)) ?: emptyList()

        // Splits the paragraph styles into consecutive, non-overlapping ranges.
        val normalized = ArrayList<Range>()
        // Holds the ranges that are still open, outermost at the bottom. A nested range is pushed
        // with the styles of its enclosing range already merged in.
        val stack = kotlin.collections.ArrayDeque<Range>()
        var position = 0
        for (i in 0 until sortedRanges.size) {
            val range = sortedRanges[i]
            // Each range's style is merged over the default, so attributes the range leaves unset
            // come from the default.
            val merged = defaultStyle.merge(range.item as ParagraphAttributes)
            val start = range.start
            val end = range.end
            // A range with start greater than end is rejected. An empty range, where start equals
            // end, is allowed.
            if (start > end) {
                InternalErrors.illegalArgument("Reversed range is not supported")
            }
            // Before a new range opens, this emits the parts of open ranges that lie before its
            // start. It closes each open range that ends there, along with any others sharing that
            // end.
            while (position < start && !stack.isEmpty()) {
                val top = stack.last()
                val topEnd = top.end
                val topItem = top.item
                // The open range still covers start. Only its part up to start is emitted, and it
                // stays on the stack.
                if (start < topEnd) {
                    normalized.add(Range(topItem, position, start))
                    position = start
                    continue
                }
                normalized.add(Range(topItem, position, topEnd))
                position = top.end
                // Pops every open range that ends at the same position, so ranges sharing an end
                // close together.
                while (!stack.isEmpty() && position == stack.last().end) {
                    stack.removeLast()
                }
            }
            // A gap that no open range covers is filled with the default style.
            if (position < start) {
                normalized.add(Range(defaultStyle, position, start))
                position = start
            }
            val top = stack.lastOrNull()
            if (top != null) {
                val topEnd = top.end
                val topItem = top.item
                val topStart = top.start
                // A range with the same bounds as the open one merges into it instead of nesting.
                if (topStart == start && topEnd == end) {
                    stack.removeLast()
                    val combined = (topItem as ParagraphAttributes).merge(merged)
                    stack.addLast(Range(combined, start, end))
                } else if (topStart == topEnd) {
                    normalized.add(Range(topItem, topStart, topEnd))
                    stack.removeLast()
                    stack.addLast(Range(merged, start, end))
                } else {
                    // The new range must fit inside the open one. A range that runs past the open
                    // one's end, such as [0,5) followed by [3,8), throws.
                    if (topEnd < end) {
                        throw IllegalArgumentException()
                    }
                    val combined = (topItem as ParagraphAttributes).merge(merged)
                    stack.addLast(Range(combined, start, end))
                }
            } else {
                stack.addLast(Range(merged, start, end))
            }
        }
        // Drains the open ranges. For example, style A over [0,10) and B over [2,5) in ten
        // characters yield A over [0,2), A merged with B over [2,5), and A over [5,10).
        while (position <= text.length && !stack.isEmpty()) {
            val top = stack.last()
            val topItem = top.item
            val topEnd = top.end
            normalized.add(Range(topItem, position, topEnd))
            while (!stack.isEmpty() && topEnd == stack.last().end) {
                stack.removeLast()
            }
            position = topEnd
        }
        // Text after the last range gets the default style.
        if (position < text.length) {
            val length = text.length
            normalized.add(Range(defaultStyle, position, length))
        }
        // Empty text with no ranges still produces one empty paragraph, so the entry list is never
        // empty.
        if (normalized.isEmpty()) {
            normalized.add(Range(defaultStyle, 0, 0))
        }

        val infos = ArrayList<ParagraphEntry>(normalized.size)
        for (i in 0 until normalized.size) {
            val range = normalized[i]
            val start = range.start
            val end = range.end
            val paragraphText = if (start != end) text.substring(start, end) else ""
            // Span styles are restricted to this paragraph's range. A null result becomes an empty
            // list.
            val spanStyles = TextRanges.annotationsInRange(annotatedText, start, end, RangeFilter(14)) ?: emptyList()
            val paragraph = StyledText(paragraphText, spanStyles)
            var paragraphStyle = range.item as ParagraphAttributes
            // A direction of Int.MIN_VALUE is replaced by the default style's direction, and every
            // other field is kept.
            if (paragraphStyle.direction == Int.MIN_VALUE) {
                paragraphStyle = ParagraphAttributes(
                    paragraphStyle.alignment,
                    defaultStyle.direction,
                    paragraphStyle.lineHeight,
                    paragraphStyle.indent,
                    paragraphStyle.platformStyle,
                    paragraphStyle.lineHeightStyle,
                    paragraphStyle.lineBreak,
                    paragraphStyle.hyphens,
                    paragraphStyle.motion
                )
            }
            val paragraphLayoutStyle = TextLayoutStyle(style.spanStyle, defaultStyle.merge(paragraphStyle))
            val paragraphSpans = paragraph.spanStyles ?: emptyList()
            val allPlaceholders = slotC as List<Range>
            val localPlaceholders = ArrayList<Range>(allPlaceholders.size)
            for (j in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[j]
                val placeholderStart = placeholder.start
                val placeholderEnd = placeholder.end
                // A placeholder that touches this paragraph must lie fully inside it. It is then
                // shifted to offsets relative to the paragraph; for example, [12,13) in a
                // paragraph starting at 10 becomes [2,3).
                if (TextRanges.intersects(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        InternalErrors.illegalArgument("placeholder can not overlap with paragraph.")
                    }
                    localPlaceholders.add(Range(placeholder.item, placeholderStart - start, placeholderEnd - start))
                }
            }
            val measurer = ParagraphMeasurer(
                paragraphText,
                paragraphLayoutStyle,
                paragraphSpans,
                localPlaceholders,
                fontResolver,
                density
            )
            // Each entry keeps the paragraph's absolute start and end in the full text.
            infos.add(ParagraphEntry(measurer, start, end))
        }
        slotF = infos
    }

    /**
     * Stores the preferences, the preference key, the "," separator and the executor. The deque
     * starts empty and is filled only by loadQueue.
     */
    constructor(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor) {
        kind = 3
        slotD = ArrayDeque<String>()
        slotB = preferences
        slotF = "topic_operation_queue"
        slotC = ","
        slotE = executor
    }

    /**
     * Only slotB, slotC and slotD are set. linkConsumer takes everything it needs as arguments.
     */
    constructor(primaryCamera: CameraHandle, secondaryCamera: CameraHandle, processor: SurfaceProcessor) {
        kind = 10
        slotC = primaryCamera
        slotD = secondaryCamera
        slotB = processor
    }

    /**
     * slotB and slotC both hold the delegate. The forwarded visitor calls use slotB, while
     * refreshAndSubscribe uses slotC, slotD, slotE and slotF.
     */
    constructor(delegate: AnnotationCollector, outerVisitor: AnnotationCollector, name: SimpleName, elements: ArrayList<*>) {
        kind = 7
        slotC = delegate
        slotD = outerVisitor
        slotE = name
        slotF = elements
        slotB = delegate
    }

    /**
     * Returns true if any paragraph entry reports a ready resource, and false for an empty list.
     */
    override fun hasReadyResource(): Boolean {
        val receivers = slotF as java.util.ArrayList<*>
        return receivers.any { (it as ParagraphEntry).intrinsics.hasReadyResource() }
    }

    /**
     * Builds a CallbackStub from the stored listener, result reference and handler plus the given
     * completion source. It then writes, in order, the service's interface token, the callback,
     * the params and the options into a Parcel, and sends it with code 2.
     */
    override fun accept(client: Any, completion: Any) {
        val listener = slotB as CallListener
        val resultRef = slotC as AtomicReference<*>
        val source = completion as TaskCompletionSource<*>
        val serviceClient: BaseClient = client as ServiceClient
        val callback = CallbackStub(listener, resultRef, source, slotD as ResultHandler)
        val service: y_2 = serviceClient.getService() as ServiceProxy
        val params = slotE as RequestParams
        val options = slotF as RequestOptions
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.c)
        ParcelWriter.writeInterface(parcel, callback)
        ParcelWriter.writeParcelable(parcel, params)
        ParcelWriter.writeInterface(parcel, options)
        service.c(parcel, 2)
    }

    /**
     * Reads the lazily computed width in slotD; the first call runs its WidthCalculator, and later
     * calls reuse the result.
     */
    override fun getStartFloat(): Float {
        return ((slotD as Lazy<*>).value as Number).toFloat()
    }

    override fun getEndFloat(): Float {
        return ((slotE as Lazy<*>).value as Number).toFloat()
    }

    /**
     * First refreshes the delegate in slotC. It then stores the collected element on the outer
     * visitor under the name in slotE. single() throws unless exactly one element was collected.
     */
    override fun refreshAndSubscribe() {
        (slotC as AnnotationCollector).refreshAndSubscribe()
        (slotD as AnnotationCollector).putConstant(
            slotE as SimpleName,
            NestedValue((slotF as ArrayList<*>).single() as AnnotationEntry)
        )
    }

    /**
     * This and the other visitor overrides below pass their calls straight to the delegate in
     * slotB.
     */
    override fun resolveClass(classId: ClassIdentifier, loader: SimpleName?): ArgumentVisitor? {
        return (slotB as AnnotationCollector).resolveClass(classId, loader)
    }

    override fun recordEnumEntry(collection: SimpleName?, enumClassId: ClassIdentifier, enumEntryName: SimpleName) {
        (slotB as AnnotationCollector).recordEnumEntry(collection, enumClassId, enumEntryName)
    }

    /**
     * All five slots must be non-null. The message names each missing one; for example, with only
     * slotD and slotF null it reads "Missing required properties: mirrorMode dynamicRange".
     */
    fun buildSurfaceConfig(): OutputConfig {
        var missing = ""
        if (slotB == null) missing += " surface"
        if (slotC == null) missing += " sharedSurfaces"
        if (slotD == null) missing += " mirrorMode"
        if (slotE == null) missing += " surfaceGroupId"
        if (slotF == null) missing += " dynamicRange"
        if (missing.isNotEmpty()) throw IllegalStateException("Missing required properties:$missing")

        return OutputConfig(
            slotB as DeferredSurface,
            slotC as List<*>,
            slotD as Int,
            slotE as Int,
            slotF as DynamicRangeSpec
        )
    }

    /**
     * Builds a transform for each output from that edge's resolution and the config's crop,
     * rotation and mirroring. A camera handle is passed only when its edge has a camera transform.
     * The call must run on the main thread on an edge that is not closed, and consumerLinked is
     * set right after its check, before any async work starts.
     */
    fun linkConsumer(
        id: CameraHandle,
        virtualProp: CameraHandle,
        headers: SurfaceEdge,
        queryParams: SurfaceEdge,
        body: Map.Entry<DualOutConfig, SurfaceEdge>
    ) {
        val value = body.value
        val primaryTransform = TransformInfo(
            headers.streamSpec.resolution,
            body.key.primary.cropRect,
            if (headers.hasCameraTransform) id else null,
            body.key.primary.rotationDegrees,
            body.key.primary.mirroring
        )
        val secondaryTransform = TransformInfo(
            queryParams.streamSpec.resolution,
            body.key.secondary.cropRect,
            if (queryParams.hasCameraTransform) virtualProp else null,
            body.key.secondary.rotationDegrees,
            body.key.secondary.mirroring
        )
        // Only the primary output's format is passed on.
        val format = body.key.primary.format
        ThreadChecks.assertMainThread()
        value.checkNotClosed()
        android.support.v4.media.session.a_2.n("Consumer can only be linked once.", !value.consumerLinked)
        value.consumerLinked = true
        val surface = value.settableSurface
        // Once the edge's surface future completes, OutputFactory builds the output from both
        // transforms. The listener then hands the outcome to LinkCallback.
        val future = FutureUtils.transformAsync(
            surface.surfaceFuture(),
            OutputFactory(value, surface, format, primaryTransform, secondaryTransform),
            com.bumptech.glide.e_2.u()
        )
        val callback = LinkCallback(14, this, value, false)
        val executor = com.bumptech.glide.e_2.u()
        future.addListener(CallbackRunnable(0, future, callback), executor)
    }

    /**
     * On the first read, builds a ViewModelProvider from the three producers and caches the model
     * it returns in slotF; later reads return the cached model. The key is built from the class's
     * qualified name, so one store hands back the same instance for the same class.
     */
    override val value: Any?
        get() {
            val cached = slotF as ViewModel?
            if (cached == null) {
                val store = (slotC as () -> ViewModelStore)()
                val factory = (slotD as () -> ViewModelProvider.Factory)()
                val extras = (slotE as () -> CreationExtras)()
                val provider = ViewModelProvider.create(store, factory, extras)
                val modelClass = slotB as KClass<ViewModel>
                // Local and anonymous classes have no qualified name, so reading value for them
                // throws.
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                slotF = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass)
                return slotF
            }
            return cached
        }

    /**
     * Becomes true only after value has been read once.
     */
    override fun isInitialized(): Boolean = slotF != null

    override fun putValue(key: SimpleName?, value: Any?) {
        (slotB as AnnotationCollector).putValue(key, value)
    }

    override fun putAnnotationValue(key: SimpleName?, value: ClassLiteral) {
        (slotB as AnnotationCollector).putAnnotationValue(key, value)
    }

    override fun getPropertyDescriptor(key: SimpleName?): ArrayVisitor? {
        return (slotB as AnnotationCollector).getPropertyDescriptor(key)
    }

    /**
     * Builds the request from the application context, the message and the stored token set, then
     * hands it to the stored sender.
     */
    fun sendAnalyticsEvent(event: PaymentAnalyticsEvent, logMessage: String) {
        val executor = slotD as RequestSender
        val context = slotE as Context
        val requestId = slotB as Set<String>

        executor.send(EventRequestBuilder(context, logMessage, requestId).build(event))
    }

    /**
     * Combines the source's observed stream with the updates and maps each pair with PlaceMapper.
     * It then flattens the results through StreamStep with no limit on concurrency and wraps them.
     * Every stage is passed through AssemblyHooks.
     */
    fun createResultObservable(): EventStream {
        val updates = slotC as PlaceUpdates
        val combined = EventStream.combine(updates.source.observe(), updates.updates)
        val mapper = PlaceMapper(updates, 29)
        val flattened = AssemblyHooks.onObservable(MappedObservable(combined, mapper, 5))
            .flatMap(StreamStep(this, 3), Int.MAX_VALUE)
        val completing = CompletingObservable(flattened)
        return AssemblyHooks.onObservable(WrappedObservable(completing))
    }

    /**
     * Uses the in-memory details for the place id when they are present. Otherwise it defers a
     * details request carrying this session id. Either result then goes through
     * PlaceResultHandler.
     */
    fun queryCachedPlaces(tokenSource: PlacePrediction): SingleResult {
        val repository = slotC as PlacesRepository
        val session = slotF as String
        val cache = repository.cache
        val placeId = tokenSource.placeId
        val cached = MaybeResult.ofNullable((cache.detailStore.entries as MemoryCache).get(placeId) as PlaceDetails?)
        val request = DetailsRequest(repository, tokenSource, session, 7)
        val result = cached.switchIfEmpty(AssemblyHooks.onSingle(DeferredSingle(request, 0)))
        val handler = PlaceResultHandler(this, 1)
        return AssemblyHooks.onSingle(MappedSingle(result, handler, 3))
    }

    /**
     * Falls back to fixed coordinates when no location is known. The radius comes from the
     * location only when lat matches ordinal 2 and a location exists; otherwise it is 30000. A
     * cached list for the same query, center and radius skips the fetch, and an empty or
     * filtered-out result becomes an empty list.
     */
    fun searchNearby(lat: Int, lng: String): SingleResult {
        val location = (slotE as LocationProvider).lastLocation()
        val coordinates = Locations.toCoordinates(location)
        val center = coordinates ?: Coordinates(38.48169610657401, 22.501317594337156)
        val radius = if (EnumOrdinals.matches(lat, 2) && location != null) location.radiusMeters else 30000.0f
        val repository = slotC as PlacesRepository
        val session = slotF as String
        val cache = repository.cache
        val key = NearbyKey(lng, center, radius)
        val cached = MaybeResult.ofNullable((cache.nearbyStore.entries as MemoryCache).get(key) as List<*>?)
        val query = NearbyQuery(repository, lng, center, radius, session)
        val fetched = cached.orElse(AssemblyHooks.onMaybe(DeferredMaybe(query, 1)))
            .onValue(PlaceResultHandler(this, 0))
        val filter = CommonFunctions.DEFAULT_FILTER
        return AssemblyHooks.onMaybe(FilteredMaybe(fetched, filter, 1))
            .switchIfEmpty(SingleResult.just(Collections.EMPTY_LIST))
    }

    /**
     * Tries the sources listed in maxTimeMillis in order, starting at index since. Code 0 means
     * network, 1 a saved resource and 2 the default resource. Each step's callback receives the
     * request, the list and the current index.
     */
    fun fetchResource(
        c: FetchRequest,
        maxTimeMillis: List<Int>,
        since: Int,
        timeout: FetchCallback,
        expectedSystemVersion: FetchOptions?
    ) {
        if (since == 0) {
            TagLog.verbose("Starting to fetch a new resource")
        }
        // Past the end of the list, reports status 16 together with the last source tried. This
        // needs since to be at least 1, which holds because requestResource rejects an empty list.
        if (since >= maxTimeMillis.size) {
            val message = "There is no valid resource for the container: " + ((c.container as w_2).c as String?)
            TagLog.verbose(message)
            timeout.onResult(FetchResult(Status(16, message, null, null), maxTimeMillis[since - 1], null, null))
            return
        }
        val source = maxTimeMillis[since]
        // Any source code other than 0, 1 or 2 throws.
        if (source != 0) {
            if (source != 1) {
                if (source != 2) {
                    throw UnsupportedOperationException(org.conscrypt.a_2.e(since, "Unknown fetching source: "))
                }
                val container = c.container as w_2
                TagLog.verbose("Attempting to fetch container " + (container.c as String?) + " from the default resource")
                val store = slotC as ResourceStore
                val path = container.h()
                val version = container.d as String?
                val callback = FetchStepCallback(this, 2, c, maxTimeMillis, since, timeout, null)
                (store.executor as ExecutorService).execute(ResourceTask(store, path, version, callback, 16))
                return
            }
            val container = c.container as w_2
            TagLog.verbose("Attempting to fetch container " + (container.c as String?) + " from a saved resource")
            val store = slotC as ResourceStore
            val path = container.h()
            val callback = FetchStepCallback(this, 1, c, maxTimeMillis, since, timeout, null)
            (store.executor as ExecutorService).execute(ResourceLoadTask(store, path, callback, 18))
            return
        }
        val container = c.container as w_2
        val cached = (slotE as HashMap<String?, CachedResource>)[container.c as String?]
        // When container.b is false, freshness comes from the in-memory cache, or else from the
        // saved file's modification time. A missing file counts as 0, so it is always old enough
        // to fetch.
        if (!(c.container as w_2).b) {
            val lastFetched: Long
            if (cached != null) {
                lastFetched = cached.timestamp
            } else {
                val file = (slotC as ResourceStore).resourceFile(container.c as String?)
                lastFetched = if (file.exists()) file.lastModified() else 0L
            }
            // A copy younger than 15 minutes skips the network and moves on to the next source.
            if (lastFetched + 900000L >= System.currentTimeMillis()) {
                fetchResource(c, maxTimeMillis, since + 1, timeout, expectedSystemVersion)
                return
            }
        }
        // Keeps one FetchTask per container id, created on first use. A null container maps to the
        // empty-string key.
        val tasks = slotF as HashMap<String?, FetchTask>
        val current = c.container as w_2?
        var task = tasks[if (current == null) "" else current.c as String?]
        if (task == null) {
            task = FetchTask()
            val latest = c.container as w_2?
            tasks[if (latest == null) "" else latest.c as String?] = task
        }
        TagLog.verbose("Attempting to fetch container " + (container.c as String?) + " from network")
        val appContext = slotB as Context
        val callback = FetchStepCallback(this, 0, c, maxTimeMillis, since, timeout, expectedSystemVersion)
        // Under the task's lock, any pending fetch is cancelled without interrupting it and
        // replaced by a new one scheduled at once. As a result, this path leaves at most one
        // scheduled network fetch per task.
        synchronized(task) {
            val pending = task.pending
            pending?.cancel(false)
            val networkTask = ResourceTask(appContext, c, callback)
            task.pending = task.scheduler.schedule(networkTask, 0L, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Requires a non-empty source list. The container is flagged when the preview manager's mode
     * is 2 and its container id equals method. The fetch then starts at index 0 with a read-only
     * view of the list.
     */
    fun requestResource(
        method: String,
        path: String,
        body: String,
        maxTimeMillis: java.util.ArrayList<Int>,
        timeout: FetchCallback,
        expectedSystemVersion: FetchOptions?
    ) {
        Checks.checkArgument(!maxTimeMillis.isEmpty())
        val request = FetchRequest(1)
        val preview = PreviewManager.getInstance()
        request.container = w_2(
            preview.mode == 2 && method == preview.containerId,
            method,
            path,
            body,
            PreviewManager.getInstance().previewData
        )
        fetchResource(request, Collections.unmodifiableList(maxTimeMillis), 0, timeout, expectedSystemVersion)
    }

    /**
     * Formats only for kind 8; for example, a deprecation level of WARNING, code 3 and message
     * "gone" give "since <version> WARNING error 3: gone".
     */
    override fun toString(): String {
        if (kind != 8) return super.toString()

        val cause = slotF as String?
        val safeSubCode = slotE as Int?

        val sb = StringBuilder()
        sb.append("since ").append(slotB).append(' ').append(slotD)

        if (safeSubCode != null) {
            sb.append(" error $safeSubCode")
        }

        if (cause != null) {
            sb.append(": ").append(cause)
        }

        return sb.toString()
    }

    companion object {
        @JvmStatic
        fun loadQueue(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor): ObjectHolder {
            val holder = ObjectHolder(preferences, executor)
            val queue = holder.slotD as ArrayDeque<String>
            synchronized(queue) {
                queue.clear()
                val string = (holder.slotB as SharedPreferences).getString(holder.slotF as String, "")
                if (TextUtils.isEmpty(string) || !string!!.contains(holder.slotC as String)) {
                    return holder
                }
                val items = string.split(Regex(holder.slotC as String))
                if (items.isEmpty()) {
                    Log.e(
                        "FirebaseMessaging",
                        "Corrupted queue. Please check the queue contents and item separator provided"
                    )
                }
                for (item in items) {
                    if (!TextUtils.isEmpty(item)) {
                        queue.add(item)
                    }
                }
            }
            return holder
        }
    }
}
