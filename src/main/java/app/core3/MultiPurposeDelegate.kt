/*
 * Acts as one of many unrelated callbacks or helpers, chosen by the integer kind that each
 * constructor passes to the primary constructor, with primary and secondary holding whatever state
 * that kind needs. Each specialised constructor fills the two fields, for example a logger and a
 * listener, a lock and a count map, a clock and a scheduled task, camera surface maps, an emoji
 * watcher, view-holder records or animation state. The interface and helper methods cast those
 * fields back to the types their kind expects. Calling a method on a delegate built for another
 * kind therefore fails with a ClassCastException or a null error. Only subscribe, onError,
 * onSuccess and toString branch on kind themselves. The companion object adds static helpers for
 * status labels, timeout progress and anchor arrays.
 */
package app.core3

import android.content.Context
import android.content.res.XmlResourceParser
import android.os.Parcel
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.widget.EditText
import com.google.android.gms.common.api.internal.o_2
import com.google.android.gms.internal.measurement.y_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import anchors.HorizontalAnchor
import animation.HolderInfo
import animationstate.AnimatedValue
import animationstate.ErrorMapper
import animationstate.ValueConverter
import animationstate.ValueVector
import app.callback2.WorkTask
import app.core2.CollectionUtils
import app.flags.FlagFactory
import app.holder2.HolderRecord
import app.holder2.ViewHolder
import app.liveorder.StatusLabel
import app.liveorder.Timeouts
import app.recyclerlist.RecyclerListBase
import app.recyclerlist.ViewRecyclerList
import app.ui.list.ListController
import app.ui.util.ComposeUtils
import app.version.LogLevel
import availability.ModuleAvailability
import builders.StringBuilders
import callbacks.EventConsumer
import camera.StringFormatter
import camera.SurfaceCombinations
import cameraaccess.CameraManagerWrapper
import camerainit.CameraInitException
import common.Assert
import constraints.ConstraintData
import constraints.ConstraintGroup
import constraints.CustomAttributes
import errors.ErrorConsumer
import containers.ContainerMarkers
import containers.IndexedStore
import containers.SessionData
import kotlinx.coroutines.Job as Cancellable
import coroutines.CoroutineLauncher
import kotlinx.coroutines.Job as RunningJob
import kotlinx.coroutines.CoroutineScope as TaskScope
import io.reactivex.rxjava3.disposables.Disposable
import disposal.DisposableRefs
import drivers.DriverStoreOwner
import emoji.EmojiCallback
import emoji.EmojiGlyph
import emoji.EmojiSpan
import emoji.ModifiableSpannable
import emojiedit.EmojiEditableFactory
import emojiedit.EmojiTextWatcher
import io.reactivex.rxjava3.exceptions.CompositeException as CompositeError
import io.reactivex.rxjava3.exceptions.CompositeException as CombinedError
import functions.ErrorFunction
import handles.SubscriptionHandle
import holders.ObserverHolder
import app.parser.ParserArray as JsonArray
import app.parser.ParserContainer as JsonContainer
import app.parser.ParserNumber as JsonNumber
import app.parser.ParserObject as JsonObject
import app.parser.ParserString as JsonString
import legacyops.ErrorPeek
import listdiff.RangeCallback
import locks.Locks
import locks.SuspendLock
import logging.Logger2
import mapping.IndexedFunction
import moduleapi.InstallableModule
import modules.InstallCallback
import modules.InstallClient
import modules.InstallListener
import modules.InstallRequest
import modules.InstallService
import observers.OutcomeObserver
import observers.Subscriber
import observers.ValueObserver
import operators.CompletablePeek
import operators.ErrorReturnSingle
import parcels.ParcelCodec
import ranges.ItemRange
import registry.RegistryEntry
import resourcelookup.ResourceIds
import rules.EndRule
import rules.ExpiryRule
import rules.FixedRepeatRule
import rules.RangeRepeatRule
import rules.RepeatRule
import rules.RuleSet
import rules.StartRule
import rules.TimeRange
import rules.WindowRule
import schedules.RepeatSpec
import schedules.ScheduleSpec
import schedules.WindowSpec
import scroll.ScrollDefaults
import singles.SingleCallback
import snapshotstate.Snapshots
import solver.GoalRow
import solver.Variable
import support.ProfileHelper
import util.FormatUtil
import threading.MainHandlers
import timing.clock.Clock
import units.PixelDensity
import io.reactivex.rxjava3.exceptions.Exceptions as IdGenerator
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import org.xmlpull.v1.XmlPullParserException

/**
 * Delegate whose behaviour depends on [kind]; [primary] and [secondary] hold the state of that kind.
 */
