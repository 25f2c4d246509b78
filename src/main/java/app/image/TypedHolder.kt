/*
 * Provides one class whose three untyped slots, primary, secondary and tertiary, take a meaning
 * set by the constructor used and, in places, by kind. Each method casts the slots to the types it
 * needs, so a method called on an instance built for another role throws ClassCastException. Roles
 * include an image source over a rewindable file descriptor, a reference-counted owner of a
 * processor (attach/detach), a subscriber that forwards only its first terminal event, an upload
 * response handler, a list-change applier, and an option array edited by putEntry and read by
 * build. Only clone and toString branch on kind.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.ParcelFileDescriptor

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.google.android.gms.internal.measurement.b_2

import app.bitmap.HardwareFlags
import app.bitmap.HardwareGate
import app.bitmap.ImageInput
import app.bitmap.StreamWrapper
import app.cancel.CancelTask
import app.checks.ParameterGuard
import app.client.ClientConnection
import app.concurrent.DelayedCallableFuture
import app.config.ConfigHandle
import app.core.Subscriber
import app.core3.ConnectionHandle
import app.core6.StringState
import app.core7.CoroutineUtils2
import app.dispatchers.HolderCallback
import app.dispose.Disposable
import app.dispose.Disposables
import app.emit.Emitter
import app.frames.OutgoingFrame
import app.functions.HolderMapper
import futures.ResultCompleter as Handler
import app.futures.Source
import app.grpc.AddressAttributes
import app.grpc.MetaKeys
import app.grpc.OptionKey
import app.grpc.OptionValue
import app.imaging.MainHandler
import app.json.ParsedObject
import app.lifecycle.ProcessorListener
import app.listdata.ListHolder
import app.listeners.HolderListener
import app.lists.Decoder
import logging.Logger2
import app.measure.AnalyticsRuntime
import app.measure.Countdown
import app.measure.MeasurementFlags
import app.measure.ServiceComponent
import app.measure.StatusUpdate
import app.measure.TypedReader
import app.measure.UploadRow
import app.measure.UploadStatus
import app.messages.LogoutInvocation
import app.messages.MessageType
import app.messages.SessionCloseType
import app.navigation.ActivityNavigator2
import app.navigation.TipsSource
import app.notify.Notifier
import app.parsers.ParserEntry
import app.parsing.ValueSource
import app.pool.BufferHolder
import app.processing.ProcessorHolder
import app.range.RangeState
import app.registry.MultiMap
import app.replay.CompletingStream
import app.replay.MappedStream
import app.session.MessageDispatcher
import app.state.ValueHolder
import app.subchannel.SubchannelArgs
import app.sync.SyncState
import app.sync2.PreferenceStore
import app.tasks.SwitchTask
import app.types.ClassifierInfo
import app.util.Preconditions

import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class TypedHolder : ImageInput, Source, TypedReader, Subscriber, Decoder, Emitter, Cloneable {
    /**
     * Assigned by every constructor. Beyond the kind-only constructor, only clone (kind 3) and
     * toString (kind 5) read it.
     */
    @JvmField val kind: Int
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null

    /**
     * Argument order differs from the four-slot constructor below: tertiary comes second and
     * primary third.
     */
    constructor(kind: Int, tertiary: Any?, primary: Any?, secondary: Any?, flag: Boolean) {
        this.kind = kind
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Kind 5 gets three StringBuilders with initial capacities 512, 256 and 256, and toString
     * returns primary's text. Every other kind gets two new b_2 values and an empty list.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                primary = StringBuilder(512)
                secondary = StringBuilder(256)
                tertiary = StringBuilder(256)
            }
            else -> {
                primary = b_2("", 0L, null)
                secondary = b_2("", 0L, null)
                tertiary = ArrayList<b_2>()
            }
        }
    }

    /**
     * Produces kind 3, the only kind clone() accepts. The secondary slot holds value.clone(), not
     * the same reference as primary.
     */
    constructor(value: b_2) {
        this.kind = 3
        primary = value
        secondary = value.clone()
        tertiary = ArrayList<b_2>()
    }

    /**
     * tertiary stays null here, so the first attach creates and starts the processor.
     */
    constructor(navigator: ActivityNavigator2) {
        this.kind = 6
        secondary = HashSet<Any?>()
        primary = navigator
    }

    /**
     * Both the callback registered under 271 and the COUPON listener receive this instance, so the
     * dispatcher keeps a reference to the holder.
     */
    constructor(dispatcher: MessageDispatcher) {
        this.kind = 14
        primary = Countdown(11)
        secondary = ValueHolder()
        tertiary = ValueHolder()
        dispatcher.register(271, HolderCallback(this, 27))
        val listener = HolderListener(this, 21)
        dispatcher.subscribe(MessageType.COUPON, listener)
    }

    /**
     * Reads a saved tips object once. For each field whose value is a non-null string, it parses a
     * double and launches a stream over tip changes, mapped by HolderMapper and consumed by a
     * TipConsumer carrying that number. The first exception logs and ends the loop, but streams
     * launched for earlier fields keep running.
     */
    constructor(store: PreferenceStore, tips: TipsSource) {
        this.kind = 0
        primary = Logger2.getLogger(TypedHolder::class.java)
        secondary = store
        tertiary = tips
        val saved = store.getString("PASSENGER_TIPS_TAG", null)
        if (saved != null) {
            try {
                for (entry in ParsedObject(saved).fields.entries) {
                    val value = entry.value as String?
                    if (value != null) {
                        // For example, "1.5" gives 1.5; "abc" throws NumberFormatException, which
                        // the catch below logs.
                        val parsed = value.toDouble()
                        val changes = (tertiary as TipsSource).account.profile.tips.changes()
                        val mapper = HolderMapper(this, 25)
                        val mapped = CoroutineUtils2.wrap(MappedStream(changes, mapper, 3))
                        val consumer = TipConsumer(this, parsed)
                        CoroutineUtils2.wrapCompletion(CompletingStream(mapped, consumer)).launch()
                    }
                }
            } catch (e: Exception) {
                (primary as Logger2).error("Error on load obsolete tips value.", e)
            } finally {
                // the stored value is obsolete and is dropped whether or not it was applied
                store.remove("PASSENGER_TIPS_TAG")
            }
        }
    }

    /**
     * Stores a classifier, its argument list and an optional enclosing holder, forming a chain
     * through tertiary.
     */
    constructor(classifierDescriptor: ClassifierInfo, arguments: List<*>, outer: TypedHolder?) {
        this.kind = 9
        primary = classifierDescriptor
        secondary = arguments
        tertiary = outer
    }

    /**
     * tertiary captures source.value once at construction. isActive later compares the current
     * value against this snapshot by identity.
     */
    constructor(source: ValueSource, parent: TypedHolder?) {
        this.kind = 11
        primary = source
        secondary = parent
        tertiary = source.value
    }

    /**
     * Both null checks run before any slot is written. Wrapping the descriptor in a rewinder lets
     * each parser below read from offset 0.
     */
    constructor(descriptor: ParcelFileDescriptor, parsers: ArrayList<*>?, bufferHolder: BufferHolder?) {
        this.kind = 4
        Preconditions.requireNonNull(bufferHolder, "Argument must not be null")
        primary = bufferHolder
        Preconditions.requireNonNull(parsers, "Argument must not be null")
        secondary = parsers
        tertiary = ParcelFileDescriptorRewinder(descriptor)
    }

    constructor(config: ConfigHandle) {
        this.kind = 12
        primary = config
    }

    /**
     * Adds a CancelTask to the item before storing the item in the future's completer. Returns a
     * label string built from the callable in secondary.
     */
    override fun schedule(item: Handler): Any {
        item.add(CancelTask(this, 2), com.bumptech.glide.e_2.j())
        (tertiary as DelayedCallableFuture).completer.set(item)
        return "HandlerScheduledFuture-" + (secondary as Callable<*>).toString()
    }

    override fun stopBuffering() {}

    /**
     * Supported only for kind 3. The copy is built from a clone of primary, so its secondary is a
     * clone of that clone. Each element of the tertiary list is cloned into the new list; any
     * other kind throws CloneNotSupportedException.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any =
        when (kind) {
            3 -> {
                TypedHolder(
                    ((primary as b_2).clone()) as b_2
                ).apply {
                    (tertiary as ArrayList<b_2>).addAll(
                        (this@TypedHolder.tertiary as ArrayList<b_2>).map {
                            it.clone() as b_2
                        }
                    )
                }
            }
            else -> throw CloneNotSupportedException()
        }

    /**
     * Expects primary to be set by setAddresses, secondary to be an AddressAttributes, and
     * tertiary to be the pair array that putEntry maintains.
     */
    fun build(): SubchannelArgs =
        SubchannelArgs(primary as List<*>, secondary as AddressAttributes, tertiary as Array<Array<Any?>>)

    fun attach(item: Any?): ProcessorHolder = synchronized(this) {
        if (tertiary == null) {
            val h = ProcessorHolder(this, primary as ActivityNavigator2)
            tertiary = h
            h.start()
        }
        (secondary as HashSet<Any?>).add(item)

        tertiary as ProcessorHolder
    }

    @Synchronized
    fun detach(item: Any?) {
        // Teardown runs only when the item was present and the set is now empty. For example:
        // attach A, attach B, detach A keeps the processor running; detach B then stops it.
        if ((secondary as HashSet<Any?>).remove(item) && (secondary as HashSet<Any?>).isEmpty()) {
            val processor = tertiary as ProcessorHolder
            val logger = processor.logger
            logger.info("Processor({}) is stopping...", *arrayOf<Any?>(processor))
            val listeners = processor.listeners
            if (listeners != null) {
                // Listeners are told in reverse list order, last added first.
                for (index in listeners.size - 1 downTo 0) {
                    (listeners[index] as ProcessorListener).onStopped(processor)
                }
            }
            val connection: ConnectionHandle? = processor.activeConnection()
            if (connection != null) {
                (connection as ClientConnection).disconnect(null)
            }
            val session = processor.session
            // The logout frame is sent only when a channel exists and the session is open; "Exit
            // sent." is logged whenever a channel exists.
            if (session.channel != null) {
                val invocation = LogoutInvocation(SessionCloseType.EXIT)
                if (session.isOpen()) {
                    session.send(OutgoingFrame(invocation))
                }
                processor.logger.debug("Exit sent.")
            }
            processor.sync.cancel()
            val engine = processor.sync.engine
            engine.stop()
            val state = engine.lock as SyncState
            // The connect scheduler is shut down while holding the SyncState lock.
            synchronized(state) {
                val schedulers = state.schedulers
                schedulers.coreSyncScheduler
                schedulers.connectScheduler.shutdown()
            }
            (processor.mainHandler as MainHandler).removeCallbacksAndMessages(null)
            val heartbeat = processor.heartbeat
            heartbeat.listener = null
            heartbeat.stop()
            processor.pendingItems.clear()
            processor.owner.remove(processor)
            processor.logger.info("Processor({}) is stopped.", processor)
            // Clearing the slot lets a later attach build and start a new processor.
            tertiary = null
        }
    }

    override fun onSubscribe(node: Disposable) {
        (primary as Disposables).add(node)
    }

    /**
     * The flag lets only the first terminal event through. Resources in primary are disposed
     * before the downstream subscriber is told.
     */
    override fun onComplete() {
        if ((secondary as AtomicBoolean).compareAndSet(false, true)) {
            (primary as Disposables).dispose()
            (tertiary as Subscriber).onComplete()
        }
    }

    override fun onError(error: Throwable) {
        // An error arriving after termination goes to CoroutineUtils2.report rather than to the
        // subscriber.
        if ((secondary as AtomicBoolean).compareAndSet(false, true)) {
            (primary as Disposables).dispose()
            (tertiary as Subscriber).onError(error)
        } else {
            CoroutineUtils2.report(error)
        }
    }

    fun setAddresses(items: List<Any?>) {
        // An empty list is rejected. The rest are copied into a new list and wrapped read-only, so
        // later changes to the caller's list do not reach primary.
        ParameterGuard.check(!items.isEmpty(), "addrs is empty")
        primary = Collections.unmodifiableList(ArrayList(items))
    }

    /**
     * Success requires code 200, 204 or 304 and no exception. For example, code 200 with an
     * exception takes the failure path.
     */
    override fun onResponse(status: String?, code: Int, error: Throwable?, data: ByteArray?, headers: Map<*, *>?) {
        val component = primary as ServiceComponent
        component.checkOnWorker()
        val row = tertiary as UploadRow
        val sendResult: UploadStatus
        if ((code == 200 || code == 204 || code == 304) && error == null) {
            val logger = (component.runtime as AnalyticsRuntime).logger
            AnalyticsRuntime.checkInitialized(logger)
            logger.verbose.logValue(row.rowId, "[sgtm] Upload succeeded for row_id")
            sendResult = UploadStatus.SUCCESS
        } else {
            val logger = (component.runtime as AnalyticsRuntime).logger
            AnalyticsRuntime.checkInitialized(logger)
            logger.warning.logDetails("[sgtm] Upload failed for row_id. response, exception", row.rowId, code, error)
            // listed response codes are retried later instead of failing
            sendResult = if ((MeasurementFlags.BACKOFF_CODES.value(null) as String).split(",").contains(code.toString())) {
                UploadStatus.BACKOFF
            } else {
                UploadStatus.FAILURE
            }
        }

        val result = secondary as AtomicReference<Any?>
        val service = (component.runtime as AnalyticsRuntime).uploadService()
        val rowId = row.rowId
        val update = StatusUpdate(sendResult.code, rowId, row.extras)
        service.verifyWorkerThread()
        service.verifyConnected()
        val context = service.createContext(true)
        // The status update is dispatched only after the worker-thread and connection checks pass;
        // either check can throw before anything is sent.
        service.dispatch(SwitchTask(14, service, context, update, false))
        val logger = (component.runtime as AnalyticsRuntime).logger
        AnalyticsRuntime.checkInitialized(logger)
        logger.verbose.logValues(rowId, sendResult, "[sgtm] Updated status for row_id")
        // The result is published last, under its own monitor, and notifyAll wakes any thread
        // waiting on that reference after the status task has been dispatched.
        synchronized(result) {
            result.set(sendResult)
            (result as java.lang.Object).notifyAll()
        }
    }

    /**
     * Searches the pairs for one whose first element equals MetaKeys.KEY and replaces it. If none
     * matches, a new array one row longer is made and the old rows are copied in. For example, two
     * entries without the key become three, and the new pair lands at index 2.
     */
    fun putEntry(any: OptionValue?) {
        val key: OptionKey = MetaKeys.KEY
        var index = (tertiary as Array<Array<Any?>>).indexOfFirst { entry -> key == entry[0] }
        if (index == -1) {
            val entries = tertiary as Array<Array<Any?>>
            val grown = java.lang.reflect.Array
                .newInstance(
                    Any::class.java,
                    entries.size + 1, 2
                ) as Array<Array<Any?>>
            System.arraycopy(
                entries,
                0,
                grown,
                0,
                entries.size
            )
            tertiary = grown
            index = grown.size - 1
        }
        (tertiary as Array<Array<Any?>>)[index] = arrayOf<Any?>(key, any)
    }

    val isActive: Boolean
        get() = (primary as StringState).value !== tertiary || ((secondary as TypedHolder?)?.isActive == true)

    /**
     * Overwrites in place without changing the size. For example, position 2, count 3, offset 5
     * sets items[2..4] to primary[5..7], then notifies the range.
     */
    override fun move(position: Int, count: Int, offset: Int) {
        val items: MutableList<Any?> = (tertiary as ListHolder).items
        for (idx in 0 until count)
            items[position + idx] = (primary as List<Any?>)[offset + idx]
        (secondary as Notifier).notifyMoved(false, RangeState(position, count))
    }

    override fun insert(position: Int, count: Int, offset: Int) {
        val items: MutableList<Any?> = (tertiary as ListHolder).items
        for (idx in 0 until count)
            // Adding at ascending positions keeps the source order. Each insert shifts later items
            // to the right.
            items.add(position + idx, (primary as List<Any?>)[offset + idx])
        (secondary as Notifier).notifyInserted(false, RangeState(position, count))
    }

    override fun remove(position: Int, count: Int) {
        val items: MutableList<Any?> = (tertiary as ListHolder).items
        for (idx in 0 until count)
            // Each removal shifts the next item into position, so the same index is removed count
            // times. For example, position 1 and count 2 on [a,b,c,d] leave [a,d].
            items.removeAt(position)
        (secondary as Notifier).notifyRemoved(false, RangeState(position, count))
    }

    /**
     * Tries the parsers in list order, each on a fresh stream over the rewound descriptor. The
     * first result other than -1 wins, and -1 means none succeeded. The finally block releases the
     * stream and rewinds again, so the next parser or caller starts at offset 0.
     */
    @Throws(IOException::class)
    override fun readDimensions(): Int {
        val parsers = (secondary as List<Any?>)
        val rewinder = tertiary as ParcelFileDescriptorRewinder
        val bufferHolder = (primary as BufferHolder)
        val parserSize = parsers.size
        for (i in 0 until parserSize) {
            val parser = parsers[i] as ParserEntry
            var stream: StreamWrapper? = null
            try {
                stream = StreamWrapper(FileInputStream(rewinder.rewindAndGet().fileDescriptor), bufferHolder)
                val size = parser.dimensions(stream, bufferHolder)
                if (size != -1) {
                    return size
                }
            } finally {
                stream?.release()
                rewinder.rewindAndGet()
            }
        }
        return -1
    }

    /**
     * Follows the same per-parser rewind loop as readDimensions, returning the first type other
     * than UNKNOWN, or UNKNOWN if none is found.
     */
    @Throws(IOException::class)
    override fun imageType(): ImageType {
        val parsers = (secondary as List<Any?>)
        val rewinder = tertiary as ParcelFileDescriptorRewinder
        val bufferHolder = (primary as BufferHolder)
        val parserSize = parsers.size
        for (i in 0 until parserSize) {
            val parser = parsers[i] as ParserEntry
            var stream: StreamWrapper? = null
            try {
                stream = StreamWrapper(FileInputStream(rewinder.rewindAndGet().fileDescriptor), bufferHolder)
                val type = parser.type(stream)
                if (type != ImageType.UNKNOWN) {
                    return type
                }
            } finally {
                stream?.release()
                rewinder.rewindAndGet()
            }
        }
        return ImageType.UNKNOWN
    }

    /**
     * Follows the same per-parser rewind loop as readDimensions, returning true on the first
     * parser that reports true, and false otherwise.
     */
    @Throws(IOException::class)
    override fun hasPermission(): Boolean {
        val parsers = (secondary as List<Any?>)
        val rewinder = tertiary as ParcelFileDescriptorRewinder
        val bufferHolder = (primary as BufferHolder)
        val parserSize = parsers.size
        for (i in 0 until parserSize) {
            val parser = parsers[i] as ParserEntry
            var stream: StreamWrapper? = null
            try {
                stream = StreamWrapper(FileInputStream(rewinder.rewindAndGet().fileDescriptor), bufferHolder)
                val hasAlpha = parser.hasPermission(stream, bufferHolder)
                if (hasAlpha) {
                    return true
                }
            } finally {
                stream?.release()
                rewinder.rewindAndGet()
            }
        }
        return false
    }

    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        val descriptor: FileDescriptor = (tertiary as ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor
        // UPSIDE_DOWN_CAKE is API level 34, so this path runs only on that exact release, with a
        // hardware config requested and both gates allowing it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE && options.inPreferredConfig == Bitmap.Config.HARDWARE && ((HardwareFlags.ENABLED.get() as Boolean) && HardwareGate.allow(this))) {
            // decode as ARGB_8888 first, then copy into a hardware bitmap
            val result: Bitmap?
            Preconditions.check(options.inPreferredConfig == Bitmap.Config.HARDWARE, "")
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            var decoded: Bitmap? = null
            return try {
                decoded = BitmapFactory.decodeFileDescriptor(descriptor, null, options)
                if (decoded == null) {
                    return null
                }
                result = HardwareGate.copy(decoded)
                decoded.recycle()
                decoded = null
                result
            } finally {
                decoded?.recycle()
                // Restores the caller's requested config even when decoding returns null or the
                // copy throws. The intermediate bitmap is recycled if the copy fails.
                options.inPreferredConfig = Bitmap.Config.HARDWARE
            }
        }
        return BitmapFactory.decodeFileDescriptor(descriptor, null, options)
    }

    /**
     * Removes the function in tertiary from the list stored under the namespace. The list is
     * written back only if it still has entries.
     */
    fun removeListener() {
        val map = primary as MultiMap
        val namespace = secondary as String
        val list = map.get(namespace) as MutableList<Any?>?

        if (list != null) {
            list.remove(tertiary as () -> Any?)
        }
        if (list != null && !list.isEmpty()) {
            map.put(namespace, list)
        }
    }

    /**
     * Only kind 5 overrides the default, returning the text accumulated in primary.
     */
    override fun toString(): String =
        when (kind) {
            5 -> (primary as StringBuilder).toString()
            else -> super.toString()
        }
}
