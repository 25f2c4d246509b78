/*
 * Bundles several unrelated small behaviours into one class, where the constructor fixes a kind
 * number and a single target field that each method casts to the type it needs. Crash handling and
 * breadcrumb logging hand their work to a crash report store's common worker. Bank account and
 * 3DS2 launches go through a stored launcher. Image requests get a memory cache key, and cached
 * images are checked against the requested size. The descriptor copy builder methods return this,
 * so build yields the stored synthetic function. A method called on an instance built for another
 * role fails its cast, and findCachedDrawable reads the coil#size extra that computeCacheKey adds
 * to a KeyResult.
 */
package app.glue

import analytics.AnalyticsEventReceiver
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import annotations.Annotations
import appsettings.Settings
import bankaccount.BankAccountLauncher
import bankaccount.Sheet
import bankaccount.SheetResultCallback
import bankconfig.CollectBankAccountConfiguration
import bankconfig.CollectBankAccountExtras
import binaryclass.AnnotationArgumentVisitor
import binaryclass.AnnotationVisitor
import bitmaps.BitmapConfigs
import breadcrumbs.BreadcrumbSource
import bundles.Bundles
import callables.TaggedCallable
import callbacks.BankAccountCallback
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForInstantDebitsContract
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import combine.Combine
import completables.CallableCompletable
import continuations.DispatchTask
import crashcore.BreadcrumbWriter
import crashcore.Breadcrumbs
import installation.CrashReportStore
import crashcore.Report
import crashcore.Waiter
import descriptors.CallableKind
import descriptors.CopyBuilder
import descriptors.DeclarationDescriptor
import descriptors.DescriptorVisibility
import descriptors.FunctionDescriptor
import descriptors.Modality
import errors.Unreachable
import files.FilePath
import app.stripe.ui.ActivityLauncher
import imaging.BitmapImage
import imaging.EventListener
import imaging.Image
import imaging.ImageLoader
import imaging.ImageUri
import imaging.ImageUtils
import itemkeys.ItemKey
import items.CachedItem
import java.util.concurrent.TimeoutException
import jvmclasses.KotlinJvmBinaryClass
import jvmclasses.SourceElement
import jvmnames.Ids
import keys.Keyer
import kotlin.collections.j0_2
import kotlin.jvm.internal.d0
import launchers.Launcher
import lazies.Lazies
import lazies.LazyProvider
import logging.Logger
import lru.LruMap
import maybes.EmptyMaybe
import memory.KeyResult
import memory.Result
import memory.StrongEntry
import memory.WeakEntry
import messaging.Bus
import app.metadata.MetadataContext
import names.ClassId
import names.Name
import org.conscrypt.a_2
import org.json.JSONException
import org.json.JSONObject
import paths.PathFactory
import reactive.Maybe
import reactive.Observable
import reactive.Single
import reflect.TypeRef
import registry.PaymentRegistry
import request.CachePolicy
import request.Keys
import request.RequestCompanion
import request.RequestKeys
import request.RequestOptions
import requestcodes.RequestCodes
import requests.SettingsRequest
import rxfunctions.ArrayFunction
import rxfunctions.Function3
import rxfunctions.Function5
import rxhooks.RxHooks
import settings.SettingsProvider
import sizes.Fixed
import sizes.PrecisionMode
import sizes.ScaleMode
import sizes.SizeHolder
import startup.ControllerHolder
import store.ItemRepository
import store.Loader
import stubs.Dispatcher
import stubs.StubHierarchy
import subjects.Subjects
import substitution.TypeSubstitution
import app.liveorder.SwitchFunction
import synthetic.SyntheticFunction
import threading.Validation
import threeds.Stripe3ds2Args
import threeds.Stripe3ds2Launcher
import types.KotlinType

/**
 * One object serving several small roles; [kind] tells which role an instance was built for
 * and [target] holds the object that role works on.
 */