class MultiPurposeDelegate(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) : ConfigUpdateListener, o_2<Any?, Any?>, Subscriber, ValueObserver, EmojiCallback, RangeCallback, SingleCallback,
    Continuation<Any?, Any?> {

    /**
     * Takes its two state values in reverse order: the third argument becomes primary and the
     * second becomes secondary, and flag is never read.
     */
    constructor(kind: Int, second: Any?, first: Any?, flag: Boolean) : this(kind, first, second)

    /**
     * Leaves both state fields null; flag is not read.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * The live-order formatter's string provider and waypoint formatter: the live-order manager
     * sets both on start and reads them back (cast to their types) to build each notification.
     */
    @JvmField var strings: Any? = null
    @JvmField var waypointFormatter: Any? = null

    /**
     * Kind 0: primary holds a logger for this class and secondary holds the wrapped listener, so
     * onFailure and onKeysUpdated log first and then forward to it.
     */
    constructor(c1: ConfigUpdateListener) : this(0, null, null) {
        primary = Logger2.forClass(MultiPurposeDelegate::class.java)
        secondary = c1
    }

    /**
     * Kind 6: primary is a suspend lock and secondary is an insertion-ordered map from key to
     * count, used by nextCount and findMaxEntry. Construction blocks the calling thread until the
     * coroutine built from this delegate and s has run to completion.
     */
    constructor(s: String) : this(6, null, null) {
        primary = Locks.create()
        secondary = LinkedHashMap<Any, Int>()
        CoroutineLauncher.runBlocking(androidx.lifecycle.c_2(this, s, null, 16, false))
    }

    constructor(params: ScheduleSpec?, flags: FlagFactory) : this(10, null, null) {
        // A spec with no start time, no repeat and no windows produces no rule set even if it has
        // an end or expiry time, because those two are not checked here.
        val ruleSet: RuleSet?
        if (params == null || params.startTime == null && params.repeat == null && CollectionUtils.isEmpty(
                params.windows
            )
        ) {
            // Without rules secondary ends up null, so getElapsedTime and getRemainingMillis both
            // return 0.
            ruleSet = null
        } else {
            val list: MutableList<WindowRule> = ArrayList<WindowRule>()
            val startTime: Long? = params.startTime
            val startRule = if (startTime != null) StartRule(startTime) else null
            // Each window spec becomes one WindowRule carrying its count and from/to bounds, kept
            // in the spec's order.
            if (CollectionUtils.isNotEmpty(params.windows)) {
                for (window in params.windows as List<WindowSpec>) {
                    val from: Long = window.from
                    val to: Long = window.to
                    val count = window.count
                    list.add(WindowRule(count, from, to))
                }
            }
            val repeat: RepeatSpec? = params.repeat
            val repeatRule: RepeatRule? = if (repeat != null) {
                val from: Long = repeat.from
                val to: Long = repeat.to
                if (from == to) {
                    FixedRepeatRule(from, repeat.count)
                } else {
                    val range = TimeRange(from, to)
                    val count = params.repeat.count
                    RangeRepeatRule(range, count)
                }
            } else {
                null
            }
            val endTime = params.endTime
            val expiryTime = params.expiryTime
            // An empty window list is passed as null rather than as an empty list, and end and
            // expiry rules are created only when their times are present.
            ruleSet = RuleSet(
                if (list.isEmpty()) null else list, startRule, repeatRule,
                if (endTime != null) EndRule(endTime) else null,
                if (expiryTime != null) ExpiryRule(expiryTime) else null
            )
        }
        // The timing methods below read primary as their Clock.
        primary = flags
        secondary = if (ruleSet != null) WorkTask(
            ruleSet
        ) else null
    }

    /**
     * Asks the task for its next sequence value at the clock's current time; without a task the
     * result is 0.
     */
    fun getElapsedTime(): Long {
        val c1 = secondary as WorkTask?
        return if (c1 != null) c1.nextSequence((primary as Clock).nowMillis()) else 0
    }

    /**
     * Negative offsets from the task collapse to -1, so -250 becomes -1. A result of 0 comes both
     * from a missing task and from a task whose offset is exactly 0.
     */
    fun getRemainingMillis(): Long {
        val c1 = secondary as WorkTask?
        if (c1 != null) {
            val g = c1.maxOffset((primary as Clock).nowMillis())
            return if (g >= 0L) g else -1L
        }
        return 0L
    }

    /**
     * Kind 23: primary maps each camera id to its SurfaceCombinations, and all of them share the
     * single ProfileHelper kept in secondary.
     */
    @Throws(CameraInitException::class)
    constructor(context: Context, cameraManager: Any?, cameraIds: LinkedHashSet<*>) : this(23, null, null) {
        val profileHelper = ProfileHelper(22)
        primary = HashMap<String, Any?>()
        secondary = profileHelper
        // A ready CameraManagerWrapper passed in is reused; any other value, including null, leads
        // to a new wrapper built from the context and the main-thread handler.
        val manager = if (cameraManager is CameraManagerWrapper) cameraManager else CameraManagerWrapper.from(
            context,
            MainHandlers.get()
        )
        // Every id is cast to String, so a non-string id throws ClassCastException; the set keeps
        // ids unique, so each id gets exactly one entry.
        for (id in cameraIds) {
            (primary as HashMap<String, Any?>).put(
                id as String, SurfaceCombinations(context, id, manager, secondary as ProfileHelper)
            )
        }
    }

    /**
     * Kind 19: both fields hold the application context rather than the context passed in. Assert
     * checks both the passed context and its application context before anything is stored.
     */
    constructor(context: Context) : this(19, null, null) {
        Assert.checkNotNull(context)
        val context1 = context.applicationContext
        Assert.checkNotNull(context1, "Application context can't be null")
        primary = context1
        secondary = context1
    }

    /**
     * Kind 1: the row goes into secondary and primary stays null; toString reads primary as a
     * Variable.
     */
    constructor(row: GoalRow) : this(1, null, row)

    /**
     * Kind 4: primary names the development platform. It is "Unity" with the editor version string
     * in secondary, "Flutter" with secondary null, or null in both fields when neither check
     * matches.
     */
    constructor(holder: ContextHolder) : this(4, null, null) {
        val context = holder.context as Context
        val resourceId = ResourceIds.find(context, "com.google.firebase.crashlytics.unity_version", "string")
        // The resource lookup returns 0 when the string resource is absent, and that falls through
        // to the Flutter check.
        if (resourceId != 0) {
            primary = "Unity"
            val string = context.resources.getString(resourceId)
            secondary = string
            val message = StringFormatter.concat("Unity Editor version is: ", string)
            // The message is logged only when the FirebaseCrashlytics tag is loggable at VERBOSE.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            // Flutter apps ship this asset; a failed open means another platform
            var found = false
            if (context.assets != null) {
                try {
                    // The asset is opened only to prove that it exists; the stream is closed right
                    // away, and an IOException leaves found false.
                    val stream: InputStream? = context.assets.open("flutter_assets/NOTICES.Z")
                    stream?.close()
                    found = true
                } catch (e: IOException) {
                }
            }
            if (found) {
                primary = "Flutter"
                secondary = null
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                primary = null
                secondary = null
            }
        }
    }

    /**
     * Kind 24: primary is the JSON object to write into and secondary is the anchor name. Side 0
     * gives "top", side 1 gives "bottom", and any other value logs an error and keeps "top".
     */
    constructor(side: Int, json: JsonObject) : this(24, json, null) {
        var name = "top"
        if (side != 0) {
            if (side != 1) {
                Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
            } else {
                name = "bottom"
            }
        }
        secondary = name
    }

    /**
     * Kind 20: attaches an emoji watcher to the field and installs one editable factory that is
     * shared by every field set up this way.
     */
    constructor(editText: EditText) : this(20, null, null) {
        primary = editText
        val watcher = EmojiTextWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking creates the shared factory once. The outer check skips the lock
        // on later calls, and the inner check stops two threads from both creating a factory.
        if (EmojiEditableFactory.instance == null) {
            synchronized(EmojiEditableFactory.LOCK) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    try {
                        // If this class lookup fails, watcherClass stays unset, but the factory is
                        // still published and used.
                        EmojiEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EmojiEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class is optional
                    }
                    EmojiEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(EmojiEditableFactory.instance)
    }

    /**
     * Picks its state by kind. Kind 11 gets a name list and a map of lists for getOrAddList and
     * findImplementations. Kind 13 gets holder records and an indexed store for the view-holder
     * methods. Kind 15 gets an animated float with primary null. Every other kind gets two
     * AtomicLong counters.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            11-> {
                primary = ArrayList<Any>()
                secondary = HashMap<Any?, Any?>()
            }
            13-> {
                primary = SessionData(0)
                secondary = IndexedStore(null)
            }
            15-> {
                val d = 0.0
                val j1: ValueConverter = ErrorMapper.floatConverter
                val f = d.toFloat()
                // The animation starts at 0 with both time markers at Long.MIN_VALUE and the
                // running flag false.
                secondary = AnimatedValue(
                    j1, f, j1.toVector.invoke(f) as ValueVector,
                    Long.MIN_VALUE, Long.MIN_VALUE, false
                )
            }
            else -> {
                primary = AtomicLong()
                secondary = AtomicLong()
            }
        }
    }

    /**
     * Always returns true. When the glyph has flag bit 4 set, no span is added and primary is left
     * untouched.
     */
    override fun applySpan(
        charSequence: CharSequence,
        start: Int,
        end: Int,
        glyph: EmojiGlyph
    ): Boolean {
        // flag 4 on the glyph: leave the text as it is
        if ((glyph.flags and 4) > 0) return true else {
            // The text is wrapped once and cached in primary. A CharSequence that is already
            // Spannable is wrapped directly, and anything else is copied into a SpannableString.
            // Later calls add spans to that same wrapper, whatever text they pass.
            if (primary == null) {
                primary = ModifiableSpannable(if (charSequence is Spannable) charSequence else SpannableString(charSequence))
            }
            // Exclusive-exclusive spans do not grow when text is inserted at either edge of the
            // emoji.
            val span = EmojiSpan(glyph)
            (primary as ModifiableSpannable).setSpan(
                span,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return true
    }

    /**
     * Sends an install request. The parcel holds the service's interface token, then a callback
     * that links the completion source to the listener in primary, then the request from
     * secondary, which may be null. The parcel is then passed to the service with code 6.
     */
    override fun accept(o: Any?, o1: Any?) {
        val listener: InstallListener = primary as InstallListener
        val taskCompletionSource: TaskCompletionSource<*> = o1 as TaskCompletionSource<*>
        val client = o as InstallClient
        val callback = InstallCallback(taskCompletionSource, listener)
        val service: y_2 = client.service() as InstallService
        val request = secondary as InstallRequest?
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.c)
        ParcelCodec.write(parcel, callback)
        ParcelCodec.write(parcel, request)
        service.c(parcel, 6)
    }

    /**
     * Kind 12 forwards the disposable to the Subscriber in primary, kind 14 stores it in the
     * ObserverHolder through DisposableRefs, and every other kind forwards it to the ValueObserver
     * in primary.
     */
    override fun subscribe(disposable: Disposable) {
        when (kind) {
            12 -> (primary as Subscriber).subscribe(disposable)
            14 -> {
                val holder = primary as ObserverHolder
                DisposableRefs.set(holder, disposable)
            }
            else -> {
                val observer: ValueObserver = primary as ValueObserver
                observer.subscribe(disposable)
            }
        }
    }

    override fun emit(value: SubscriptionHandle) {
        val callback: SingleCallback = primary as SingleCallback
        callback.emit(value)
    }

    /**
     * Copies count items from the source list in primary, starting at fromPosition, over the
     * controller's items starting at position, and then reports one changed range. For position 2,
     * count 3 and fromPosition 5, items 2..4 become list 5..7.
     */
    override fun onRangeChanged(position: Int, count: Int, fromPosition: Int) {
        val list = primary as List<Any?>?
        val listController = secondary as ListController
        val items = listController.items
        for (i in 0 until count) {
            // Primary must be non-null whenever count is above 0.
            items[position + i] = list!![fromPosition + i]
        }
        val range = ItemRange(0, position, position, count)
        // Without a recycler list the items still change, but nothing is notified.
        val recyclerList = listController.recyclerList as RecyclerListBase?
        if (recyclerList != null) {
            (recyclerList as ViewRecyclerList).changeRanges(listOf(range))
        }
    }

    /**
     * Inserts at successive positions so the copied block keeps its order. For position 1, count 2
     * and fromPosition 4, list[4] lands at 1 and list[5] at 2.
     */
    override fun onRangeInserted(position: Int, count: Int, fromPosition: Int) {
        val list = primary as List<Any?>?
        val listController = secondary as ListController
        val items = listController.items
        for (i in 0 until count) {
            items.add(position + i, list!![fromPosition + i])
        }
        val range = ItemRange(0, position, position, count)
        val recyclerList = listController.recyclerList as RecyclerListBase?
        if (recyclerList != null) {
            (recyclerList as ViewRecyclerList).insertRanges(listOf(range))
        }
    }

    /**
     * The error is logged through the logger in primary before it reaches the wrapped listener.
     */
    override fun onFailure(e: Exception) {
        (primary as Logger2).error(e)
        val listener: ConfigUpdateListener = secondary as ConfigUpdateListener
        listener.onFailure(e)
    }

    /**
     * Stays null until applySpan has added at least one span.
     */
    override fun getSpannable(): Any? {
        return primary as ModifiableSpannable?
    }

    /**
     * Removes at the same index count times because each removal shifts the rest left. With
     * position 3 and count 2, the items first at 3 and 4 are removed.
     */
    override fun onRangeRemoved(position: Int, count: Int) {
        val listController = secondary as ListController
        val items = listController.items
        for (i in 0 until count) {
            items.removeAt(position)
        }
        val range = ItemRange(0, position, position, count)
        val recyclerList = listController.recyclerList as RecyclerListBase?
        if (recyclerList != null) {
            (recyclerList as ViewRecyclerList).removeRanges(listOf(range))
        }
    }

    /**
     * The keys are joined into a string only when debug logging is enabled. Forwarding to the
     * listener always happens and requires secondary to be non-null.
     */
    override fun onKeysUpdated(set: HashSet<*>) {
        val logger = primary as Logger2
        if (logger.isEnabled(LogLevel.DEBUG)) {
            val string = CollectionUtils.join(set, ", ", IndexedFunction(23))
            val concat = "Remote config realtime updated keys: [$string]"
            logger.debug(concat)
        }
        val listener = secondary as ConfigUpdateListener?
        listener!!.onKeysUpdated(set)
    }

    /**
     * Under the lock, raises the key's count by one and returns the new value, so a key's first
     * call gives 1 and its second gives 2. Because put returns the value that was just read, the
     * result is that value plus 1.
     */
    suspend fun nextCount(key: Any?): Int {
        val lock = primary as SuspendLock
        lock.acquire()
        return try {
            val counts = secondary as java.util.LinkedHashMap<Any?, Int?>
            val num = counts[key]
            val intValue = num ?: 0
            val previous = counts.put(key, intValue + 1)
            val intValue1 = previous ?: 0
            intValue1 + 1
        } finally {
            // Released in finally so that a failure in the map work cannot leave the lock held.
            lock.release(null)
        }
    }

    /**
     * Runs the peek's event consumer before completing. If it throws, fatal errors are rethrown,
     * and anything else goes to onError with onComplete skipped. A null consumer fails the !!
     * inside the try and is reported the same way.
     */
    override fun onComplete() {
        val subscriber: Subscriber = primary as Subscriber
        try {
            val peek = secondary as CompletablePeek
            val consumer = peek.onEvent as EventConsumer?
            consumer!!.accept(null)
        } catch (th: Throwable) {
            IdGenerator.throwIfFatal(th)
            subscriber.onError(th)
            return
        }
        subscriber.onComplete()
    }

    /**
     * Kind 12 runs a peek consumer first, kind 14 forwards to an OutcomeObserver, kind 18 turns
     * the error into a success value, and every other kind runs an error peek before forwarding.
     */
    override fun onError(th: Throwable) {
        when (kind) {
            12 -> {
                var error: Throwable = th
                try {
                    ((secondary as CompletablePeek).onEvent as EventConsumer).accept(th)
                } catch (th2: Throwable) {
                    IdGenerator.throwIfFatal(th2)
                    // If the consumer also fails, the subscriber receives one composite error that
                    // holds the original error first and the consumer's error second.
                    error = CompositeError(th, th2)
                }
                (primary as Subscriber).onError(error)
            }
            14 -> (secondary as OutcomeObserver).onError(th)
            18 -> {
                val observer = primary as ValueObserver
                val source = secondary as ErrorReturnSingle
                // A mapper, when present, decides the replacement value from the error; otherwise
                // the fixed fallback value is used.
                val mapper = source.valueSupplier as ErrorFunction?
                var value: Any?
                if (mapper != null) {
                    try {
                        value = mapper.apply(th)
                    } catch (th2: Throwable) {
                        IdGenerator.throwIfFatal(th2)
                        // A failing mapper reports both errors together, and no success is
                        // emitted.
                        observer.onError(CompositeError(th, th2))
                        return
                    }
                } else {
                    value = source.fallbackValue
                }
                // A null replacement is not emitted as a success; it becomes a
                // NullPointerException whose cause is the original error.
                if (value == null) {
                    val nullPointerException: Throwable = NullPointerException("Value supplied was null")
                    nullPointerException.initCause(th)
                    observer.onError(nullPointerException)
                } else {
                    observer.onSuccess(value)
                }
            }
            else -> {
                var error: Throwable = th
                try {
                    ((secondary as ErrorPeek).errorConsumer as ErrorConsumer).accept(th)
                } catch (th2: Throwable) {
                    // This branch applies the fatal-error check from ComposeUtils, not the one
                    // used for kind 12, before combining the errors.
                    ComposeUtils.rethrowFatal(th2)
                    error = CombinedError(th, th2)
                }
                (primary as SingleCallback).onError(error)
            }
        }
    }

    /**
     * Kind 14 succeeds through the OutcomeObserver in secondary, kind 18 through the ValueObserver
     * in primary, and every other kind through the SingleCallback in primary.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            14 -> (secondary as OutcomeObserver).onSuccess(o)
            18 -> (primary as ValueObserver).onSuccess(o)
            else -> (primary as SingleCallback).onSuccess(o)
        }
    }

    /**
     * Formats the whole minutes left until the receive timeout, with at least one minute shown. It
     * returns null when timeouts is null or the timeout is now or past.
     */
    fun getTimeRemaining(timeouts: Timeouts?): String? {
        return if (timeouts != null) {
            val j1: Long = timeouts.receiveTimeout
            val driverStore = (primary as DriverStoreOwner).getDriverStore()
            val timeInMillis = j1 - System.currentTimeMillis()
            if (timeInMillis <= 0) {
                null
            } else {
                // 30000 ms left gives max(30000, 60000) / 60000 = 1.0, shown as 1. 150000 ms left
                // gives 2.5, which Math.round turns into 3.
                val round = Math.round(
                    Math.max(
                        timeInMillis,
                        60000L
                    ) / 60000.0
                )
                FormatUtil.concat(driverStore.durationFormatter.format(round), " ", driverStore.labels.minutesLabel())
            }
        } else {
            null
        }
    }

    /**
     * Finds the entry with the largest value; on a tie the earliest inserted entry wins, because
     * the comparison is strict. The result puts the value first and the key second, so {a=2, b=5,
     * c=5} gives (5, b).
     */
    fun findMaxEntry(): Pair<Any?, Any?> {
        val iterator = (secondary as java.util.LinkedHashMap<*, *>).entries.iterator()
        var best: Map.Entry<*, *>? = null
        if (iterator.hasNext()) {
            best = iterator.next()
            if (iterator.hasNext()) {
                // Every value must be a Number and is truncated to an Int before comparing.
                var maxValue = (best.value as Number).toInt()
                do {
                    val candidate = iterator.next()
                    val value = (candidate.value as Number).toInt()
                    if (maxValue < value) {
                        best = candidate
                        maxValue = value
                    }
                } while (iterator.hasNext())
            }
        }
        var pair: Pair<Any?, Any?>? = null
        if (best != null) {
            pair = Pair(best.value, best.key)
        }
        // An empty map leaves pair null, and the !! then throws a NullPointerException.
        return pair!!
    }

    /**
     * A failed task is passed on as a failed task with the same exception.
     */
    override fun then(task: Task<Any?>): Any? {
        val exception = task.exception
        return if (exception != null) {
            Tasks.forException<Any?>(exception)
        } else if ((task.result as ModuleAvailability).status == 0) {
            val modules = primary as Array<InstallableModule>
            Log.i("TFLITE_MODULE_INSTALLER", "Following modules are already installed:")
            for (module in modules) {
                Log.i("TFLITE_MODULE_INSTALLER", module.toString())
            }
            Tasks.forResult(true)
        } else {
            (secondary as TaskCompletionSource<*>).task
        }
    }

    /**
     * Only kind 1 has its own text. It lists the first nine strengths of the Variable in primary,
     * each followed by a space, between brackets, and then appends the Variable itself.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> {
                val variable = primary as Variable?
                var s = "[ "
                if (variable != null) {
                    // The strengths array must hold at least nine entries or the loop throws.
                    for (i in 0 until 9) {
                        s = StringBuilders.of(s).append((primary as Variable).strengths[i]).append(" ").toString()
                    }
                }
                org.conscrypt.a_2.k(s, "] ").append(primary as Variable?).toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Reads one constraint set from the parser and stores it in the SparseArray in secondary under
     * the id it declares. Only the first "id" attribute is handled, and the method returns right
     * after storing it; without an id attribute nothing is stored.
     */
    fun parseConstraintSet(context: Context, parser: XmlResourceParser) {
        val group = ConstraintGroup()
        val attributeCount = parser.attributeCount
        for (i in 0 until attributeCount) {
            val attributeName = parser.getAttributeName(i)
            val attributeValue = parser.getAttributeValue(i)
            if (attributeName != null && attributeValue != null && "id" == attributeName) {
                var identifier: Int
                // A value containing "/" is resolved as a resource name using the text after the
                // last prefix up to the first "/" in the app's package; a value without "/" starts
                // at -1.
                if (attributeValue.contains("/")) {
                    identifier = context.resources.getIdentifier(
                        attributeValue.substring(
                            attributeValue.indexOf(
                                47.toChar()
                            ) + 1
                        ), "id", context.packageName
                    )
                } else {
                    identifier = -1
                }
                // The fallback parses everything after the first character as an integer, so "x42"
                // gives 42 and a non-numeric rest throws NumberFormatException. A one-character
                // value logs an error and keeps -1.
                if (identifier == -1) {
                    if (attributeValue.length > 1) {
                        identifier = attributeValue.substring(1).toInt()
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id")
                    }
                }
                try {
                    var eventType = parser.eventType
                    var constraint: ConstraintData? = null
                    // Event codes follow XmlPullParser: 0 is the document start, 1 the document
                    // end, 2 a start tag and 3 an end tag. The walk stops at the document end or
                    // at the closing constraintset tag.
                    loop@ while (eventType != 1) {
                        if (eventType != 0) {
                            if (eventType != 2) {
                                if (eventType == 3) {
                                    // End tags are compared in lower case, while start tags below
                                    // are matched case-sensitively.
                                    when (parser.name.lowercase(Locale.ROOT)) {
                                        "guideline", "constraint", "constraintoverride" -> {
                                            // Each closing constraint tag files the current
                                            // constraint by its view id and clears it. A closing
                                            // tag without an open constraint fails the !! check.
                                            group.constraintsById.put(constraint!!.viewId, constraint)
                                            constraint = null
                                        }
                                        "constraintset" -> break@loop
                                    }
                                }
                            } else {
                                when (parser.name) {
                                    "Layout" -> {
                                        // Layout, Motion, PropertySet, Transform and custom
                                        // entries must sit inside an opened constraint, or parsing
                                        // stops with a RuntimeException that gives the parser
                                        // line.
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        constraint.layout.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }
                                    "Motion" -> {
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        constraint.motion.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }
                                    "ConstraintOverride" -> {
                                        constraint =
                                            ConstraintGroup.readConstraint(context, Xml.asAttributeSet(parser), true)
                                    }
                                    "PropertySet" -> {
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        constraint.propertySet.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }
                                    "Transform" -> {
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        constraint.transform.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }
                                    "Guideline" -> {
                                        constraint =
                                            ConstraintGroup.readConstraint(context, Xml.asAttributeSet(parser), false)
                                        // A guideline is read like a plain constraint and then
                                        // marked as a guideline in its layout.
                                        constraint.layout.isGuideline = true
                                    }
                                    "Barrier" -> {
                                        constraint =
                                            ConstraintGroup.readConstraint(context, Xml.asAttributeSet(parser), false)
                                        constraint.layout.helperType = 1
                                    }
                                    "Constraint" -> {
                                        constraint =
                                            ConstraintGroup.readConstraint(context, Xml.asAttributeSet(parser), false)
                                    }
                                    "CustomMethod", "CustomAttribute" -> {
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        CustomAttributes.parse(context, parser, constraint.customAttributes)
                                    }
                                }
                            }
                        } else {
                            parser.name
                        }
                        // Advancing after every event, including ignored ones, keeps the loop
                        // moving to the document end.
                        eventType = parser.next()
                    }
                } catch (e: XmlPullParserException) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e)
                } catch (e2: IOException) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e2)
                }
                (secondary as SparseArray<Any?>).put(identifier, group)
                return
            }
        }
    }

    /**
     * Gets or creates the holder's pooled record, sets its post info and adds flag bit 8;
     * takeCallback with 8 reads the info back.
     */
    fun addPostInfo(holder: ViewHolder, info: HolderInfo?) {
        val records = primary as SessionData
        var record = records.get(holder) as HolderRecord?
        if (record == null) {
            record = HolderRecord.obtain()
            records.put(holder, record)
        }
        record.postInfo = info
        record.flags = record.flags or 8
    }

    /**
     * Returns and clears the holder's pre info for flag 4 or its post info for flag 8. A holder
     * without a record, or without that flag bit set, gets null and no exception.
     */
    fun takeCallback(holder: ViewHolder, flag: Int): HolderInfo? {
        val sessionData = primary as SessionData
        val index = sessionData.indexOfKey(holder)
        if (index >= 0) {
            val record = sessionData.valueAt(index) as HolderRecord?
            if (record != null) {
                val flags = record.flags
                if ((flags and flag) != 0) {
                    val remaining = flags and flag.inv()
                    record.flags = remaining
                    val callback: HolderInfo? = if (flag == 4) {
                        record.preInfo
                    } else if (flag != 8) {
                        // Any other flag throws only when its bit is set, and by then that bit has
                        // already been cleared from the record.
                        throw IllegalArgumentException("Must provide flag PRE or POST")
                    } else {
                        record.postInfo
                    }
                    // The record is removed and returned to the pool once neither bit 4 nor bit 8
                    // remains (0xc), even if other bits are still set. Flags 0xD minus 8 leave 5
                    // and the record stays; then minus 4 leaves 1, and the record is dropped.
                    if ((remaining and 0xc) == 0) {
                        sessionData.removeAt(index)
                        record.flags = 0
                        record.preInfo = null
                        record.postInfo = null
                        HolderRecord.POOL.release(record)
                    }
                    return callback
                }
            }
        }
        return null
    }

    fun clearPendingFlag(viewHolder: ViewHolder) {
        val records: SessionData = primary as SessionData
        val record = records.get(viewHolder) as HolderRecord? ?: return
        // Masking with -2 clears only bit 1; a holder without a record is ignored.
        record.flags = record.flags and -2
    }

    /**
     * Scans the store from its last index and marks only the highest slot that holds this exact
     * holder as deleted. Setting the garbage flag tells the store to compact later instead of
     * shifting entries now.
     */
    fun removeEntry(viewHolder: ViewHolder) {
        val store = secondary as IndexedStore
        var index = store.size() - 1
        while (index >= 0) {
            if (viewHolder !== store.valueAt(index)) {
                index--
                continue
            }
            val values = store.values
            val current = values[index]
            val deleted = ContainerMarkers.DELETED
            if (current !== deleted) {
                values[index] = deleted
                store.garbage = true
            }
            break
        }
        // The holder's record is reset and returned to the pool so that later lookups cannot see
        // its old info.
        val record = (primary as SessionData).remove(viewHolder) as HolderRecord?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            HolderRecord.POOL.release(record)
        }
    }

    /**
     * Deltas at or below the minimum scroll threshold, converted to pixels, are ignored.
     */
    fun animateOffset(delta: Float, density: PixelDensity, scope: TaskScope) {
        if (delta <= density.toPx(ScrollDefaults.minDelta)) {
            return
        }
        // The current value is read in a non-observable snapshot, so this read is not recorded as
        // a state dependency; finally restores the previous snapshot in every case.
        val snapshot = Snapshots.current()
        val readObserver = snapshot?.readObserver()
        val previous = Snapshots.makeCurrentNonObservable(snapshot)
        try {
            val current = ((secondary as AnimatedValue).valueState.value as Number).toFloat()
            val job: Cancellable? = primary as RunningJob?
            job?.cancel(null)
            val state = secondary as AnimatedValue
            // A running animation is retargeted from its current value minus the delta, and an
            // idle one restarts from -delta.
            if (state.isRunning) {
                secondary = ErrorMapper.copyWithValue(state, current - delta)
            } else {
                secondary = AnimatedValue(ErrorMapper.floatConverter, -delta, null, 60)
            }
            primary = CoroutineLauncher.launch(scope, null, null, androidx.lifecycle.b_2(this, null, 23), 3)
        } finally {
            Snapshots.restoreCurrent(snapshot, previous, readObserver)
        }
    }

    /**
     * Records each name once, in first-seen order, and returns that name's list, creating it on
     * the first request. The caller gets the list held in the map, so items added to it are later
     * seen by findImplementations.
     */
    @Synchronized
    fun getOrAddList(str: String): MutableList<Any> {
        val names = primary as ArrayList<String>
        if (!names.contains(str)) {
            names.add(str)
        }
        val map = secondary as HashMap<String, MutableList<Any>>
        val list: MutableList<Any>? = map[str]
        if (list == null) {
            val mutableList: MutableList<Any> = ArrayList<Any>()
            map[str] = mutableList
            return mutableList
        }
        return list
    }

    /**
     * Walks the names in registration order and collects each toClass whose entry accepts cls as a
     * subtype of fromClass and produces a subtype of cls2. Duplicates are dropped, and first-found
     * order is kept.
     */
    @Synchronized
    fun <T : Any?> findImplementations(cls: Class<T>, cls2: Class<*>): ArrayList<Any> {
        val list = ArrayList<Any>()
        val names = primary as ArrayList<String>
        val it = names.iterator()
        while (it.hasNext()) {
            val name = it.next()
            val map: HashMap<String, List<Any>> = secondary as HashMap<String, List<Any>>
            val list2: List<Any>? = map[name]
            if (list2 != null) {
                val it2 = list2.iterator()
                while (it2.hasNext()) {
                    val entry = it2.next() as RegistryEntry
                    if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass)) {
                        if (!list.contains(entry.toClass)) {
                            list.add(entry.toClass)
                        }
                    }
                }
            }
        }
        return list
    }

    companion object {

        /**
         * Joins the primary and secondary texts with a space and adds the detail after " • ",
         * writing a separator only when text comes before it. Primary "A" with detail "C" gives "A
         * • C", and detail alone gives "C".
         */
        @JvmStatic
        fun buildLabel(label: StatusLabel?): String? {
            if (label != null) {
                val detailText = label.detailText
                val secondaryText = label.secondaryText
                val builder = StringBuilder()
                val primaryText = label.primaryText
                if (primaryText != null) {
                    builder.append(primaryText)
                }
                if (secondaryText != null) {
                    if (builder.length > 0) {
                        builder.append(" ")
                    }
                    builder.append(secondaryText)
                }
                if (detailText != null) {
                    if (builder.length > 0) {
                        builder.append(" \u2022 ")
                    }
                    builder.append(detailText)
                }
                val s = builder.toString()
                // Returns null when the label is null or hasText rejects the joined string, as it
                // does for the empty string produced when all three parts are null.
                if (CollectionUtils.hasText(s)) {
                    return s
                }
            }
            return null
        }

        /** Progress between the start and the receive timeout, mapped into 0.1..0.9. */
        @JvmStatic
        fun progressAt(timeouts: Timeouts, now: Long): Double {
            // With start 0, timeout 1000 and now 250, the result is 0.25 * 0.8 + 0.1 = 0.3. A time
            // before the start gives 0.1, and a time past the timeout or a total of 0 or less
            // gives 0.9.
            val start: Long = timeouts.startTime
            val total = timeouts.receiveTimeout - start
            val elapsed = now - start
            return (if (total > 0L && elapsed <= total) (if (elapsed >= 0L) elapsed.toDouble() / total else 0.0) else 1.0) * 0.8 + 0.1
        }

        /**
         * Writes [target, side name, 0, 0] into the delegate's JSON object under the key held in
         * its secondary, so the delegate must have the kind 24 layout. Sides map to names the same
         * way as in the kind 24 constructor.
         */
        @JvmStatic
        fun applyAnchor(delegate: MultiPurposeDelegate, anchor: HorizontalAnchor) {
            val side = anchor.side
            var name = "top"
            if (side != 0) {
                if (side != 1) {
                    Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
                } else {
                    name = "bottom"
                }
            }
            val array: JsonContainer = JsonArray(CharArray(0))
            array.add(JsonString.from(anchor.target.toString()))
            array.add(JsonString.from(name))
            array.add(JsonNumber(0f))
            array.add(JsonNumber(0f))
            (delegate.primary as JsonObject).put(delegate.secondary as String, array)
        }
    }
}
