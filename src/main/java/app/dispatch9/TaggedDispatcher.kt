/*
 * Gathers many unrelated roles behind one class: each constructor sets a numeric kind and fills
 * two untyped slots, primary and secondary, and each method casts those slots to the types its
 * role needs. The roles include Kotlin metadata annotation and constant loading, camera capture
 * result reading, a terminal action wrapped around a single-value observer, lookup in a list
 * store, persisting an installation entry as JSON, saving and restoring registry state into
 * Bundles, camera registration, digest-key caching and retry handling for trigger registration. A
 * method only works on an instance whose constructor filled the slots with the types that method
 * casts to; any other instance fails with a cast or null error. The static helpers in the
 * companion object read no instance state.
 */
package app.dispatch9

import analytics.AnalyticsConnector
import analytics.AnalyticsConnectorHandle
import android.content.Context
import android.hardware.camera2.CaptureResult
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.t_2
import appcore.AppInstance
import areas.Area
import bundles.Bundles
import cache.CacheKey
import callables.StoreCallable
import callbacks.DispatcherFunction
import camera.AeState
import camera.AfState
import camera.AwbState
import camera.CameraCaptureResult
import camera.TagBundle
import camerax.CameraUnavailableException
import camerax.InitializationException
import classes.NotFoundClasses
import com.google.android.gms.internal.measurement.g4_2
import com.taxif.passenger.R
import combiners.IndexedCombiner
import config.ConfigNode
import connector.ConnectorListener
import containers.ProtoContainer
import conversion.Converter
import datamodel.DataModel
import descriptors.AnnotationDescriptor
import deserialization.AnnotationAndConstantLoader
import deserialization.AnnotationLoader
import deserialization.CallableKind
import deserialization.ClassContainer
import deserializers.AnnotationDeserializer
import digests.PooledDigest
import disposables.Disposable
import entries.KeyedEntry
import io.reactivex.rxjava3.exceptions.Exceptions
import exceptions.CompositeException
import extensions.ProtoExtensions
import factories.IndexedFactory
import flow.ReadonlyStateFlow
import flow.StateFlows
import functions.FunctionAdapter
import app.core2.Utils as Nulls
import helpers.PositionResolver
import hex.HexChars
import holders.Holder
import httpbuilder.HeadersBuilder
import httpheaders.Headers
import installations.InstallationEntry
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.util.function.BiFunction
import keycache.KeyCache
import keyed.KeyExtractor
import keyed.KeyedStore
import lambdas.PositionFunction
import lambdas.ValueParser
import location.Position
import logging.Logger
import logging.Logger2 as LoggerFactory
import lookup.LookupRequest
import lookup.LookupSource
import mappers.IndexedMapper
import markers.Initial
import maybe.MaybeOperator
import maybe.MaybeTransform
import measurement.MeasurementFlags
import measurement.MeasurementHost
import measurement.MeasurementLogger
import measurement.RetryTask
import measurement.TriggerRegistrar
import measurement.TriggerUri
import members.MemberSignature
import modules.ModuleDescriptor
import names.Name
import naming.NameResolver
import observable.ConnectedObservable
import observable.ObservableOperator
import observableops.ObservableTransform
import observablesources.CallableObservable
import options.Options
import org.json.JSONException
import org.json.JSONObject
import pairs.Host
import pairs.TaggedPair
import parsers.PickerParser
import places.PlacesRepository
import plugins.RxPlugins
import pooling.Pool
import pools.Pools
import checks.Preconditions
import predicates.IndexedPredicate
import prefs.PreferenceStorage
import proto.AnnotationProto
import proto.ArgumentValueProto
import proto.ConstructorProto
import proto.EnumEntryProto
import proto.FunctionProto
import proto.PropertyProto
import proto.TypeParameterProto
import proto.TypeProto
import proto.ValueParameterProto
import protobuf.Message
import protocol.SerializerExtensionProtocol
import reactive.Observable
import reactive.Single
import reactive.SingleObserver
import repository.Repository
import savedstate.SavedStateRegistryImpl
import savedstateproviders.SavedStateProvider
import settings.PickerSettings
import shared.CameraFactory
import shared.Configuration
import shared.EnumOrdinals
import signatures.Signatures
import single.SingleSource
import single.SingleWithAction
import sources.Source
import persistence.MapStorage as StoredMaps
import stores.ListStore
import streams.StreamProvider
import subjects.BehaviorSubject
import suppliers.PositionCallable
import switches.DispatcherSwitch
import transforms.IndexedTransform
import types.KotlinType
import visitors.MemberVisitor

/**
 * The role is fixed only by what sits in primary and secondary; kind is read only by toString and
 * the kind-only constructor. Both slots are mutable, and getDataFile and the kind-0 constructor
 * write to them after construction.
 */