class TaggedDelegate(val kind: Int) : Delegate, BreadcrumbSource, BankAccountLauncher, AnalyticsEventReceiver,
    Stripe3ds2Launcher, SuccessContinuation<Any?, Any?>, AnnotationVisitor, CopyBuilder, ArrayFunction {

    /**
     * Holds the object the current role works on, as a plain public field typed Any? so every role
     * can share it. Every method casts it back, so it must match the kind the instance was built
     * with. It stays null after the single-argument constructor until something assigns it.
     */
    @JvmField var target: Any? = null

    /**
     * Pairs any target with any kind number; nothing here checks that the two belong together.
     */
    constructor(o1: Any?, i: Int) : this(i) {
        this.target = o1
    }

    /**
     * Kind 13 keeps the binary class as target.
     */
    constructor(kotlinJvmBinaryClass: KotlinJvmBinaryClass) : this(13) {
        this.target = kotlinJvmBinaryClass
    }

    /**
     * Kind 5 keeps the activity launcher that launch3ds2Activity starts the transaction activity
     * through.
     */
    constructor(host: ActivityLauncher) : this(5) {
        this.target = host
    }

    /**
     * Kind 10 stores a fresh subject as target, not the bus. The bus only receives a
     * SwitchFunction wrapping this instance, registered under 2471.
     */
    constructor(a: Bus) : this(10) {
        this.target = Subjects.create()
        a.register(2471, SwitchFunction(5, this, a))
    }

    /**
     * Kind 3 registers a result callback for the instant-debits contract with the activity right
     * away. It stores the returned launcher, which launchSheet later casts to Launcher.
     */
    constructor(activity: CollectBankAccountActivity, intentBuilder: Function1<*, *>, callback: BankAccountCallback) : this(3) {
        val financialConnectionsSheetForInstantDebitsContract = FinancialConnectionsSheetForInstantDebitsContract(intentBuilder)
        val activityResultLauncher = activity.A(
            SheetResultCallback(callback, 0),
            financialConnectionsSheetForInstantDebitsContract
        )
        this.target = activityResultLauncher
    }

    /**
     * Kind 11 keeps only the image loader. computeCacheKey and findCachedDrawable both read its
     * components and memory cache.
     */
    constructor(source: ImageLoader, logger: Logger?) : this(11) {
        this.target = source
    }

    /**
     * Kind 2 keeps the array that getIntAt reads.
     */
    constructor(colors: IntArray) : this(2) {
        this.target = colors
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun toJsonEvent(value: String?, bundle: Bundle): String {
            val jsonObject = JSONObject()
            val jsonObject2 = JSONObject()
            val keys = bundle.keySet()
            for (str in keys) {
                jsonObject2.put(str, bundle.get(str))
            }
            jsonObject.put("name", value)
            jsonObject.put("parameters", jsonObject2)
            return jsonObject.toString()
        }
    }

    /**
     * Returns null when the memory cache policy is DISABLED or when no keyer yields a key.
     * Otherwise it walks the loader's keyers in list order; each pair holds a keyer and the type
     * it accepts. The first accepting keyer that produces a non-null key wins.
     */
    fun computeCacheKey(request: RequestCompanion, data: Any?, options: RequestOptions, listener: EventListener?): KeyResult? {
        val cachePolicy = request.memoryCachePolicy
        val extras = request.memoryCacheKeyExtras
        if (cachePolicy != CachePolicy.DISABLED) {
            val keyers = (this.target as ImageLoader).components.keyers
            val count = keyers.size
            var index = 0
            var cacheKey: String? = null
            while (true) {
                if (index >= count) {
                    cacheKey = null
                    break
                }
                val pair = keyers[index] as Pair<*, *>
                val keyer = pair.first as Keyer
                if ((pair.second as TypeRef).isInstance(data)) {
                    // Keyer type 0 keys android.resource URIs, type 1 keys local files by
                    // modification time, and any other type uses the URI's data field as the key.
                    cacheKey = when (keyer.type) {
                        0 -> {
                            val uri = data as ImageUri
                            if (uri.scheme == "android.resource") {
                                val text = uri.toString()
                                val configuration = options.context.resources.configuration
                                val configs = BitmapConfigs.configs
                                // Appends the night-mode bits of uiMode so light and dark variants
                                // of one resource get separate keys. With night mode on, the key
                                // ends in :32, since UI_MODE_NIGHT_YES is 0x20.
                                text + ":" + (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
                            } else {
                                null
                            }
                        }
                        1 -> {
                            val uri = data as ImageUri
                            val scheme = uri.scheme
                            // Only URIs with no scheme or the file scheme, and with a non-null
                            // path, go on. An http URI gives null here, so the loop tries the next
                            // keyer.
                            if (scheme != null && scheme != "file" || uri.path == null) {
                                null
                            } else {
                                val configs = BitmapConfigs.configs
                                // Files under android_asset, and requests whose cacheByFileTime
                                // extra is false, get no key from this keyer.
                                if (uri.scheme == "file" && ImageUtils.pathSegments(uri).firstOrNull() == "android_asset"
                                    || !(ImageUtils.optionExtra(options, RequestKeys.cacheByFileTime) as Boolean)
                                ) {
                                    null
                                } else {
                                    val filePath = ImageUtils.filePath(uri)
                                    if (filePath != null) {
                                        val fileSystem = options.fileSystem
                                        val separator = FilePath.separator
                                        val lastModified = fileSystem.metadata(PathFactory.toPath(filePath)).lastModified as Long?
                                        "$uri-$lastModified"
                                    } else {
                                        null
                                    }
                                }
                            }
                        }
                        else -> (data as ImageUri).data
                    }
                    // A null key from an accepting keyer does not end the search; only a non-null
                    // key does.
                    if (cacheKey != null) {
                        break
                    }
                }
                index++
            }
            if (cacheKey == null) {
                return null
            }
            // With transformations, the requested size goes into a copy of the extras under
            // coil#size. The same source transformed at different sizes then gets different keys,
            // and the request's own extras map stays unchanged.
            if (!(ImageUtils.requestExtra(request, RequestKeys.transformations) as List<*>).isEmpty()) {
                val map = extras.toMutableMap()
                map["coil#size"] = options.size.toString()
                return KeyResult(cacheKey, map)
            }
            // Without transformations, the request's extras are returned as they are, so no size
            // is tied to the key.
            return KeyResult(cacheKey, extras)
        }
        return null
    }

    /**
     * Runs under the store's monitor, so concurrent uncaught exceptions are handled one at a time.
     * It queues a Report on the common worker and blocks in Waiter.await until the report
     * finishes. Timeouts and other failures are only logged, so the method returns normally
     * instead of rethrowing.
     */
    fun handleUncaughtException(settings: SettingsProvider, thread: Thread, value: Throwable) {
        val crashReportStore = this.target as CrashReportStore
        synchronized(crashReportStore) {
            val message = "Handling uncaught exception \"" + value + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            Validation.checkBackgroundThread()
            // The time is taken before queuing, so the report carries the moment of handling, not
            // the moment the worker reaches it.
            val jCurrentTimeMillis = System.currentTimeMillis()
            val dataCollectionArbiter = crashReportStore.workers.common
            val callable = Report(crashReportStore, jCurrentTimeMillis, value, thread, settings)
            val taskCompletionSource = synchronized(dataCollectionArbiter.lock) {
                // Chaining onto tail and then replacing tail, both inside the worker's lock, makes
                // each submission wait for the previous one. Two callers therefore never chain
                // onto the same task.
                val next = dataCollectionArbiter.tail.continueWithTask(dataCollectionArbiter.executor, DispatchTask(callable, 14))
                dataCollectionArbiter.tail = next
                next
            }
            try {
                Waiter.await(taskCompletionSource)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e2: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2)
            }
        }
    }

    /**
     * The returned Single is the completable over the local-store callable followed, through
     * andThen, by sending a SettingsRequest over the bus's api. Both steps use the same
     * registration id.
     */
    fun loadSettings(registrationId: String): Single {
        val webRegistration = this.target as Loader
        val localStore = webRegistration.localStore
        val callable = TaggedCallable(12, localStore, registrationId)
        val completable = RxHooks.onAssemblyCompletable(CallableCompletable(callable, 2))
        val dispatcher = webRegistration.dispatcher
        val request = SettingsRequest()
        request.id = registrationId
        return completable.andThen((dispatcher.bus as Bus).api.send(request))
    }

    /**
     * Like every with, retain, preserve, drop and hide method here, ignores its argument and
     * returns this. Any chain of builder calls therefore ends in build returning the stored
     * function unchanged.
     */
    override fun withSubstitution(substitution: TypeSubstitution): CopyBuilder {
        return this
    }

    /**
     * Kind 28 spreads a three-element array into the stored Function3. Every other kind is taken
     * to hold a Function5 and needs exactly five elements. A wrong length throws
     * IllegalArgumentException with a message built from the actual size, for example 4 for a
     * four-element array under kind 28.
     */
    override fun applyUnchecked(value: Any?): Any? {
        when (this.kind) {
            28 -> {
                // A value that is not an array fails this cast with ClassCastException before the
                // size is checked.
                val array = value as Array<*>
                if (array.size != 3) {
                    throw IllegalArgumentException(a_2.e(array.size, "Array of size 3 expected but got "))
                }
                return (this.target as Function3).apply(array[0], array[1], array[2])
            }
            else -> {
                val array2 = value as Array<*>
                if (array2.size != 5) {
                    throw IllegalArgumentException(a_2.e(array2.size, "Array of size 5 expected but got "))
                }
                return (this.target as Function5).apply(array2[0], array2[1], array2[2], array2[3], array2[4])
            }
        }
    }

    override fun withTypeParameters(parameters: j0_2): CopyBuilder {
        return this
    }

    /**
     * Returns the target itself as the descriptor. Since every other builder step returns this, no
     * copy is ever made.
     */
    override fun build(): FunctionDescriptor {
        return this.target as SyntheticFunction
    }

    override fun withValueParameters(parameters: List<*>): CopyBuilder {
        return this
    }

    override fun withAnnotations(additionalAnnotations: Annotations): CopyBuilder {
        return this
    }

    override fun withReturnType(type: KotlinType): CopyBuilder {
        return this
    }

    /**
     * Replaces target with the breadcrumb sink that logBreadcrumb writes through. Passing null
     * makes later logBreadcrumb calls do nothing.
     */
    override fun setAnalyticsReceiver(b: Breadcrumbs?) {
        this.target = b
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Wraps the configuration and the optional extras into a Sheet. It starts that Sheet through
     * the launcher stored by the bank account constructor, passing null as the second launch
     * argument.
     */
    override fun launchSheet(configuration: CollectBankAccountConfiguration, extras: CollectBankAccountExtras?) {
        (this.target as Launcher).launch(Sheet(configuration, extras), null)
    }

    override fun retainSource(): CopyBuilder {
        return this
    }

    override fun withOwner(owner: DeclarationDescriptor): CopyBuilder {
        return this
    }

    override fun withVisibility(visibility: DescriptorVisibility): CopyBuilder {
        return this
    }

    override fun withKind(kind: CallableKind): CopyBuilder {
        return this
    }

    override fun withUserData(): CopyBuilder {
        return this
    }

    override fun preserveSource(): CopyBuilder {
        return this
    }

    /**
     * Sets the target's a field to true only when the visited class is the metadata class id;
     * other ids leave it as it was. Because null is returned for every id, no annotation's
     * arguments are ever visited.
     */
    override fun findKotlinClass(classId: ClassId, source: SourceElement): AnnotationArgumentVisitor? {
        if (classId == Ids.metadataClassId) {
            (this.target as d0).a = true
        }
        return null
    }

    override fun withName(name: Name): CopyBuilder {
        return this
    }

    /**
     * Puts the args in a bundle under extra_args and starts the 3DS2 transaction activity for a
     * result. The request code is derived from the args' request info.
     */
    override fun launch3ds2Activity(o1: Any?) {
        val args = o1 as Stripe3ds2Args
        val launcher = this.target as ActivityLauncher
        val bundle = Bundles.bundleOf(Pair("extra_args", args))
        val registeredEntries = PaymentRegistry.entries
        launcher.startForResult(Stripe3ds2TransactionActivity::class.java, bundle, RequestCodes.forArgs(args.requestInfo))
    }

    override fun withLazy(): CopyBuilder {
        return this
    }

    override fun withModality(modality: Modality): CopyBuilder {
        return this
    }

    override fun dropOriginal(): CopyBuilder {
        return this
    }

    /**
     * Does nothing until setAnalyticsReceiver has stored a receiver, and value must be non-null
     * when one is set. The event is serialized with toJsonEvent and prefixed with $A$:. Its
     * timestamp is milliseconds since the core's start, so a start at 1000 and now 4500 gives
     * 3500. The write runs on the common worker, not the caller's thread.
     */
    override fun logBreadcrumb(name: String?, value: Bundle?) {
        val breadcrumbs = this.target as Breadcrumbs?
        if (breadcrumbs != null) {
            try {
                val breadcrumb = "\$A\$:" + toJsonEvent(name, value!!)
                val core = breadcrumbs.core
                val timestamp = System.currentTimeMillis() - core.startTime
                core.workers.common.submit(BreadcrumbWriter(core, timestamp, breadcrumb, 0))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /**
     * Runs once settings are available. With null settings it logs and leaves reports alone.
     * Otherwise it prepares stored reports, sends them on the common worker and then signals
     * reportsSent. Both paths return a task already completed with null, so later continuations do
     * not wait on this one.
     */
    override fun then(o1: Any?): Task<Any?> {
        val value = o1 as Settings?
        val holder = this.target as ControllerHolder
        if (value == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.forResult(null)
        }
        // prepareReports runs before sendReports, and reportsSent is signalled only after
        // sendReports returns.
        val crashReportStore = holder.controller as CrashReportStore
        CrashReportStore.prepareReports(crashReportStore)
        crashReportStore.reportCoordinator.sendReports(null, crashReportStore.workers.common)
        crashReportStore.reportsSent.trySetResult(null)
        return Tasks.forResult(null)
    }

    override fun hideFromResolution(): CopyBuilder {
        return this
    }

    /**
     * Requires a Dispatcher target and throws IllegalStateException naming that class otherwise.
     * strings and types are lazy providers over StubHierarchy variants 0 and 2.
     * versionRequirements is a StubHierarchy stored without a provider. The four remaining fields
     * each combine those three through a different Combine variant.
     */
    fun replaceAnnotations(): MetadataContext {
        val startupTaskDispatcherReference = this.target as Dispatcher?
            ?: throw IllegalStateException(Dispatcher::class.java.canonicalName + " must be set")
        val builder = MetadataContext(0)
        builder.strings = Lazies.provider(StubHierarchy(startupTaskDispatcherReference, 0))
        val typesLazy = Lazies.provider(StubHierarchy(startupTaskDispatcherReference, 2))
        builder.types = typesLazy
        val versionRequirements = StubHierarchy(startupTaskDispatcherReference, 1)
        builder.versionRequirements = versionRequirements
        // strings and types must be assigned before this line, since parent and the later fields
        // read them back from builder. typesLazy is the same object as builder.types.
        builder.parent = Lazies.provider(Combine(builder.strings as LazyProvider, typesLazy, versionRequirements, 3))
        builder.typeParameters = Lazies.provider(
            Combine(builder.strings as LazyProvider, builder.types as LazyProvider, builder.versionRequirements as StubHierarchy, 2)
        )
        builder.contextExtensions = Lazies.provider(
            Combine(builder.strings as LazyProvider, builder.types as LazyProvider, builder.versionRequirements as StubHierarchy, 0)
        )
        builder.containingClassId = Lazies.provider(
            Combine(builder.strings as LazyProvider, builder.types as LazyProvider, builder.versionRequirements as StubHierarchy, 1)
        )
        return builder
    }

    /**
     * Uses a one-based index: getIntAt(1) returns the first element. Index 0, or one past the
     * size, throws ArrayIndexOutOfBoundsException.
     */
    fun getIntAt(index: Int): Int {
        return (this.target as IntArray)[index - 1]
    }

    /**
     * Returns a cached image only when reading is enabled, an entry exists for the key and the
     * entry suits the request; any miss gives null. Lookup and removal of invalid entries happen
     * under the memory cache lock, checking the strong cache before the weak cache.
     */
    fun findCachedDrawable(request: RequestCompanion, key: KeyResult, size: SizeHolder, scale: ScaleMode): Result? {
        val cachePolicy = request.memoryCachePolicy
        val precision2 = request.precision
        if (cachePolicy.readEnabled) {
            val cachedBitmap = (this.target as ImageLoader).memoryCache()
            val cachedBitmapValue: Result? = if (cachedBitmap != null) {
                synchronized(cachedBitmap.lock) {
                    val strongEntry = ((cachedBitmap.strongCache.lruCache as LruMap).map as LinkedHashMap<Any?, Any?>)[key] as StrongEntry?
                    var found: Result? = if (strongEntry != null) Result(strongEntry.image, strongEntry.extras) else null
                    // The weak cache is used only when the strong cache misses. Its list for the
                    // key is scanned for the first entry whose image is still referenced, and
                    // cleanUp runs after the scan whether or not one was found.
                    if (found == null) {
                        val weakCache = cachedBitmap.weakCache
                        val entries = (weakCache.entries as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                        if (entries != null) {
                            val count = entries.size
                            var index = 0
                            while (true) {
                                if (index >= count) {
                                    found = null
                                    break
                                }
                                val weakEntry = entries[index] as WeakEntry
                                val image = weakEntry.imageRef.get() as Image?
                                found = if (image != null) Result(image, weakEntry.extras) else null
                                if (found != null) {
                                    break
                                }
                                index++
                            }
                            weakCache.cleanUp()
                        }
                    }
                    // An entry whose image is no longer valid is dropped from both caches.
                    if (found != null && !found.image.isValid()) {
                        // Monitors are reentrant, so taking the same lock again inside the outer
                        // block does not block.
                        synchronized(cachedBitmap.lock) {
                            val lruMap = cachedBitmap.strongCache.lruCache as LruMap
                            val removed = (lruMap.map as LinkedHashMap<Any?, Any?>).remove(key)
                            if (removed != null) {
                                // The tracked size drops by the removed entry's size before
                                // entryRemoved is told of the removal, with null as the new value.
                                lruMap.trackedSize = lruMap.size() - lruMap.sizeOf(key, removed)
                                lruMap.entryRemoved(key, removed, null)
                            }
                            (cachedBitmap.weakCache.entries as LinkedHashMap<Any?, Any?>).remove(key)
                        }
                    }
                    found
                }
            } else {
                null
            }
            if (cachedBitmapValue != null) {
                val drawable = cachedBitmapValue.image
                val bitmapDrawable = drawable as? BitmapImage
                val matches: Boolean
                // A hardware bitmap is rejected when the request disallows hardware. A bitmap with
                // no config counts as ARGB_8888, so it is never taken for hardware.
                if (bitmapDrawable != null &&
                    (bitmapDrawable.bitmap.config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE &&
                    !(ImageUtils.requestExtra(request, Keys.allowHardware) as Boolean)
                ) {
                    matches = false
                } else {
                    // When the key carries coil#size, added for transformed requests, the entry
                    // matches only for identical size text.
                    val sizeKey = key.extras["coil#size"] as String?
                    if (sizeKey != null) {
                        matches = sizeKey == size.toString()
                    } else {
                        val isSampled = cachedBitmapValue.extras["coil#is_sampled"] as? Boolean
                        // Without a size extra, an unsampled entry is accepted outright when the
                        // request asks for the original size or allows inexact precision. A
                        // sampled entry always goes through the size check.
                        if ((isSampled ?: false) || size != SizeHolder.ORIGINAL && precision2 != PrecisionMode.INEXACT) {
                            val drawableWidth = drawable.width()
                            val drawableHeight = drawable.height()
                            val targetScale = if (drawable is BitmapImage) {
                                ImageUtils.requestExtra(request, RequestKeys.maxBitmapSize) as SizeHolder
                            } else {
                                SizeHolder.ORIGINAL
                            }
                            val fixedWidth = size.width
                            // An undefined side counts as Int.MAX_VALUE, and for bitmaps each side
                            // is also capped by maxBitmapSize. Requesting 200 wide with a 4096
                            // limit gives dstWidth 200.
                            val requestedWidth = if (fixedWidth is Fixed) fixedWidth.px else Int.MAX_VALUE
                            val fixedWidth2 = targetScale.width
                            val dstWidth = Math.min(requestedWidth, if (fixedWidth2 is Fixed) fixedWidth2.px else Int.MAX_VALUE)
                            val fixedHeight = size.height
                            val requestedHeight = if (fixedHeight is Fixed) fixedHeight.px else Int.MAX_VALUE
                            val fixedHeight2 = targetScale.height
                            val dstHeight = Math.min(requestedHeight, if (fixedHeight2 is Fixed) fixedHeight2.px else Int.MAX_VALUE)
                            var cachePercent = dstWidth.toDouble() / drawableWidth
                            val heightPercent = dstHeight.toDouble() / drawableHeight
                            // The scale mode applies only when both target sides are bounded;
                            // otherwise FIT's ordinal is used. Ordinal 0 keeps the larger side
                            // ratio and ordinal 1 the smaller, and the delta is the pixel gap on
                            // the kept side. For example, a 400x300 image for a 200x200 target
                            // gives ratios 0.5 and 0.667. Ordinal 0 keeps 0.667 with delta 100;
                            // ordinal 1 keeps 0.5 with delta 200.
                            val ordinal = (if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) scale else ScaleMode.FIT).ordinal
                            val cacheDelta: Int
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw Unreachable(0)
                                }
                                if (cachePercent < heightPercent) {
                                    cacheDelta = Math.abs(dstWidth - drawableWidth)
                                } else {
                                    cacheDelta = Math.abs(dstHeight - drawableHeight)
                                    cachePercent = heightPercent
                                }
                            } else if (cachePercent > heightPercent) {
                                cacheDelta = Math.abs(dstWidth - drawableWidth)
                            } else {
                                cacheDelta = Math.abs(dstHeight - drawableHeight)
                                cachePercent = heightPercent
                            }
                            var fits = true
                            // A gap of at most one pixel always fits. Beyond that, precision
                            // ordinal 0 needs a ratio of exactly 1.0, while ordinal 1 accepts any
                            // ratio up to 1.0, meaning the cached image is at least as large as
                            // needed. The ratio 0.5 above fits under ordinal 1 but not under 0.
                            if (cacheDelta > 1) {
                                val precisionOrdinal = precision2.ordinal
                                if (precisionOrdinal != 0) {
                                    if (precisionOrdinal != 1) {
                                        throw Unreachable(0)
                                    }
                                    if (!(cachePercent <= 1.0)) {
                                        fits = false
                                    }
                                } else if (cachePercent != 1.0) {
                                    fits = false
                                }
                            }
                            matches = fits
                        } else {
                            matches = true
                        }
                    }
                }
                if (matches) {
                    return cachedBitmapValue
                }
            }
        }
        return null
    }

    /**
     * Looks only in the in-memory items map. A hit becomes a one-item Maybe, and a miss becomes an
     * empty Maybe passed through the assembly hook.
     */
    fun findById(id: ItemKey): Maybe {
        val item = (this.target as ItemRepository).memoryStore.items[id] as CachedItem?
        if (item != null) {
            return Maybe.just(item)
        }
        return RxHooks.onAssemblyMaybe(EmptyMaybe.INSTANCE)
    }

    /**
     * Emits the values of the memory store's items map, not its keys, through the store's source.
     */
    fun getAllStates(): Observable {
        val memoryStore = (this.target as ItemRepository).memoryStore
        return memoryStore.source.fromIterable(memoryStore.items.values)
    }
}
