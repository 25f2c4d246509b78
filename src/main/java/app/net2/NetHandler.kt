/*
 * Packs many unrelated roles into one class that holds three untyped slots, with the integer kind
 * fixed at construction telling which role is active. Each constructor fills the slots for one
 * kind, and each method casts the slots to the types its role expects. Calling a method on an
 * instance built for another kind therefore fails with a ClassCastException or
 * NullPointerException. The roles include a three-frame camera buffer guarded by a lock,
 * forwarding of request parameters into a RequestHolder, delayed swipe-hint scheduling, and a
 * companion helper that posts a body to the URL kept in the first slot.
 */
package app.net2

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import androidx.fragment.app.w_2
import app.grpc.BusinessVertical
import applepay.ApplePayOptions
import camera.FrameInfo
import camera.ImageFrame
import capture.CaptureMetadata
import capture.ExposureState
import capture.FocusState
import capture.WhiteBalanceState
import checkout.CheckoutState
import collection.GrowableArray
import collection.LongHashMap
import collection.SlotTables
import colors.ColorHolder
import app.ui.util.ComposeUtils
import details.AccountDetails
import app.config.DispatchTask
import disposal.TaskHandle
import flags.FlagEntries
import frames.CaptureFrameInfo
import functions.Consumer2
import handles.TaskHandles
import app.holder.ObjectHolder
import app.events3.RxFactory
import app.version.LogLevel
import listeners.RequestListener
import logging.Logger2
import netopts.NetConfig
import netopts.NetOptions
import operators.DelayTimer
import operators.Handler2
import pages.AccountsPage
import layout.LayoutSpec
import parsing.ResponseParser
import app.messages.ApplePayInfo
import app.messages.PaymentMethod
import app.messages.ProcessorType
import app.messages.RegionInfoResponse
import app.sync2.CommonFunctions
import app.sync2.PreferenceStore
import protos.ProtoSet
import reactive.Completion
import reactive.Scheduler
import reactive.Single
import region.RegionInfoResult
import reporting.ErrorReporter
import requests.RequestHolder
import scheduling.ScheduledTask
import scheduling.SchedulerHost
import screens.Account
import screens.MainScreen
import screens.ValueSource
import sources.EventSource
import app.image.EventStore
import streams.StreamUtils
import app.request2.Category
import app.request2.InterruptingTask
import app.address.FileTransfer
import java.io.IOException
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

class NetHandler : Consumer2 {

    // Selects which role this instance plays; decides how the three slots below are used.
    @JvmField
    val kind: Int

    /**
     * Contents depend on kind: a Logger2 for kinds 0 and 9, a frame deque for kind 10, a URL
     * string for kind 12, a read-only rule list for kind 13, and a PreferenceStore for kind 14.
     */
    @JvmField
    var first: Any?

    @JvmField
    var second: Any?

