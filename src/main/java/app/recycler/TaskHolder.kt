/*
 * Gives one object many unrelated jobs, chosen by the integer kind fixed at construction and
 * stored with two untyped slots, primary and secondary. Each secondary constructor picks a kind
 * and fills the slots. Each member casts a slot to the type its job needs, so calling a member on
 * a holder built for another kind fails with a cast error or a null. The jobs include running an
 * HTTP fetch and buffering its body, finding cached enum values, tracking observers in a locked
 * map, applying batches of edit commands, parsing resolver limits from JSON, reading annotation
 * arguments from proto values, saving and loading payment methods in preferences, action mode
 * callbacks, camera session completion, and writing protobuf extensions in field order. Some jobs
 * keep state across calls in the slots, such as the text state, the pending extension entry and
 * the observer map.
 */
package app.recycler

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.SparseIntArray
import android.view.ActionMode
import android.view.Menu
import actionmode.CallbackWrapper
import app.payment.filter.ActivityType
import annotations.AnnotationData
import binary.AnnotationLoader
import binary.ArgumentVisitor
import bitmaps.BitmapFileEncoder
import bitmaps.BitmapHandle
import buffers.OutputBuffer
import builtins.BuiltinChecks
import builtins.BuiltinNames
import cache.CacheLog
import cache.CachedEnum
import camera.ArgumentLoader
import camera.CameraController
import camera.CaptureSession
import camera.StringFormatter
import cardranges.AccountRangeSource
import cardranges.AccountRangeStore
import cardranges.CardBin
import app.core2.Utils as Nulls
import classes.ClassChecks
import clients.ClientFactory
import collection.SimpleMap
import com.google.android.gms.common.api.internal.w_2
import com.google.android.material.datepicker.m
import compat.FadeOutListener
import compat.WindowDelegate
import completers.Completer
import constants.AnnotationConst
import constants.ArrayConst
import constants.ByteConst
import constants.CharConst
import constants.ClassConst
import constants.ConstValue
import constants.EnumConst
import constants.ErrorConst
import constants.IntConst
import constants.LongConst
import constants.PrimitiveConst
import constants.ShortConst
import constants.StringConst
import constants.TypedArrayConst
import constants.UnsignedConst
import counters.Counter
import descriptors.ActionModeHandle
import descriptors.ClassCategory
import descriptors.ClassInfo
import descriptors.ModuleRef
import descriptors.Sources
import disposables.Subscription
import editing.EditCommand
import editing.TextFieldState
import editlog.CommandLogFormatter
import errors.ErrorTypes
import flow.ReadOnlyState
import flow.StateFlows
import futures.ResultCallback
import app.tuple.Pair2
import imaging.EncodeOptions
import imaging.FileResourceEncoder
import java.io.File
import java.io.IOException
import java.util.EnumMap
import java.util.HashSet
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import json.JsonMap
import kotlin.coroutines.CoroutineContext
import logging.Logger2 as Loggers
import lookup.ClassLookup
import mapping.ValueMapper
import menus.MenuImpl
import menus.MenuWrapper
import metadata.AnnotationProto
import metadata.ValueProto
import metadata.ValueType
import names.ClassRef
import names.Identifier
import nametable.NameTable
import nametable.ValueFlags
import network.HttpFetcher
import notfound.NotFoundClassRegistry
import nullability.NullabilityStates
import nullability.StateLookup
import numbers.Conversions
import observable.ObserverWrapper
import observable.StateObserver
import observable.StateSource
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import app.payment6.EntityId
import app.payment6.PaymentMethod
import app.messages.CorporateAccountPaymentMethod
import app.messages.PaymentMethod2
import positions.ItemPosition
import positions.ListItem
import app.sync2.PreferenceStore
import proto.ExtendableMessage
import proto.ExtensionDescriptor
import proto.ExtensionFieldSet
import proto.ProtoMessage
import proto.WireFieldType
import providers.ContextTask
import registries.Registry
import registry.EntryFactory
import registry.EntryPolicy
import requests.FetchRequest
import requests.FetchResult
import resolution.NameResolution
import resolving.ResolverLimits
import resources.ResourceHandle
import responses.HttpResult
import app.sync.ResultObserver
import reactive.Stream
import rxfunc.EmptyItem
import rxhelpers.SubscriptionHelper
import rxholders.SubscriptionHolder
import rxops.EmptyStream
import hooks.AssemblyHooks as Hooks
import sessions.SessionResult
import app.core7.FlagHolder
import settings.ThrottleConfigParser
import sourcing.AllowedSource
import sources.SourceInfo
import storage.LockedStorage
import subjects.ValueSubject
import tasks.ObserverRunnable
import app.decode.SelectionRange
import text.StyledText
import app.decode.TextUnitUtils
import types.TypeRef
import view.InsetsRequester
import view.ViewAnimations
import workers.Dispatcher