class TaggedDispatcher(
    val kind: Int,
    var primary: Any?,
    var secondary: Any?,
) : KeyedStore, AnnotationLoader, AnnotationAndConstantLoader, LookupSource, Converter, SingleObserver, CameraCaptureResult, AnalyticsConnectorHandle {
    /**
     * The slots are stored in reverse order, second as primary and first as secondary, and the
     * swapped flag is not read.
     */
    constructor(kind: Int, first: Any?, second: Any?, swapped: Boolean) : this(kind, second, first)

    /**
     * Kind 13 pairs the list store that lookup reads with a read-only state flow that state()
     * returns; the flow starts at false.
     */
    constructor(store: ListStore) : this(
        13,
        store,
        ReadonlyStateFlow(StateFlows.mutableStateFlow(false)),
    )

    /**
     * The options are only checked for null, which throws at once, and are not kept; the slots
     * receive a new empty map and list.
     */
    constructor(host: Host, options: Options) : this(15, HashMap<Any, Any>(), ArrayList<Any>()) {
        Preconditions.checkNotNull(options)
    }

    /**
     * Kind 19 keeps the storage and the map that is read from it under the key
     * "cleared_notifications" at construction time.
     */
    constructor(storage: PreferenceStorage) : this(19, storage, StoredMaps.readMap(storage, "cleared_notifications", ValueParser(14)))

    /**
     * Only kinds 6, 14 and 24 fill the slots here; any other kind leaves both slots null.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            // Kind 6 backs getCameras and registerCameras: the plain object serves as their shared
            // lock and the linked map keeps cameras in registration order.
            6 -> {
                primary = Any()
                secondary = LinkedHashMap<Any, Any>()
                HashSet<Any>()
            }

            14 -> {
                primary = Holder()
                secondary = HashMap<Any, Any>()
            }

            // Kind 24 backs safeKeyFor: a key cache limited by 1000L, plus a pool of up to 10
            // digest instances made by the indexed factory.
            24 ->
                {
                    primary = KeyCache(1000L)
                    secondary = Pools.create(10, IndexedFactory(23))
                }
        }
    }

    /**
     * Kind 21 backs performRestore and performSave, which read the registry from primary.
     */
    constructor(registry: SavedStateRegistryImpl) : this(21, registry, TaggedPair(registry))

    /**
     * Kind 2 is the annotation loader: the protocol supplies the extension fields that every load
     * method reads, and the deserializer turns each annotation proto into a descriptor.
     */
    constructor(
        module: ModuleDescriptor,
        notFoundClasses: NotFoundClasses,
        protocol: SerializerExtensionProtocol,
    ) : this(2, protocol, AnnotationDeserializer(module, notFoundClasses))

    /**
     * Kind 3 keeps the first element of the pair, which toString prints as the url, and builds
     * Headers from the second element.
     */
    constructor(builder: TaggedPair) : this(3, builder.first, Headers(builder.second as HeadersBuilder))

    /**
     * Kind 0 keeps a class logger in primary; secondary stays null until the run block stores the
     * shared stream.
     */
    constructor(source: Source, first: Observable, second: Observable) : this(0, LoggerFactory.forClass(TaggedDispatcher::class.java), null) {
        run {
            // Because the subject starts with the Initial marker, the outer combineLatest can emit
            // as soon as both inputs have emitted, without waiting for a push to the subject.
            val subject = BehaviorSubject.createDefault(Initial.INSTANCE)
            // The latest values of first and second are merged and mapped, then combined with the
            // subject; switchMap drops the previous inner stream whenever any of them changes, and
            // replay lets late subscribers receive the values already emitted.
            val replayed =
                Observable.combineLatest(
                    Observable.combineLatest(first, second, IndexedCombiner(10)).map(IndexedCombiner(11)),
                    subject,
                    IndexedCombiner(12),
                ).switchMap(DispatcherSwitch(11, this, source))
                    .replay()
            // The replayed stream is wrapped in a ConnectedObservable and passed through the
            // assembly hook before it is stored.
            secondary = RxPlugins.onObservableAssembly(ConnectedObservable(replayed))
        }
    }

    /**
     * Kind 1 backs addEntry: a concurrent map keyed by whatever the extractor returns for each
     * entry.
     */
    constructor(extractor: KeyExtractor) : this(1, ConcurrentHashMap<Any, Any>(), extractor)

    /**
     * Kind 18 starts with primary null so that getDataFile creates the data file on first use;
     * secondary holds the app instance used for the file directory and key.
     */
    constructor(app: AppInstance) : this(18, null, app)

    /**
     * Only the configuration and the first map are kept; the second map is not stored.
     */
    constructor(configuration: Configuration, map: HashMap<*, *>, hashMap: HashMap<*, *>) : this(7, configuration, map)

    /**
     * Kind 10 inflates the waypoint marker layout with no parent and looks up its text view, then
     * keeps the context and its resources.
     */
    constructor(context: Context) : this(10, context, null) {
        val waypointMarkerPillButton =
            LayoutInflater.from(context)
                .inflate(R.layout.map_stop_waypoint_marker, null) as ViewGroup
        val textView = waypointMarkerPillButton.findViewById<TextView>(
            R.id.map_stop_waypoint_marker_text,
        )
        secondary = context.resources
    }

    override fun getTagBundle(): TagBundle {
        return primary as TagBundle
    }

    override fun onSubscribe(disposable: Disposable) {
        (primary as SingleObserver).onSubscribe(disposable)
    }

    override fun state(): ReadonlyStateFlow {
        return secondary as ReadonlyStateFlow
    }

    override fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameResolver: NameResolver): ArrayList<Any?> {
        val annotations: List<AnnotationProto>? =
            proto.getExtension(
                (primary as SerializerExtensionProtocol).typeParameterAnnotation,
            ) as List<AnnotationProto>?
        val itr = annotations ?: emptyList()
        val list = ArrayList<Any?>(itr.size)
        for (annotation in itr) {
            list.add(deserializeAnnotation(annotation, nameResolver))
        }
        return list
    }

    /**
     * Function protos pass straight through. Property protos pass only for callable kinds with
     * ordinal 1 to 3, and every other message type throws.
     */
    override fun loadExtensionReceiverParameterAnnotations(
        container: ProtoContainer,
        proto: Message,
        kind: CallableKind,
    ): List<*> {
        if (proto !is FunctionProto) {
            if (proto !is PropertyProto) {
                throw IllegalStateException(("Unknown message: " + proto).toString())
            }
            when (kind.ordinal) {
                1, 2, 3 -> {}

                else ->
                    throw IllegalStateException(
                        ("Unsupported callable kind with property proto for receiver annotations: " +
                            kind).toString(),
                    )
            }
        }
        // After validation the loop runs over an empty list, so the result is always an empty
        // list.
        val itr = emptyList<AnnotationProto>()
        val list = ArrayList<Any?>(itr.size)
        for (annotation: AnnotationProto in itr) {
            list.add(deserializeAnnotation(annotation, container.nameResolver as NameResolver))
        }
        return list
    }

    override fun loadTypeAnnotations(
        proto: TypeProto,
        nameResolver: NameResolver,
    ): ArrayList<*> {
        val annotations: List<AnnotationProto>? =
            proto.getExtension(
                (primary as SerializerExtensionProtocol).typeAnnotation,
            ) as List<AnnotationProto>?
        val itr = annotations ?: emptyList()
        val list = ArrayList<Any?>(itr.size)
        for (annotation in itr) {
            list.add(deserializeAnnotation(annotation, nameResolver))
        }
        return list
    }

    /**
     * A missing key gives UNKNOWN with no log. The values 0 to 3 map to INACTIVE, METERING,
     * CONVERGED and LOCKED, and any other value is logged and gives UNKNOWN.
     */
    override fun getAwbState(): AwbState? {
        run {
            val num =
                (secondary as CaptureResult).get(CaptureResult.CONTROL_AWB_STATE) as Int?
            if (num == null) {
                return AwbState.UNKNOWN
            }
            val intValue = num.toInt()
            if (intValue != 0) {
                if (intValue != 1) {
                    if (intValue != 2) {
                        if (intValue != 3) {
                            Logger.warn(
                                "C2CameraCaptureResult",
                                "Undefined awb state: $num",
                            )
                            return AwbState.UNKNOWN
                        }
                        return AwbState.LOCKED
                    }
                    return AwbState.CONVERGED
                }
                return AwbState.METERING
            }
            return AwbState.INACTIVE
        }
    }

    /**
     * The sensor timestamp is returned as is, or -1 when the result does not carry one.
     */
    override fun getTimestamp(): Long {
        run {
            val num =
                (secondary as CaptureResult).get(CaptureResult.SENSOR_TIMESTAMP) as Long?
            if (num == null) {
                return -1L
            }
            return num.toLong()
        }
    }

    /**
     * Constructor and function protos each use a single extension. For a property proto the
     * callable kind ordinal chooses the field (1 is the property, 2 the getter, 3 the setter), and
     * any other ordinal throws, as does any other message type.
     */
    override fun loadCallableAnnotations(
        container: ProtoContainer,
        proto: Message,
        kind: CallableKind,
    ): List<*> {
        val annotations: List<AnnotationProto>?
        val protocol = primary as SerializerExtensionProtocol
        if (proto is ConstructorProto) {
            annotations = proto.getExtension(protocol.constructorAnnotation) as List<AnnotationProto>?
        } else if (proto is FunctionProto) {
            annotations = proto.getExtension(protocol.functionAnnotation) as List<AnnotationProto>?
        } else if (proto is PropertyProto) {
            when (kind.ordinal) {
                1 -> annotations = proto.getExtension(protocol.propertyAnnotation) as List<AnnotationProto>?
                2 -> annotations = proto.getExtension(protocol.propertyGetterAnnotation) as List<AnnotationProto>?
                3 -> annotations = proto.getExtension(protocol.propertySetterAnnotation) as List<AnnotationProto>?
                else ->
                    throw IllegalStateException(
                        "Unsupported callable kind with property proto",
                    )
            }
        } else {
            throw IllegalStateException(("Unknown message: " + proto).toString())
        }
        // An absent extension counts as no annotations, so the result is an empty list, not null.
        val itr = annotations ?: emptyList()
        val list = ArrayList<Any?>(itr.size)
        for (annotation: AnnotationProto in itr) {
            list.add(deserializeAnnotation(annotation, container.nameResolver as NameResolver))
        }
        return list
    }

    override fun loadEnumEntryAnnotations(
        container: ProtoContainer,
        proto: EnumEntryProto,
    ): List<*> {
        val annotations: List<AnnotationProto>? =
            proto.getExtension(
                (primary as SerializerExtensionProtocol).enumEntryAnnotation,
            ) as List<AnnotationProto>?
        val itr = annotations ?: emptyList()
        val list = ArrayList<Any?>(itr.size)
        for (annotation: AnnotationProto in itr) {
            list.add(deserializeAnnotation(annotation, container.nameResolver as NameResolver))
        }
        return list
    }

    /**
     * A null parameter yields an empty list without reading any extension; otherwise the work is
     * left to loadValueParameterAnnotations.
     */
    override fun loadParameterAnnotationsOrEmpty(
        container: ProtoContainer,
        callableProto: Message,
        kind: CallableKind,
        i: Int,
        parameter: ValueParameterProto?,
    ): List<*> {
        val result = (if (parameter != null) loadValueParameterAnnotations(container, callableProto, kind, i, parameter) else null) ?: emptyList<Any?>()
        return result
    }

    /**
     * The value must be a ConfigNode or null, and null converts to null.
     */
    override fun convert(value: Any?): Any? {
        return parsePickerSettings(value as ConfigNode?)
    }

    override fun loadValueParameterAnnotations(
        container: ProtoContainer,
        callableProto: Message,
        kind: CallableKind,
        i: Int,
        proto: ValueParameterProto,
    ): List<*> {
        val annotations: List<AnnotationProto>? =
            proto.getExtension(
                (primary as SerializerExtensionProtocol).parameterAnnotation,
            ) as List<AnnotationProto>?
        val itr = annotations ?: emptyList()
        val list = ArrayList<Any?>(itr.size)
        for (annotation: AnnotationProto in itr) {
            list.add(deserializeAnnotation(annotation, container.nameResolver as NameResolver))
        }
        return list
    }

    /**
     * The values are 0 INACTIVE, 1 SEARCHING, 2 CONVERGED, 3 LOCKED, 4 FLASH_REQUIRED and 5
     * SEARCHING; any other value is logged and gives UNKNOWN, and a missing key gives UNKNOWN
     * silently.
     */
    override fun getAeState(): AeState? {
        run {
            val num =
                (secondary as CaptureResult).get(CaptureResult.CONTROL_AE_STATE) as Int?
            if (num == null) {
                return AeState.UNKNOWN
            }
            val intValue = num.toInt()
            // Values 1 and 5 both end at the SEARCHING return below, because neither matches 2, 3
            // or 4.
            if (intValue != 0) {
                if (intValue != 1) {
                    if (intValue == 2) {
                        return AeState.CONVERGED
                    }
                    if (intValue == 3) {
                        return AeState.LOCKED
                    }
                    if (intValue == 4) {
                        return AeState.FLASH_REQUIRED
                    }
                    if (intValue != 5) {
                        Logger.warn("C2CameraCaptureResult", "Undefined ae state: $num")
                        return AeState.UNKNOWN
                    }
                }
                return AeState.SEARCHING
            }
            return AeState.INACTIVE
        }
    }

    /**
     * No default value is ever loaded; this always returns null.
     */
    override fun loadAnnotationDefaultValue(
        container: ProtoContainer,
        proto: PropertyProto,
        expectedType: KotlinType,
    ): Any? {
        return null
    }

    /**
     * This always returns an empty list because the loop runs over an empty list.
     */
    override fun loadPropertyBackingFieldAnnotations(
        container: ProtoContainer,
        proto: PropertyProto,
    ): List<*> {
        val itr = emptyList<AnnotationProto>()
        val list = ArrayList<Any?>(itr.size)
        for (annotation in itr) {
            list.add(deserializeAnnotation(annotation, container.nameResolver as NameResolver))
        }
        return list
    }

    /**
     * A request without a key returns null. A key with no stored items returns an empty list, so
     * callers can tell an absent key apart from an unmatched one.
     */
    override suspend fun lookup(request: LookupRequest): Any? {
        val key = request.key ?: return null
        var items = (primary as ListStore).items[key]
        if (items == null) {
            items = emptyList<Any?>()
        }
        return items as List<*>
    }

    /**
     * The action always runs before the error goes downstream. A non-fatal failure of the action
     * is merged with the original error into a CompositeException, while a fatal one is rethrown
     * by throwIfFatal and the downstream observer never hears of it.
     */
    override fun onError(error: Throwable) {
        var reported = error
        try {
            (secondary as SingleWithAction).action.run()
        } catch (thrown: Throwable) {
            Exceptions.throwIfFatal(thrown)
            reported = CompositeException(reported, thrown)
        }
        (primary as SingleObserver).onError(reported)
    }

    /**
     * The action must succeed before the value is delivered. If it throws a non-fatal error, the
     * observer receives that error instead and the value is dropped.
     */
    override fun onSuccess(value: Any?) {
        val observer = primary as SingleObserver
        try {
            (secondary as SingleWithAction).action.run()
        } catch (thrown: Throwable) {
            Exceptions.throwIfFatal(thrown)
            observer.onError(thrown)
            return
        }
        observer.onSuccess(value)
    }

    override fun loadClassAnnotations(container: ClassContainer): ArrayList<*> {
        val annotations: List<AnnotationProto>? =
            container.classProto.getExtension(
                (primary as SerializerExtensionProtocol).classAnnotation,
            ) as List<AnnotationProto>?
        val itr = annotations ?: emptyList()
        val list = ArrayList<Any?>(itr.size)
        for (annotation: AnnotationProto in itr) {
            list.add(deserializeAnnotation(annotation, container.nameResolver as NameResolver))
        }
        return list
    }

    override fun loadPropertyConstant(
        container: ProtoContainer,
        proto: PropertyProto,
        expectedType: KotlinType,
    ): Any? {
        val value = ProtoExtensions.getExtensionOrNull(proto, (primary as SerializerExtensionProtocol).compileTimeValue) as ArgumentValueProto?
        if (value == null) {
            return null
        }
        return (secondary as AnnotationDeserializer).resolveConstant(expectedType, value, container.nameResolver as NameResolver)
    }

    override fun getCaptureResult(): CaptureResult {
        return secondary as CaptureResult
    }

    /**
     * Primary is the listener name and must not be null, or the !! throws. Names are updated only
     * when the name is non-empty, is registered with a non-null listener, equals "fiam", and the
     * set is non-null and non-empty; in every other case this does nothing.
     */
    override fun registerEventNames(set: Set<*>?) {
        val connector = secondary as AnalyticsConnector
        val str = primary as String?
        val hashMap = connector.listeners as ConcurrentHashMap<String, ConnectorListener?>
        if (!str!!.isEmpty() &&
            hashMap.containsKey(
                str,
            )
        ) {
            if (hashMap.get(str) != null) {
                if ("fiam" == str) {
                    if (set != null) {
                        run {
                            if (!set.isEmpty()) {
                                run {
                                    hashMap.get(str)!!.updateEventNames(set)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The mapping is 0 INACTIVE, 1 and 3 SCANNING, 2 PASSIVE_FOCUSED, 4 LOCKED_FOCUSED, 5
     * LOCKED_NOT_FOCUSED and 6 PASSIVE_NOT_FOCUSED; any other value is logged as UNKNOWN.
     */
    override fun getAfState(): AfState? {
        run {
            val num =
                (secondary as CaptureResult).get(CaptureResult.CONTROL_AF_STATE) as Int?
            if (num == null) {
                return AfState.UNKNOWN
            }
            val intValue = num.toInt()
            if (intValue != 0) {
                if (intValue != 1) {
                    if (intValue != 2) {
                        if (intValue != 3) {
                            if (intValue != 4) {
                                if (intValue != 5) {
                                    if (intValue != 6) {
                                        Logger.warn(
                                            "C2CameraCaptureResult",
                                            "Undefined af state: $num",
                                        )
                                        return AfState.UNKNOWN
                                    }
                                    return AfState.PASSIVE_NOT_FOCUSED
                                }
                                return AfState.LOCKED_NOT_FOCUSED
                            }
                            return AfState.LOCKED_FOCUSED
                        }
                        return AfState.SCANNING
                    }
                    return AfState.PASSIVE_FOCUSED
                }
                return AfState.SCANNING
            }
            return AfState.INACTIVE
        }
    }

    /**
     * Only kind 3 has its own text, which prints primary as the url; every other kind falls back
     * to the default Object form.
     */
    override fun toString(): String {
        when (kind) {
            3 ->
                {
                    return "Request{url=" + primary +
                        '}'
                }

            else -> return super.toString()
        }
    }

    /**
     * This always returns an empty list; no extension is read for delegate fields.
     */
    override fun loadPropertyDelegateFieldAnnotations(
        container: ProtoContainer,
        proto: PropertyProto,
    ): List<*> {
        val itr = emptyList<AnnotationProto>()
        val list = ArrayList<Any?>(itr.size)
        for (annotation in itr) {
            list.add(deserializeAnnotation(annotation, container.nameResolver as NameResolver))
        }
        return list
    }

    /**
     * The key comes from the extractor, so a second entry with the same key replaces the first
     * one.
     */
    fun addEntry(entry: KeyedEntry) {
        (primary as ConcurrentHashMap<Any, Any>)[(secondary as KeyExtractor).keyOf(entry)] = entry
    }

    /**
     * A null node gives null, and so does a node where neither the picker nor the resolver child
     * parses. Otherwise a new settings object gets only the parts that parsed, for example the
     * picker alone when the resolver child is missing.
     */
    fun parsePickerSettings(node: ConfigNode?): PickerSettings? {
        if (node ==
            null
        ) {
            return null
        }
        val picker = (primary as PickerParser).parsePicker(node.child("picker"))
        val resolver = (secondary as AnnotationDeserializer).parseResolver(node.child("resolver"))
        if (Nulls.allNull(picker, resolver)) {
            return null
        }
        val settings = PickerSettings()
        if (picker != null) {
            settings.picker = picker
        }
        if (resolver != null) {
            settings.resolver = resolver
        }
        return settings
    }

    /**
     * The store is read when this method is called, not on subscription. The callable source over
     * that store is then transformed by a function bound to this instance, and both layers go
     * through the assembly hook.
     */
    fun observeStore(): Observable {
        val store =
            ((secondary as Repository).core.services.api.store)

        return RxPlugins.onObservableAssembly(ObservableTransform(RxPlugins.onObservableAssembly(CallableObservable(StoreCallable(store, 11), 2)), DispatcherFunction(this, 23), 2))
    }

    /**
     * The copy is taken under the same lock as registerCameras, so callers get a snapshot in
     * registration order that later registrations do not change.
     */
    fun getCameras(): LinkedHashSet<*> {
        synchronized(primary!!) {
            return LinkedHashSet((secondary as LinkedHashMap<*, *>).values)
        }
    }

    // Lazily creates the per-app installation file, guarded by double-checked locking.
    fun getDataFile(): File {
        // The first null check skips the lock once the file exists; the second check, made under
        // the lock, stops two threads that both saw null from building the file twice.
        if (primary ==
            null
        ) {
            synchronized(this) {
                if (primary == null) {
                    val app = secondary as AppInstance
                    // The app is checked before its files directory is read.
                    app.ensureActive()
                    val filesDir = app.context.filesDir
                    // The file name embeds the app's persistence key between
                    // "PersistedInstallation." and ".json", so each app instance gets its own
                    // file.
                    val s = "PersistedInstallation." +
                        (secondary as AppInstance).persistenceKey() + ".json"
                    primary = File(
                        filesDir,
                        s,
                    )
                }
            }
        }
        return primary as File
    }

    /**
     * The repository branch is observed, mapped and filtered, and starts with an empty Optional,
     * so the combined stream emits as soon as the primary stream does instead of waiting for the
     * repository's first value.
     */
    fun observeCombined(function: BiFunction<*, *, *>): Observable {
        return (
            Observable.combineLatest((primary as StreamProvider)
                .stream(), RxPlugins.onObservableAssembly(
                    ObservableOperator(
                        (secondary as Repository)
                            .observe()
                            .map(
                                IndexedMapper(
                                    23,
                                ),
                            ),
                        IndexedPredicate(
                            2,
                        ),
                        3,
                    ),
                ).startWithItem(
                Optional.empty<Any>(),
            ), FunctionAdapter(function, 2),
        ).map(IndexedMapper(22)))
    }

    /**
     * Nearby places within 100 of the position are filtered and transformed as a Maybe. When
     * nothing is left, the Single falls back to the position callable, so it always yields one
     * value or an error.
     */
    fun resolveNearby(position: Position): Single {
        val nearby = (primary as PlacesRepository).client.findNearby(position, 100L)
        val positionFunction = PositionFunction(position, 1)
        val filtered = RxPlugins.onMaybeAssembly(MaybeOperator(nearby, positionFunction, 0))
        val transform = IndexedTransform(24)
        val mapped = RxPlugins.onMaybeAssembly(MaybeTransform(filtered, transform, 1))
        val callable = PositionCallable(this, position, 1)
        return mapped.switchIfEmpty(RxPlugins.onSingleAssembly(SingleSource(callable, 0)))
    }

    // Hex digest of the key, cached; the shared hex buffer is guarded by its own lock.
    fun safeKeyFor(key: CacheKey): String {
        var string: String?
        synchronized(primary as KeyCache) {
            // The cache is read under its own lock; a miss leaves string null and leads to
            // computing the digest.
            string = (primary as KeyCache).get(key) as String?
        }
        if (string == null) {
            // The digest comes from the pool and is always given back in the finally block, even
            // when updating the digest throws.
            val pooled = (secondary as Pool).acquire() as PooledDigest
            try {
                key.updateDigest(pooled.messageDigest)
                val digest = pooled.messageDigest.digest()
                // Each byte becomes two characters: the high nibble and then the low nibble index
                // DIGITS. For example, byte 58 gives indices 3 and 10, and byte -1 gives 15 and 15
                // because masking with 255 removes the sign first.
                synchronized(HexChars.BUFFER) {
                    for (i in digest.indices) {
                        val b = digest[i].toInt()
                        HexChars.BUFFER[i * 2] =
                            HexChars.DIGITS[(b and 255) ushr 4]
                        HexChars.BUFFER[i * 2 + 1] = HexChars.DIGITS[b and 15]
                    }
                    // The whole buffer is turned into the string, so the buffer length sets the
                    // length of the result.
                    string = String(HexChars.BUFFER)
                }
            } finally {
                (secondary as Pool).release(pooled)
            }
        }
        // The computed string is stored in the cache before it is returned. Two threads that miss
        // at the same time both compute the same value, and the later put overwrites the earlier
        // one.
        synchronized(primary as KeyCache) {
            (primary as KeyCache).put(key, string)
            return string!!
        }
    }

    @Throws(InitializationException::class)
    fun registerCameras(factory: CameraFactory) {
        // The lock is the same object that getCameras uses, so readers never see a half-finished
        // registration.
        synchronized(primary!!) {
            try {
                // Copying the ids into a linked set removes duplicates and keeps their order; a
                // repeated id is registered only once.
                for (str in LinkedHashSet<String>((factory.cameraIds))) {
                    Logger.debug("CameraRepository", "Added camera: $str")
                    (secondary as LinkedHashMap<Any, Any>)[str] =
                        factory.getCamera(str)
                }
            } catch (e: CameraUnavailableException) {
                // The unavailable-camera failure is rethrown as an InitializationException;
                // cameras added before the failure stay in the map.
                throw InitializationException(e)
            }
        }
    }

    /**
     * The entry is serialized to JSON, with the status written as its ordinal so that
     * readPersistedEntry can map it back. JSON and I/O failures are both swallowed, so callers get
     * no sign that the write failed.
     */
    fun writePersistedEntry(entry: InstallationEntry) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.fid)
            json.put("Status", EnumOrdinals.ordinalOf(entry.registrationStatus))
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", entry.expiresInSecs)
            json.put("FisError", entry.fisError)

            val app = secondary as AppInstance
            app.ensureActive()
            val tempFile =
                File.createTempFile(
                    "PersistedInstallation",
                    "tmp",
                    app.context.filesDir,
                )

            // The data is written to a temporary file in the same directory first; the data file
            // is replaced only by the rename, so readers never see a half-written file.
            val fileOutputStream = FileOutputStream(tempFile)
            val bytes = json.toString().toByteArray(charset("UTF-8"))
            try {
                fileOutputStream.use { it.write(bytes) }
            } catch (e: IOException) {
                // A failed write removes the temporary file before the error is rethrown, and the
                // catch below then swallows it.
                tempFile.delete()
                throw e
            }
            // The rename target comes from getDataFile, which creates the path lazily if needed.
            if (!tempFile.renameTo(getDataFile())) {
                throw IOException(
                    "unable to rename the tmpfile to PersistedInstallation",
                )
            }
        } catch (ignored: JSONException) {
        } catch (ignored: IOException) {
        }
    }

    fun deserializeAnnotation(
        proto: AnnotationProto,
        nameResolver: NameResolver,
    ): AnnotationDescriptor {
        return (secondary as AnnotationDeserializer).deserializeAnnotation(proto, nameResolver)
    }

    // Classifies the failure: 1 retries at once, 2 retries with a growing delay, 3 drops the URI.
    fun onTriggerFailure(error: Throwable) {
        // The registering flag is cleared before the error is classified, so a later registerNext
        // is not blocked by it.
        val uri = primary as TriggerUri
        val registrar = secondary as TriggerRegistrar
        registrar.assertOnWorker()
        registrar.registering = false
        val host = registrar.host as MeasurementHost
        val config = host.config
        val logger = host.logger
        // The class starts at 2, the backoff path, and stays there when the flag is off or the
        // error has no message.
        var i = 2
        if (config.isEnabled(null, MeasurementFlags.classifyTriggerErrors)) {
            val message = error.message
            registrar.backgroundRestricted = false
            if (message != null) {
                // IllegalStateException, a message containing "garbage collected" or a
                // ServiceUnavailableException selects class 1. A message containing "Background"
                // also sets backgroundRestricted, which is reset to false first for every
                // classified error.
                if (error !is IllegalStateException && !message.contains("garbage collected") &&
                    error.javaClass.simpleName != "ServiceUnavailableException"
                ) {
                    // A SecurityException whose message does not end with "READ_DEVICE_CONFIG"
                    // selects class 3; a SecurityException whose message ends with it stays in
                    // class 2.
                    if (error is SecurityException &&
                        !message.endsWith(
                            "READ_DEVICE_CONFIG",
                        )
                    ) {
                        i = 3
                    }
                } else {
                    if (message.contains("Background")) {
                        registrar.backgroundRestricted = true
                    }
                    i = 1
                }
            }
        }
        val adjusted = i - 1
        // Class 1 reaches the end of the method: it only logs, resets the delay to 1 and queues
        // the URI again without scheduling a task. Class 3 runs the block that follows.
        if (adjusted != 0) {
            if (adjusted != 1) {
                // Class 3 logs an error, stores the URI through saveTriggerUri, resets the delay
                // and moves straight on to the next pending trigger.
                MeasurementHost.requireInitialized(logger)
                logger.error.report(
                    MeasurementLogger.safeArg(
                        host.appInfo().appId(),
                    ), error,
                    "registerTriggerAsync failed. Dropping URI. App ID, Throwable",
                )
                saveTriggerUri()
                registrar.retryDelaySeconds = 1
                registrar.registerNext()
                return
            }
            // Class 2 queues the URI again first, so it stays pending whether or not a retry is
            // scheduled.
            registrar.pendingTriggers().add(uri)
            // Once the delay exceeds the configured maximum, it is reset to 1 and no task is
            // scheduled. With a maximum of 10, retries run after 1, 2, 4 and 8 seconds, and the
            // next failure finds 16 and resets.
            if (registrar.retryDelaySeconds > (MeasurementFlags.maxTriggerRetryDelay.get(null) as Int)) {
                registrar.retryDelaySeconds = 1
                MeasurementHost.requireInitialized(logger)
                logger.warn.report(
                    MeasurementLogger.safeArg(
                        host.appInfo().appId(),
                    ), MeasurementLogger.safeArg(error.toString()),
                    "registerTriggerAsync failed. May try later. App ID, throwable",
                )
                return
            }
            MeasurementHost.requireInitialized(logger)
            logger.warn.reportFormatted(
                "registerTriggerAsync failed. App ID, delay in seconds, throwable",
                MeasurementLogger.safeArg(
                    host.appInfo().appId(),
                ), MeasurementLogger.safeArg(registrar.retryDelaySeconds.toString()),
                MeasurementLogger.safeArg(error.toString()),
            )
            val delay: Int
            run {
                delay = registrar.retryDelaySeconds
                // The retry task is created once and reused for every later scheduling.
                if (registrar.retryTask == null) {
                    registrar.retryTask = RetryTask(registrar, host, 1)
                }
                registrar.retryTask.schedule(delay * 1000L)
            }
            // The delay doubles after each scheduled retry, for example 1 to 2 and 4 to 8.
            registrar.retryDelaySeconds = registrar.retryDelaySeconds + registrar.retryDelaySeconds
            return
        }
        MeasurementHost.requireInitialized(logger)
        logger.warn.report(
            MeasurementLogger.safeArg(
                host.appInfo().appId(),
            ), MeasurementLogger.safeArg(error.toString()),
            "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
        )
        registrar.retryDelaySeconds = 1
        registrar.pendingTriggers().add(uri)
    }

    /**
     * The registry is attached first if needed, and then the owner state is checked against
     * STARTED before anything is read. The restored flag makes a second call throw.
     */
    fun performRestore(bundle: Bundle?) {
        val registry = primary as SavedStateRegistryImpl
        val owner = registry.owner
        if (!registry.attached) {
            registry.attach()
        }
        if (owner.E().d.a(t_2.STARTED)) {
            throw IllegalStateException(
                "performRestore cannot be called when owner is " + owner.E().d,
            )
        }
        if (registry.restored) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        // A null bundle, or one without the registry key, leaves restoredState null; restored is
        // still set to true.
        var restoredState: Bundle? = null
        if (bundle != null) {
            if (bundle.containsKey(
                    "androidx.lifecycle.BundlableSavedStateRegistry.key",
                )
            ) {
                restoredState = com.bumptech.glide.c_2.y(
                    "androidx.lifecycle.BundlableSavedStateRegistry.key",
                    bundle,
                )
            }
        }
        registry.restoredState = restoredState
        registry.restored = true
    }

    /**
     * State restored earlier is copied in first, and then each provider's fresh output overwrites
     * any entry under the same key.
     */
    fun performSave(outBundle: Bundle) {
        val registry: SavedStateRegistryImpl = primary as SavedStateRegistryImpl
        run {
            emptyMap<String, Any?>()
            val state = Bundles.bundleOf(*arrayOf<Pair<String, Any?>>())
            val restored = registry.restoredState
            if (restored != null) {
                state.putAll(restored)
            }
            // Providers are iterated under the registry lock, which guards the providers map.
            synchronized(registry.lock) {
                for (entry in (registry.providers as Map<*, *>).entries) {
                    state.putBundle(entry.key as String, (entry.value as SavedStateProvider).saveState())
                }
            }
            // An empty result leaves outBundle untouched, so no empty entry is written under the
            // registry key.
            if (!state.isEmpty) {
                outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state)
            }
        }
    }

    /**
     * The data file is read in chunks of 16384 bytes. A missing or unreadable file and malformed
     * JSON both fall back to an empty object, so every field then takes its default value.
     */
    fun readPersistedEntry(): InstallationEntry {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(16384)

        var jsonObject: JSONObject
        try {
            val fileInputStream = FileInputStream(getDataFile())
            try {
                while (true) {
                    val read = fileInputStream.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                jsonObject = JSONObject(output.toString())
            } finally {
                fileInputStream.close()
            }
        } catch (ignored: IOException) {
            jsonObject = JSONObject()
        } catch (ignored: JSONException) {
            jsonObject = JSONObject()
        }

        // The stored ordinal defaults to 0, and an ordinal outside the range of the ordinal array
        // throws when it is indexed.
        val optInt: Int = jsonObject.optInt("Status", 0)
        val status: Int = EnumOrdinals.values(5)[optInt]
        // A mapped status of 0 counts as missing and throws, so an empty or unreadable file ends
        // in this NullPointerException rather than in an entry.
        if (status == 0) {
            throw NullPointerException("Null registrationStatus")
        }

        // Absent string fields become null, and absent number fields become 0.
        return InstallationEntry(
            jsonObject.optString("Fid", null),
            status,
            jsonObject.optString("AuthToken", null),
            jsonObject.optString("RefreshToken", null),
            jsonObject.optLong("ExpiresInSecs", 0L),
            jsonObject.optLong("TokenCreationEpochInSecs", 0L),
            jsonObject.optString("FisError", null),
        )
    }

    /**
     * The signature is built from the name and the method descriptor, and the returned visitor
     * keeps a reference to this loader.
     */
    fun visitMethod(name: Name, desc: String): MemberVisitor {
        return MemberVisitor(this, MemberSignature(Signatures.methodSignature(name.asString(), desc)))
    }

    /**
     * The URI is merged into the stored map, where an existing entry with the same source is
     * replaced. The map is then written back as two parallel arrays in which index i of one array
     * matches index i of the other.
     */
    fun saveTriggerUri() {
        val registrar = secondary as TriggerRegistrar
        run {
            val host: MeasurementHost
            host = registrar.host as MeasurementHost
            run {
                val preferences = host.preferences
                MeasurementHost.requireStarted(preferences)
                val uris = preferences.readTriggerUris()
                val uri = primary as TriggerUri
                uris.put(uri.source, uri.timestamp)
                val currentPreferences = host.preferences
                MeasurementHost.requireStarted(currentPreferences)
                // Both arrays are sized from the map after the put, so the new URI is included.
                val uriSources = IntArray(uris.size())
                val uriTimestamps = LongArray(uris.size())

                for (i in 0 until uris.size()) {
                    uriSources[i] = uris.keyAt(i)
                    uriTimestamps[i] = (uris.valueAt(i) as Long)
                }
                val bundle = Bundle()
                bundle.putIntArray("uriSources", uriSources)
                bundle.putLongArray("uriTimestamps", uriTimestamps)
                currentPreferences.triggerUriState.set(bundle)
            }
        }
    }

    companion object {
        /**
         * Each position is resolved and then collects the ids of the areas that pass the check for
         * it; a null or unresolvable position collects nothing. The two id sets are compared, so
         * order and duplicates do not matter: matching A and B against B and A gives true, and two
         * positions that match nothing also give true.
         */
        @JvmStatic
        fun haveSameMatchingAreas(
            areas: ArrayList<*>,
            first: Position?,
            second: Position?,
        ): Boolean {
            val hashSet = HashSet<Any?>()
            val hashSet2 = HashSet<Any?>()
            val firstResolved = PositionResolver.resolve(first)
            val secondResolved = PositionResolver.resolve(second)
            for (area in areas as ArrayList<Area>) {
                if (firstResolved != null && g4_2.h(firstResolved, area)) {
                    hashSet.add(area.id)
                }
                if (secondResolved != null && g4_2.h(secondResolved, area)) {
                    hashSet2.add(area.id)
                }
            }
            val equal: Boolean = hashSet == hashSet2

            return equal
        }

        /**
         * The type is created through its no-argument constructor. InstantiationException and
         * IllegalAccessException are caught before their parent ReflectiveOperationException, so
         * they get their own messages, and other reflective failures such as a missing constructor
         * fall under "Linkage exception".
         */
        @JvmStatic
        fun instantiate(dataType: Class<*>): DataModel {
            try {
                return dataType.getDeclaredConstructor().newInstance() as DataModel
            } catch (e: InstantiationException) {
                throw IllegalArgumentException("dataType doesn't have default constructor", e)
            } catch (e: IllegalAccessException) {
                throw IllegalArgumentException("dataType default constructor is not accessible", e)
            } catch (e: ReflectiveOperationException) {
                throw IllegalArgumentException("Linkage exception", e)
            } catch (e: Exception) {
                // Any other failure is wrapped in a RuntimeException, including a
                // ClassCastException when the new object is not a DataModel.
                throw RuntimeException(e)
            }
        }
    }
}