    @JvmField
    var third: Any?


    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : super() {
        // Every secondary constructor delegates here first, so any slot it assigns afterwards
        // overwrites the value stored here.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }


    /**
     * Only kinds 8 and 11 get preset slot contents; any other kind leaves all three slots null.
     */
    constructor(kind: Int): this(null, null, null, kind) {
        when (kind) {
            8 -> {
                // Kind 8 holds a GrowableArray built with 16, a LongHashMap in the second slot and
                // a LayoutSpec built with 5 in the third.
                this.first = GrowableArray(16)
                val emptyTable: LongArray = SlotTables.empty
                this.second = LongHashMap<Any>()
                val spec: LayoutSpec = LayoutSpec(5)
                this.third = spec
            }
            11 -> {
                val emptyTable: LongArray = SlotTables.empty
                // Kind 11 fills only the first slot, with an empty LongHashMap.
                this.first = LongHashMap<Any>()
            }
            else -> {
            }
        }
    }


    /**
     * Kind 9 keeps only the logger, in the first slot.
     */
    constructor(logger: Logger2?): this(logger, null, null, 9)


    /**
     * Kind 2 pairs the runnable with a CopyOnWriteArrayList and a HashMap.
     */
    constructor(runnable: Runnable?): this(runnable, CopyOnWriteArrayList<Any>(), HashMap<Any, Any>(), 2)


    /**
     * Kind 14 serves scheduleDemoSwipe, which reads the store from the first slot, the scheduler
     * from the second and the per-category task map from the third.
     */
    constructor(store: PreferenceStore?, scheduler: Scheduler?): this(null, scheduler, null, 14) {
        val tasks: HashMap<Any, Any> = HashMap()
        this.third = tasks
        this.first = store
    }


    /**
     * Kind 16 starts with an unset AtomicBoolean in the second slot and keeps the holder in the
     * third.
     */
    constructor(holder: ObjectHolder): this(null, AtomicBoolean(false), holder, 16) {
        val host: SchedulerHost = holder.host as SchedulerHost
        val unit: TimeUnit = TimeUnit.MILLISECONDS
        // The holder's host must be a SchedulerHost or this cast throws; the handle of the task
        // scheduled 2000 ms from now replaces the null first slot.
        this.first = host.executor.schedule(ScheduledTask(this, 1), 2000L, unit)
    }


    /**
     * Kind 4 backs the delay and listener properties and the setOptions and setConfig methods,
     * which all write into the holder's params.
     */
    constructor(holder: RequestHolder?): this(null, null, holder, 4) {
        this.first = com.google.firebase.messaging.g_2(this)
    }


    /**
     * Kind 0 serves logError, which needs the logger in the first slot.
     */
    constructor(source: EventSource?, colors: ColorHolder?): this(null, source, colors, 0) {
        this.first = Logger2.getLogger(NetHandler::class.java)
    }


    /**
     * Kind 12 keeps the URL string in the first slot, where postForm reads it.
     */
    constructor(url: String, errorReporter: ErrorReporter, workContext: CoroutineContext): this(url, errorReporter, workContext, 12) {
        val connectionFactory: ResponseParser = ResponseParser(9)
    }


    constructor(flags: kotlin.jvm.internal.u_2, protoSet: ProtoSet, entries: FlagEntries, flagValues: ArrayList<*>): this(flags, protoSet, entries, 15)


    constructor(context: Context?, locationManager: LocationManager?): this(context, locationManager, BusinessVertical(), 7)


    /**
     * Kind 6 keeps the transfer and the store, and the third slot stays null.
     */
    constructor(transfer: FileTransfer?, store: EventStore?): this(transfer, store, null, 6) {
        this.third = null
    }



    /**
     * Kind 10 is the frame buffer: a deque with room for three in the first slot, a plain object
     * used only as the lock in the second, and the listener in the third.
     */
    constructor(listener: CommonFunctions?): this(null, Any(), listener, 10) {
        this.first = ArrayDeque<Any>(3)
    }


    /**
     * Kind 13 stores read-only views, so later changes through these wrappers throw; toString
     * prints the rules and macros.
     */
    constructor(rules: ArrayList<*>, macros: HashMap<*, *>, label: String?): this(
        Collections.unmodifiableList(rules),
        Collections.unmodifiableMap(macros),
        label,
        13
    )


    /**
     * All three slots must hold strings or nulls, or the casts throw before the activity is handed
     * on.
     */
    override fun accept(value: Any?) {
        val activity: Activity = value as Activity
        val firstText: String? = this.first as String?
        val secondText: String? = this.second as String?
        val thirdText: String? = this.third as String?
        android.support.v4.media.session.a_2.C(activity, firstText, secondText, thirdText)
    }


    /**
     * Because enqueue adds at the front, the last element is the oldest frame; removeLast throws
     * NoSuchElementException on an empty deque.
     */
    fun pollLast(): Any? {
        val lock: Any = this.second!!
        // The lock is reentrant, so enqueue can call this while it already holds the same lock.
        synchronized(lock) {
            val frames: ArrayDeque<*> = this.first as ArrayDeque<*>
            return frames.removeLast()
        }
    }


    @Suppress("UNCHECKED_CAST")
    fun enqueue(frame: ImageFrame) {
        val info: FrameInfo? = frame.imageInfo()
        var evicted: Any? = null
        // A frame whose info is not CaptureFrameInfo gets null metadata, and the non-null
        // assertion on the next line then throws.
        val metadata: CaptureMetadata? = if (info is CaptureFrameInfo) info.metadata else null
        // A frame is kept only if focus is locked-focused or passive-focused and both exposure and
        // white balance have converged; for example, a passive-focused frame with converged
        // exposure but unconverged white balance is closed.
        if (metadata!!.focusState() != FocusState.LOCKED_FOCUSED && metadata.focusState() != FocusState.PASSIVE_FOCUSED
            || (metadata.exposureState() != ExposureState.CONVERGED || metadata.whiteBalanceState() != WhiteBalanceState.CONVERGED)
        ) {
            // Frames whose focus, exposure or white balance has not settled are dropped; the listener must be set.
            this.third!!
            frame.close()
            return
        }
        synchronized(this.second!!) {
            // With three frames already held, the oldest is removed before the new one goes to the
            // front, so the deque never holds more than three and its head is the newest.
            if ((this.first as ArrayDeque<*>).size >= 3) {
                evicted = pollLast()
            }
            (this.first as ArrayDeque<Any>).addFirst(frame)
        }
        // The evicted frame is closed after the lock is released, and only when a listener is set.
        if (this.third != null && evicted != null) {
            (evicted as ImageFrame).close()
        }
    }


    override fun toString(): String {
        when (this.kind) {
            13 -> {
                val rules: List<*>? = this.first as List<*>?
                val macros: Map<*, *>? = this.second as Map<*, *>?
                return "Rules: " + rules + "\n  Macros: " + macros
            }

            else -> {
                return super.toString()
            }
        }
    }


    /**
     * Valid only for kind 4; the value lives in the holder's params, not in this object.
     */
    var delay: Long
        get() {
            return (this.third as RequestHolder).params.delay
        }
        set(value) {
            (this.third as RequestHolder).params.delay = value
        }

    var listener: RequestListener?
        get() {
            return (this.third as RequestHolder).params.listener
        }
        set(value) {
            (this.third as RequestHolder).params.listener = value
        }

    fun setOptions(options: NetOptions?) {
        (this.third as RequestHolder).params.options = options
    }

    fun setConfig(config: NetConfig?) {
        (this.third as RequestHolder).params.config = config
    }


    /**
     * Returns null when the latest region info has no Apple Pay data; otherwise returns the
     * options that ApplePayOptions.build produces for this state.
     */
    fun getApplePayMethods(state: CheckoutState): ArrayList<*>? {
        val result: RegionInfoResult = StreamUtils.getLastObservableElement(state.regionInfo) as RegionInfoResult
        val response: RegionInfoResponse? = result.response
        var method: PaymentMethod? = null
        val applePay: ApplePayInfo? = if (response != null) response.applePay else null
        if (applePay != null) {
            val processor: ProcessorType = applePay.processor
            // A native processor selects the native method and Stripe selects the Stripe method;
            // any other processor leaves the method null, which is still passed to build.
            if (processor == ProcessorType.NATIVE) {
                method = PaymentMethod.BY_NATIVE_APPLE_PAY
            } else if (applePay.processor == ProcessorType.STRIPE) {
                method = PaymentMethod.BY_STRIPE_APPLE_PAY
            }

            val methods: ArrayList<*>? = ApplePayOptions.build(state, method)
            // When build returns null, the earlier subscription in the third slot is left running.
            if (methods != null) {
                val previous: TaskHandle? = this.third as TaskHandle?
                if (previous != null) {
                    // The previous subscription is cancelled before a new one replaces it, so at
                    // most one is tracked at a time.
                    TaskHandles.cancel(previous)
                }

                // Each option is dispatched with the Apple Pay info through flatMap with unbounded
                // concurrency, and the subscription handle is stored in the third slot.
                this.third = Single.fromList(methods).flatMap(DispatchTask(18, this, applePay), Int.MAX_VALUE).subscribe()
            }

            return methods
        } else {
            return null
        }
    }


    fun logError(event: String?, error: Exception?) {
        val logger: Logger2 = this.first as Logger2
        val builder: StringBuilder = StringBuilder()
        // For the event "login" the message reads "Some error occurred on [login] event.", and the
        // exception is passed as its only argument.
        builder.append("Some error occurred on [")
        builder.append(event)
        builder.append("] event.")
        val message: String = builder.toString()
        val args: Array<Any?> = arrayOf(error)
        logger.log(LogLevel.ERROR, null, message, *args)
    }



    /**
     * For a MainScreen, an entry in the second map takes precedence over one in the first, and a
     * key found in neither gives 0; an Account returns its own amount, and any other source gives
     * 0.
     */
    fun lookupValue(source: ValueSource?): Float {
        val result: Float
        val values: HashMap<*, *>? = this.first as HashMap<*, *>?
        val overrides: HashMap<*, *>? = this.second as HashMap<*, *>?
        if (source is MainScreen) {
            val key: String? = source.key()
            // The second map must be non-null here; the first is needed only when the key is
            // missing from the second.
            if (key in overrides!!) {
                val details: AccountDetails? = overrides[key] as AccountDetails?
                result = (details as AccountDetails).value()
            } else if (key in values!!) {
                val number: Int? = values[key] as Int?
                result = (number as Int).toFloat()
            } else {
                result = 0.0f
            }
        } else {
            if (source is Account) {
                return source.amount()
            }

            result = 0.0f
        }

        return result
    }


    // Schedules the swipe hint for the category unless its stored flag is set.
    @Suppress("UNCHECKED_CAST")
    fun scheduleDemoSwipe(items: List<*>, category: Category?): Completion? {
        val tasks: HashMap<Any?, Any?> = this.third as HashMap<Any?, Any?>
        if (items.size > 0) {
            val store: PreferenceStore = this.first as PreferenceStore
            val builder: StringBuilder = StringBuilder()
            builder.append("DEMO_SWIPE_FOR_")
            builder.append(category!!.label)
            builder.append("_LIST")
            // A category labelled X gives the key DEMO_SWIPE_FOR_X_LIST.
            val key: String = builder.toString()
            val stored: String? = store.preferences.source.getString(key)
            // The hint is scheduled when the key is absent or its value does not parse as true,
            // which parseBoolean matches without regard to case.
            if (if (stored != null) !java.lang.Boolean.parseBoolean(stored) else true) {
                val existing: InterruptingTask? = tasks[category] as InterruptingTask?
                if (existing != null) {
                    // An existing task in state 3 stops scheduling entirely; any other existing
                    // task is set to state 2 and replaced by a new one in state 1.
                    if (existing.state == 3) {
                        return null
                    }

                    existing.state = 2
                }

                val task: InterruptingTask = InterruptingTask()
                task.state = 1
                tasks[category] = task
                val scheduler: Scheduler? = this.second as Scheduler?
                Objects.requireNonNull(scheduler, "scheduler is null")
                // The returned completion waits 750 ms on the scheduler and then runs a Handler2
                // with the new task.
                return RxFactory.wrap(DelayTimer(750L, TimeUnit.MILLISECONDS, scheduler)).then(RxFactory.wrap(Handler2(task, 2)))
            }
        }

        // When the list is empty or the flag is set, a tracked task not in state 3 is moved to
        // state 2 and nothing is scheduled.
        if (tasks[category] != null) {
            val existing: InterruptingTask = tasks[category] as InterruptingTask
            if (existing.state != 3) {
                existing.state = 2
            }
        }

        return null
    }


    companion object {
        @JvmField
        var instance: NetHandler? = null

        /**
         * The handler must be of kind 12, since the URL is read from its first slot.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun postForm(handler: NetHandler, body: String, contentType: String?): AccountsPage {

            val url: String = handler.first as String

            val connection: HttpURLConnection = (URL(url).openConnection()) as HttpURLConnection

            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", contentType)
            // The length counts UTF-8 bytes, not characters; for example, a three-character body
            // containing é needs four bytes.
            connection.setRequestProperty("Content-Length", body.toByteArray(StandardCharsets.UTF_8).size.toString())

            val outputStream = connection.outputStream

            // Closing the writer and the stream finishes the request body before the response code
            // is read.
            outputStream.use {
                OutputStreamWriter(outputStream, StandardCharsets.UTF_8).use { writer ->
                    writer.write(body)
                    writer.flush()
                }
            }

            connection.connect()

            val responseCode = connection.responseCode

            // Only codes 200 through 299 pass; a 204 is accepted, while a 302 throws with the URL
            // and the code in the message.
            if (responseCode !in (HttpURLConnection.HTTP_OK until HttpURLConnection.HTTP_MULT_CHOICE)) {
                throw w_2("Unsuccessful response code from $url: $responseCode", 0)
            }

            val inputStream = connection.inputStream

            // A failure while reading the body yields an empty string instead of an exception.
            val returnedBody = kotlin.runCatching {
                inputStream.bufferedReader().use { with(ComposeUtils) { it.readFully() } }
            }.getOrNull() ?: ""


            // The content type comes from the response headers and can be null when the server
            // sends none.
            return AccountsPage(returnedBody, connection.contentType)
        }
    }
}