/**
 * Multi-purpose holder; [kind] selects which behaviour the shared members use
 * and what [primary] and [secondary] hold.
 */
class TaskHolder(val kind: Int, var primary: Any?, var secondary: Any?) : FileResourceEncoder, StateSource,
    AnnotationLoader, AccountRangeSource, ValueMapper, ResultObserver, ResultCallback, EmptyItem, NullabilityStates {
    /**
     * The parameters come as secondary then primary and are passed to the primary constructor in
     * its own order, so each value ends up in the slot it is named for.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?, z: Boolean) : this(kind, primary, secondary)

    /**
     * The kind-only form fills the slots with empty containers: two linked maps for 5, a new p0_2
     * and a hash map for 6, two sparse int arrays for 12, a range store and a loading flag for 13,
     * and a class logger with an empty list for any other kind.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            5 -> {
                this.primary = LinkedHashMap<Any?, Any?>()
                this.secondary = LinkedHashMap<Any?, Any?>()
            }
            6 -> {
                this.primary = androidx.lifecycle.p0_2()
                this.secondary = HashMap<Any?, Any?>()
            }
            // Kind 10 keeps both slots null, so any member that casts a slot to a non-null type
            // throws until that slot is assigned.
            10 -> {}
            12 -> {
                this.primary = SparseIntArray()
                this.secondary = SparseIntArray()
            }
            13 -> {
                this.primary = AccountRangeStore()
                // The loading flag starts as false and is what loadingState returns.
                this.secondary = ReadOnlyState(StateFlows.create(false))
            }
            else -> {
                // Every kind not matched above gets these values when built through this form,
                // including kinds that also have a dedicated constructor.
                this.primary = Loggers.forClass(TaskHolder::class.java)
                this.secondary = ArrayList<Any?>()
            }
        }
    }

    /**
     * Kind 9 keeps the flag holder in secondary and leaves primary null.
     */
    constructor(flags: FlagHolder) : this(9, null, flags)

    /**
     * Kind 20 keeps the coroutine context in primary and a Kotlin lazy in secondary, so the
     * ContextTask initializer runs only when the lazy value is first read.
     */
    constructor(context: Context, workContext: CoroutineContext) : this(20, workContext, lazy(ContextTask(context, 9)))

    /**
     * Kind 14 pairs an empty EnumMap keyed by ActivityType with the entity id.
     */
    constructor(entityId: EntityId) : this(14, EnumMap<ActivityType, Any?>(ActivityType::class.java), entityId)

    /**
     * Kind 16 indexes every AllowedSource by its key so parseLimits can turn names from JSON into
     * enum values; if two sources shared a key, the later one in values() would win.
     */
    constructor(parser: ThrottleConfigParser) : this(16, parser, HashMap<Any?, Any?>()) {
        for (source in AllowedSource.values()) {
            (secondary as HashMap<Any?, Any?>)[source.key] = source
        }
    }

    /**
     * Kind 2 holds the module and the not-found registry that readAnnotation, resolveValue and
     * conformsToExpectedType read back from the slots.
     */
    constructor(module: ModuleRef, notFoundClasses: NotFoundClassRegistry) : this(2, module, notFoundClasses)

    /**
     * Kind 1 keeps the dispatcher in primary and a new registry in secondary, with the given
     * factory and policy, a Counter built with 1 and a concurrent entries map.
     */
    constructor(dispatcher: Dispatcher, factory: EntryFactory, policy: EntryPolicy) : this(1, dispatcher, null) {
        val counter = Counter(1)
        val registry = Registry()
        registry.factory = factory
        registry.policy = policy
        registry.counter = counter
        registry.entries = ConcurrentHashMap<Any?, Any?>()
        secondary = registry
    }

    constructor(first: ByteArray, second: ByteArray) : this(11, first, second)

    /**
     * Kind 24 keeps the state map in primary; secondary becomes a memoizing function over
     * StateLookup(this, 2), created by the named LockedStorage, whose values may be null.
     */
    constructor(states: Map<*, *>) : this(24, states, null) {
        secondary = LockedStorage("Java nullability annotation states")
            .createMemoizedFunctionWithNullableValues(StateLookup(this, 2))
    }

    /**
     * Kind 15 walks the message's extension entries in their iteration order: primary keeps the
     * iterator and secondary holds the first entry not yet written, or stays null when there is
     * none. writeExtensionsBefore depends on this.
     */
    constructor(message: ExtendableMessage) : this(15, null, null) {
        val iterator = message.extensions.fields.entries.iterator()
        primary = iterator
        if (iterator.hasNext()) {
            secondary = iterator.next()
        }
    }

    /**
     * Adding an observer that is already present deactivates its old wrapper before the new one
     * replaces it, so at most one wrapper per observer is active. The task handed to the executor
     * gets this holder, the previous wrapper (possibly null) and the new one.
     */
    override fun addObserver(executor: Executor, observer: StateObserver) {
        // The map in secondary is both the observer table and the lock, so addObserver and
        // removeObserver never change it at the same time.
        synchronized(secondary as HashMap<*, *>) {
            val observers = secondary as HashMap<Any?, Any?>
            val previous = observers[observer] as ObserverWrapper?
            if (previous != null) {
                previous.active.set(false)
            }
            val wrapper = ObserverWrapper(executor, observer as w_2)
            observers[observer] = wrapper
            com.bumptech.glide.e_2.u().execute(androidx.fragment.app.e_2(this, previous, wrapper, 10))
        }
    }

    override fun apply(value: Any?): Any? {
        when (this.kind) {
            21 -> {
                val fetcher = primary as HttpFetcher
                val factory = fetcher.clientFactory
                val request = secondary as FetchRequest
                // The client is made by the fetcher's factory for this request and is given the
                // fetcher's connection pool value.
                val client: OkHttpClient = factory.create(request, fetcher.connectionPool.value)
                // execute() blocks the calling thread; network failures come out of apply as
                // IOException.
                val response = client.newCall(ClientFactory.buildRequest(request)).execute()
                val code = response.code
                // Headers keep their response order, one Pair2 for each name and value, with
                // repeated names kept.
                val headerList = response.headers.map { pair -> Pair2(pair.first, pair.second) }
                var bytes: ByteArray? = null
                val body: ResponseBody? = response.body
                if (body != null) {
                    val contentLength: Long = body.contentLength()
                    // The body is read into one ByteArray, which cannot hold more than
                    // Integer.MAX_VALUE bytes, so a larger declared length closes the body and
                    // fails before reading. An unknown length is reported as -1 and passes this
                    // check.
                    if (contentLength > Integer.MAX_VALUE.toLong()) {
                        body.close()
                        throw IOException(org.conscrypt.a_2.f(contentLength, "Cannot buffer entire body for content length: "))
                    }
                    // use closes the source after reading, even if readByteArray throws.
                    val readBytes = body.source().use { it.readByteArray() }
                    bytes = readBytes
                    val size = readBytes.size
                    // A declared length must match the bytes read. For example, Content-Length 100
                    // with 98 bytes read throws. A length of -1 skips the comparison.
                    if (contentLength != -1L && contentLength != size.toLong()) {
                        throw IOException("Content-Length ($contentLength) and stream length ($size) disagree")
                    }
                }
                // A response without a body gives null bytes. Status codes are returned as they
                // are; none of them is turned into an exception here.
                return FetchResult(request.id, HttpResult(code, headerList, bytes))
            }
            else -> {
                // For every other kind, the value must be a String cache key. primary supplies the
                // candidate enum values, and secondary names the enum in the log line.
                val cachedValue = value as String

                var found: CachedEnum? = null
                val entries = (primary as () -> Array<CachedEnum>).invoke().iterator()
                // The linear search stops at the first entry whose cacheKey equals the value, so
                // if keys repeat, the earliest entry in the array wins.
                while (true) {
                    if (entries.hasNext()) {
                        val entry = entries.next()

                        if (entry.cacheKey() == cachedValue) {
                            found = entry
                            break
                        }
                    } else {
                        break
                    }
                }

                if (found != null) {
                    CacheLog.logger.debug("Enum ${secondary as String} state from cache: ${found.cacheKey()}")
                    return Stream.just(found)
                }
                // When no entry matches, the result is an empty stream passed through the assembly
                // hooks, not an error.
                return Hooks.onAssembly(EmptyStream.INSTANCE)
            }
        }
    }

    override fun onSubscribe(subscription: Subscription) {
        SubscriptionHelper.setOnce(primary as SubscriptionHolder, subscription)
    }

    /**
     * Meaningful only for kind 13, where secondary holds the read-only flag that started as false.
     */
    override fun loadingState(): ReadOnlyState = secondary as ReadOnlyState

    override fun removeObserver(observer: StateObserver) {
        synchronized(secondary as HashMap<*, *>) {
            // Removing an observer that was never added does nothing. Otherwise the wrapper is
            // deactivated while the lock is held, before ObserverRunnable is handed to the
            // executor.
            val removed = (secondary as HashMap<Any?, Any?>).remove(observer) as ObserverWrapper?
            if (removed != null) {
                removed.active.set(false)
                com.bumptech.glide.e_2.u().execute(ObserverRunnable(20, this, removed))
            }
        }
    }

    /**
     * Applies the commands in order to the buffer in secondary, then builds a new TextFieldState
     * from the buffer's text, selection and composition. It stores that state in primary and
     * returns it, so the next call compares against this state's selection.
     */
    fun applyCommands(commands: List<EditCommand>): TextFieldState {
        var failedCommand: EditCommand? = null
        try {
            val size = commands.size
            for (index in 0 until size) {
                val command = commands[index]
                // Recorded before applying, so if applyTo throws, failedCommand is the command
                // that failed and the log can point at it.
                failedCommand = command
                command.applyTo(secondary as m)
            }
        } catch (e: Exception) {
            val buffer = secondary as m
            val sb = StringBuilder()
            sb.append(
                "Error while applying EditCommand batch to buffer (length=" + (buffer.f as OutputBuffer).length() +
                    ", composition=" + buffer.c() +
                    ", selection=" + SelectionRange.format(TextUnitUtils.range(buffer.b, buffer.c)) + "):"
            )
            sb.append('\n')
            commands.joinTo(sb, "\n", transform = CommandLogFormatter(failedCommand, this))
            throw RuntimeException(sb.toString(), e)
        }
        val buffer = secondary as m
        val text = StyledText((buffer.f as OutputBuffer).toString())
        val range = TextUnitUtils.range(buffer.b, buffer.c)
        val selection = SelectionRange(range)
        var keptSelection: SelectionRange? = null
        // A previous selection that is not reversed keeps the buffer's range as read; after a
        // reversed one the range is rebuilt with its ends passed as upper, then lower.
        val previous = (primary as TextFieldState).selection
        if (SelectionRange.getStart(previous) <= SelectionRange.getEnd(previous)) {
            keptSelection = selection
        }
        // For example, with a buffer range of lower 3 and upper 7, a forward previous selection
        // keeps the range, while a reversed one builds the new range from 7 and 3.
        val newSelection = keptSelection?.packed
            ?: TextUnitUtils.range(SelectionRange.upper(range), SelectionRange.lower(range))
        val state = TextFieldState(text, newSelection, buffer.c())
        primary = state
        return state
    }

    /**
     * Always reports strategy 2, whatever the options.
     */
    override fun encodeStrategy(options: EncodeOptions): Int = 2

    /**
     * Returns null for null settings, and also when none of the four settings is present.
     * Otherwise it returns limits that set only the fields that were found.
     */
    fun parseLimits(settings: JsonMap?): ResolverLimits? {
        if (settings != null) {
            val resolvingMaxCount = Conversions.toLong(settings.opt("resolving_max_count", null))
            val resolvedMaxCount = Conversions.toLong(settings.opt("resolved_max_count", null))
            val sources = settings.optArray("allowed_sources")
            val allowedSources: ArrayList<AllowedSource?>?
            if (sources != null) {
                val sourcesByKey = secondary as HashMap<Any?, Any?>
                allowedSources = ArrayList()
                var index = 0
                try {
                    while (index < sources.items.size) {
                        // A name with no matching source adds null instead of failing. For
                        // example, ["a", "zzz"] with only "a" known gives [source a, null].
                        allowedSources.add(sourcesByKey[sources.getString(index)] as AllowedSource?)
                        index++
                    }
                } catch (e: Throwable) {
                    throw IllegalArgumentException(e)
                }
            } else {
                allowedSources = null
            }
            val throttleConfig = (primary as ThrottleConfigParser).parse(settings.optObject("throttle_config"))

            // An empty allowed_sources array still counts as present, because it yields an empty
            // list rather than null.
            if (!Nulls.allNull(arrayOf<Any?>(resolvingMaxCount, resolvedMaxCount, allowedSources, throttleConfig))) {
                val limits = ResolverLimits()
                if (resolvingMaxCount != null) {
                    limits.resolvingMaxCount = resolvingMaxCount
                }
                if (resolvedMaxCount != null) {
                    limits.resolvedMaxCount = resolvedMaxCount
                }
                if (throttleConfig != null) {
                    limits.throttleConfig = throttleConfig
                }
                if (allowedSources != null) {
                    // HashSet drops duplicate sources; nulls from unknown names collapse into a
                    // single null element.
                    limits.allowedSources = HashSet(allowedSources)
                }
                return limits
            }
        }
        return null
    }

    /**
     * The resource must hold a BitmapDrawable. Its bitmap is wrapped with the store in primary and
     * written by the encoder in secondary, and that encoder's result is returned.
     */
    override fun encode(data: Any?, file: File, options: EncodeOptions): Boolean = (secondary as BitmapFileEncoder).encode(
        BitmapHandle(((data as ResourceHandle).get() as BitmapDrawable).bitmap, primary as pools.BitmapStore), file, options
    )

    /**
     * Arguments are read only if the proto has some and the class resolved to a real annotation
     * class. Each argument is matched to a constructor parameter by name, resolved, and checked
     * against that parameter's type.
     */
    fun readAnnotation(proto: AnnotationProto, nameResolver: NameTable): AnnotationData {
        val classId = NameResolution.classId(nameResolver, proto.id)
        val annotationClass = ClassLookup.findClass(primary as ModuleRef, classId, secondary as NotFoundClassRegistry)
        var arguments: Map<Identifier, ConstValue> = emptyMap()
        if (proto.argumentList.size != 0 && !ErrorTypes.isError(annotationClass) &&
            ClassChecks.isKind(annotationClass, ClassCategory.ANNOTATION_CLASS)
        ) {
            // singleOrNull gives null for zero constructors or for several, and then no arguments
            // are read.
            val constructor = annotationClass.constructors.singleOrNull()
            if (constructor != null) {
                val parametersByName = constructor.valueParameters.associateBy { it.name }
                // mapNotNull drops arguments whose name matches no parameter, and toMap keeps the
                // last pair if a name repeats.
                arguments = proto.argumentList.mapNotNull { argument ->
                    val parameter = parametersByName[NameResolution.name(nameResolver, argument.nameId)]
                    if (parameter != null) {
                        val name = NameResolution.name(nameResolver, argument.nameId)
                        val expectedType = parameter.type
                        val argumentValue = argument.value
                        val resolved = resolveValue(expectedType, argumentValue, nameResolver)
                        // A value of the wrong type is kept as an ErrorConst naming both types,
                        // not dropped and not thrown.
                        val constant: ConstValue = if (conformsToExpectedType(resolved, expectedType, argumentValue)) {
                            resolved
                        } else {
                            ErrorConst("Unexpected argument value: actual type " + argumentValue.type + " != expected type " + expectedType)
                        }
                        Pair(name, constant)
                    } else {
                        null
                    }
                }.toMap()
            }
        }
        // The result uses the class's default type even when the class is an error type or its
        // arguments were skipped.
        return AnnotationData(annotationClass.defaultType, arguments, Sources.NONE)
    }

    /**
     * Lets a kind 16 holder act as a mapper from a JSON map to ResolverLimits.
     */
    override fun map(value: Any?): Any? = parseLimits(value as JsonMap?)

    fun conformsToExpectedType(result: ConstValue, expectedType: TypeRef, value: ValueProto): Boolean {
        val module = primary as ModuleRef
        when (value.type) {
            ValueType.ARRAY -> {
                if (result is ArrayConst) {
                    val elements = result.value as List<*>
                    // A result that is not an ArrayConst, or one whose element count differs from
                    // the proto's, reaches the throw below rather than returning false.
                    if (elements.size == value.arrayElementList.size) {
                        // If the expected type has no array element type, the array does not
                        // conform.
                        val elementType: TypeRef = module.builtIns.getArrayElementType(expectedType) ?: return false
                        // all stops at the first failing element and recurses into nested arrays
                        // with the element type.
                        return elements.indices.all { index ->
                            conformsToExpectedType(elements[index] as ConstValue, elementType, value.getArrayElement(index))
                        }
                    }
                }
                throw IllegalStateException(
                    "Deserialized ArrayValue should have the same number of elements as the original array value: $result"
                )
            }
            ValueType.CLASS -> {
                // An expected type with no class descriptor is accepted without further checks.
                val classDescriptor = expectedType.typeConstructor().descriptor() as? ClassInfo ?: return true
                return BuiltinChecks.isClass(classDescriptor, BuiltinNames.CLASS_REFERENCE)
            }
            else -> return result.type(module) == expectedType
        }
    }

    /**
     * position.section picks the section from the list in secondary, and position.index picks the
     * item within it.
     */
    fun itemAt(position: ItemPosition): ListItem {
        val section: Section = (secondary as ArrayList<Section>)[position.section]
        return section.items[position.index] as ListItem
    }

    fun readPaymentMethod(str: String): PaymentMethod2? {
        val store = primary as PreferenceStore
        // -1 is the default for a missing key, so a stored -1 also reads as no payment method.
        val intValue = store.getInt(str, -1)
        val type = if (intValue != -1) {
            PaymentMethod.fromCode(intValue)
        } else null
        if (type == null) return null
        val paymentMethod = PaymentMethod2(type)
        paymentMethod.name = store.getString("${str}_name", null)
        // Only corporate accounts read the two extra suffixed keys, and they come back as a
        // CorporateAccountPaymentMethod built from the base object.
        if (type == PaymentMethod.CORPORATE_ACCOUNT) {
            val corporateAccountId = EntityId.parse(store.getString("${str}_corporateAccountId", null))
            val merchantId = EntityId.parse(store.getString("${str}_merchantId", null))
            val corporate = CorporateAccountPaymentMethod(paymentMethod)
            corporate.corporateAccountId = corporateAccountId
            corporate.merchantId = merchantId
            return corporate
        }
        return paymentMethod
    }

    override fun loadAnnotation(classId: ClassRef, source: SourceInfo): ArgumentVisitor = (primary as ArgumentLoader).loadArguments(
        classId,
        source, secondary as ArrayList<*>
    )

    /**
     * Kind 13 puts the store in primary; this suspends only as long as the store's find does.
     */
    override suspend fun getAccountRanges(cardBin: CardBin): Any? = (primary as AccountRangeStore).find(cardBin)

    /**
     * Forwards to the observer in secondary whatever the kind.
     */
    override fun onError(e: Throwable) {
        (secondary as ResultObserver).onError(e)
    }

    /**
     * Only kind 19 reacts; on any other kind, failures are ignored here.
     */
    override fun onFailure(e: Throwable) {
        when (this.kind) {
            19 -> {
                (primary as Completer).setException(e)
            }
        }
    }

    /**
     * Kind 17 forwards the value. Kind 19 completes with the SessionResult kept in secondary and
     * ignores t. Every other kind treats the call as a finished camera capture session.
     */
    override fun onSuccess(t: Any?) {
        when (kind) {
            17 -> (secondary as ResultObserver).onSuccess(t)
            19 -> {
                (primary as Completer).set(secondary as SessionResult)
            }
            else -> {
                val camera = secondary as CameraController
                // The finished session leaves the pending set before the check below, so the
                // emptiness test counts only sessions still pending.
                camera.pendingSessions.remove(primary as CaptureSession)
                // States 1 and 4 go straight to the close check. State 5, and state 6 with a
                // non-zero errorCode, log first. Any other state returns, including 6 with
                // errorCode 0.
                val state = StringFormatter.ordinalOf(camera.state)
                if (state != 1 && state != 4) {
                    if (state != 5) {
                        if (state != 6 || camera.errorCode == 0) {
                            return
                        }
                    }
                    camera.debugLog("Camera reopen required. Checking if the current camera can be closed safely.", null)
                }
                // The device is closed only when no session is pending and a device is open. It is
                // then set to null, so a later call does not close it again.
                if (camera.pendingSessions.isEmpty() && camera.cameraDevice != null) {
                    camera.debugLog("closing camera", null)
                    camera.cameraDevice.close()
                    camera.cameraDevice = null
                }
            }
        }
    }

    /**
     * Only the SparseIntArray in primary is cleared; the one in secondary is left unchanged.
     */
    fun reset() {
        (primary as SparseIntArray).clear()
    }

    /**
     * The app's callback is told first. Then a pending popup show is cancelled, the action mode
     * view fades out, the mode is cleared, insets are requested and the delegate refreshes.
     */
    fun onDestroyActionMode(mode: ActionModeHandle) {
        val wrapper = primary as CallbackWrapper
        (wrapper.callback as ActionMode.Callback).onDestroyActionMode(wrapper.wrap(mode))
        val delegate = secondary as WindowDelegate
        if (delegate.actionModePopup != null) {
            // Removes a popup show that was posted but has not run yet.
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            // A running fade is cancelled before a new one starts, so only one animation drives
            // the view's alpha; the new one reports to a FadeOutListener holding this holder.
            val previous = delegate.fadeAnim
            previous?.cancel()
            val animation = ViewAnimations.animate(delegate.actionModeView)
            animation.alpha(0.0f)
            delegate.fadeAnim = animation
            animation.setListener(FadeOutListener(this, 2))
        }
        delegate.actionMode = null
        InsetsRequester.requestApplyInsets(delegate.subDecor)
        delegate.refreshState()
    }

    fun onPrepareActionMode(mode: ActionModeHandle, menu: Menu): Boolean {
        InsetsRequester.requestApplyInsets((secondary as WindowDelegate).subDecor)
        val wrapper = primary as CallbackWrapper
        val callback = wrapper.callback as ActionMode.Callback
        val wrappedMode = wrapper.wrap(mode)
        val menus = wrapper.menus as SimpleMap
        // Wrapped menus are cached by platform menu in the wrapper's map, so repeated prepare
        // calls for the same menu reuse one MenuWrapper.
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(wrapper.context as Context, menu as MenuImpl)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    /**
     * Integral values arrive as a long in intValue and are narrowed by keeping their low bits. For
     * example, 300 read as BYTE becomes 44, and 200 read as an unsigned byte is stored as -56
     * inside UnsignedConst.
     */
    fun resolveValue(expectedType: TypeRef, value: ValueProto, nameResolver: NameTable): ConstValue {
        // isUnsigned matters only for byte, short, int and long; the other types ignore it.
        val isUnsigned: Boolean = org.conscrypt.a_2.r(ValueFlags.UNSIGNED, value.flags, "get(...)")
        when (value.type) {
            ValueType.BYTE -> {
                val byteValue = value.intValue.toInt().toByte()
                return if (isUnsigned) UnsignedConst(byteValue) else ByteConst(byteValue)
            }
            // A char keeps the low 16 bits of the value.
            ValueType.CHAR -> return CharConst(value.intValue.toInt().toChar())
            ValueType.SHORT -> {
                val shortValue = value.intValue.toInt().toShort()
                return if (isUnsigned) UnsignedConst(shortValue) else ShortConst(shortValue)
            }
            ValueType.INT -> {
                val intValue = value.intValue.toInt()
                return if (isUnsigned) UnsignedConst(intValue) else IntConst(intValue)
            }
            ValueType.LONG -> {
                val longValue = value.intValue
                return if (isUnsigned) UnsignedConst(longValue) else LongConst(longValue)
            }
            ValueType.FLOAT -> return PrimitiveConst(value.floatValue)
            ValueType.DOUBLE -> return PrimitiveConst(value.doubleValue)
            // Any non-zero value is true.
            ValueType.BOOLEAN -> return PrimitiveConst(value.intValue != 0L)
            ValueType.STRING -> return StringConst(nameResolver.getString(value.stringValue))
            ValueType.CLASS -> {
                val classId = NameResolution.classId(nameResolver, value.classId)
                return ClassConst(classId, value.arrayDimensionCount)
            }
            ValueType.ENUM -> {
                val classId = NameResolution.classId(nameResolver, value.classId)
                return EnumConst(classId, NameResolution.name(nameResolver, value.enumValueId))
            }
            ValueType.ANNOTATION -> {
                // Nested annotations recurse through readAnnotation, which calls resolveValue
                // again for their own arguments.
                return AnnotationConst(readAnnotation(value.annotation, nameResolver))
            }
            ValueType.ARRAY -> {
                // Elements are resolved against the builtin any type, not the element type;
                // conformsToExpectedType later checks them against the real element type.
                val elements = value.arrayElementList.map { element ->
                    resolveValue((primary as ModuleRef).builtIns.anyType, element, nameResolver)
                }
                return TypedArrayConst(elements, expectedType)
            }
            else -> throw IllegalStateException("Unsupported annotation argument type: " + value.type + " (expected " + expectedType + ')')
        }
    }

    /**
     * Writes the type code under the key itself, the name under key_name, and the two corporate
     * ids only for corporate accounts. Any subject listening on the key gets the new code.
     */
    fun savePaymentMethod(paymentMethod: PaymentMethod2, str: String) {
        val store = primary as PreferenceStore
        val code = paymentMethod.type.code.toString()
        val preferences = store.preferences
        preferences.editor.putString(str, code)
        // A subject is notified only if one exists for this key, and the code it receives is never
        // null.
        val subject = preferences.subjects[str] as ValueSubject?
        subject?.onNext(Optional.ofNullable(code))
        store.putString("${str}_name", paymentMethod.name)
        if (paymentMethod.type == PaymentMethod.CORPORATE_ACCOUNT) {
            val corporate = paymentMethod as CorporateAccountPaymentMethod
            store.putString("${str}_corporateAccountId", corporate.corporateAccountId.toString())
            store.putString("${str}_merchantId", corporate.merchantId.toString())
            return
        }
        // Non-corporate methods remove the corporate keys, so the key keeps no ids from an earlier
        // corporate method.
        store.remove("${str}_corporateAccountId")
        store.remove("${str}_merchantId")
    }

    /** Writes the pending extensions whose field number is below [end], advancing the entry iterator. */
    fun writeExtensionsBefore(end: Int, output: OutputBuffer) {
        val iterator = primary as Iterator<Map.Entry<ExtensionDescriptor, Any?>>
        while (true) {
            val entry = secondary as Map.Entry<ExtensionDescriptor, Any?>?
            if (entry == null || entry.key.number >= end) {
                return
            }
            val descriptor = (secondary as Map.Entry<ExtensionDescriptor, Any?>).key
            val value = entry.value
            val fieldType = descriptor.fieldType
            val number = descriptor.number
            // Repeated extensions write a separate tag for each element; no packed form is written
            // here.
            if (descriptor.isRepeated) {
                for (element in value as List<*>) {
                    if (fieldType == WireFieldType.GROUP) {
                        val message = element as ProtoMessage
                        // A group is framed by a start tag of wire type 3 and an end tag of wire
                        // type 4, both with the field number, around the message's own fields.
                        output.writeTag(number, 3)
                        message.writeTo(output)
                        output.writeTag(number, 4)
                    } else {
                        output.writeTag(number, fieldType.wireType)
                        ExtensionFieldSet.writeElement(output, fieldType, element)
                    }
                }
            } else if (fieldType == WireFieldType.GROUP) {
                val message = value as ProtoMessage
                output.writeTag(number, 3)
                message.writeTo(output)
                output.writeTag(number, 4)
            } else {
                output.writeTag(number, fieldType.wireType)
                ExtensionFieldSet.writeElement(output, fieldType, value)
            }
            // secondary becomes null once the iterator runs out, which ends every later call at
            // the check above.
            if (iterator.hasNext()) {
                val next = iterator.next()
                secondary = next
            } else {
                secondary = null
            }
        }
    }

    companion object {
        @JvmStatic
        fun sectionOffset(holder: TaskHolder, sectionCount: Int): Int {
            var offset = 0
            var index = 0
            while (index < sectionCount) {
                offset += (holder.secondary as ArrayList<Section>).get(index).items.size + 1
                index++
            }
            return offset
        }

        /** Counts the rows needed for [itemCount] items with at most [perRow] items in a row. */
        @JvmStatic
        fun rowCount(itemCount: Int, perRow: Int): Int {
            // inRow counts items in the current row and resets when the row fills. For example, 5
            // items with perRow 2 fill two rows and leave one item, giving 3.
            var index = 0
            var rows = 0
            var inRow = 0
            while (index < itemCount) {
                inRow++
                if (inRow == perRow) {
                    rows++
                    inRow = 0
                } else if (inRow > perRow) {
                    rows++
                    inRow = 1
                }
                index++
            }
            // A partly filled last row counts as a row of its own.
            return if (inRow > 0) rows + 1 else rows
        }
    }

    private fun ignoreError(error: Throwable) {
    }
}
