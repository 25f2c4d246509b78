/*
 * Bundles many unrelated callback roles into one class. Each constructor stores a behaviour code
 * in a and the object to act on in b. Most methods cast b to the type their role expects and then
 * forward to it. apply, toString and constructor(kind) branch on a, while the other methods assume
 * the one kind whose constructor put the matching type into b. Calling a method on an instance
 * built for another kind throws a ClassCastException at the cast. The companion function n stands
 * on its own and picks an image shared by a list of tariffs.
 */
package g50

import app.ui6.ActionAdapter
import ad.d0
import android.util.Log
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForDataContract
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import app.callback2.CommunicationClient
import device.DeviceInfo
import tasks.c1_2
import image.ImageMap
import image.ImageSource
import image.ImageUrl
import java.util.LinkedList
import java.util.Objects
import java.util.Optional
import java.util.TreeMap
import java.util.concurrent.CancellationException
import app.core7.b0_2
import kotlin.coroutines.resume
import kotlin.jvm.internal.Intrinsics
import mapping.TaggedMapper
import mb0.o0_2
import app.payment6.EntityId
import app.payment6.Money
import app.payment6.PingMessage
import app.payment6.ResolutionImageEntry
import app.messages.ExtendedTariff
import app.messages.OrderDetails
import app.payment4.PaymentCard
import sorting.TaggedComparator
import app.address.AddressIndex
import app.address.TripStreamFactory
import app.core3.LocaleEvent
import app.session2.TrackingProcessor
import app.core2.CollectionUtils
import app.base.ObjectUtils
import video.VideoRequest
import camera.q0_2

/**
 * Shared implementation behind several callbacks; [a] selects the behaviour
 * and [b] holds the object it works on.
 */
class j_2 : p_2, mb0.n_2<Any, Any?>, c1_2, x4.q_2, h60.m, SuccessContinuation<ph.a_2?, Void?>, o0_2,
    h90.j_2<Any?, Any?>, h90.f_2<Any?> {
    /**
     * Behaviour code set by the constructor: apply distinguishes 26, 27 and everything else,
     * toString distinguishes 2, 12 and everything else, and the remaining methods ignore it.
     */
    @JvmField
    val a: Int

    /**
     * Object the selected behaviour works on; its runtime type depends on a, for example an
     * AddressIndex for the card queries or a TrackingProcessor for s.
     */
    @JvmField
    val b: Any?

    constructor(o: Any?, kind: Int) {
        // General constructor: the caller must pair kind with an object of the type that kind's
        // methods cast b to.
        a = kind
        b = o
    }

    companion object {
        /**
         * Returns the image shared by all tariffs in [list], or null if they differ.
         */
        @JvmStatic
        fun n(list: List<*>?): ImageSource? {
            // A null or empty list returns null straight away.
            if (list != null && !list.isEmpty()) {
                // The first tariff's images are the reference; if it has no image entries, the
                // method skips to the imageUrl comparison below with index still 1.
                val first = (list[0] as ExtendedTariff).images
                var index = 1
                if (first != null && first.entries != null) {
                    while (index < list.size) {
                        val other = (list[index] as ExtendedTariff).images
                        // A tariff whose images or entries are null is skipped rather than counted
                        // as a mismatch.
                        if (other != null) {
                            val otherEntries = other.entries
                            if (otherEntries != null) {
                                val firstEntries = first.entries
                                // Both lists are sorted with the same comparator before comparing,
                                // so entries that differ only in order still count as equal.
                                val comparator = TaggedComparator(1)
                                if (!ObjectUtils.areEqual(
                                        CollectionUtils.sortedWith(firstEntries, comparator),
                                        CollectionUtils.sortedWith(otherEntries, comparator),
                                    )
                                ) {
                                    return null
                                }
                            }
                        }
                        index++
                    }
                    // Built from the reference tariff only and keyed by resolution value; TreeMap
                    // keeps the keys in natural order, and a repeated resolution keeps its last
                    // url.
                    val map = TreeMap<Any?, Any?>()
                    for (entry in first.entries as ArrayList<ResolutionImageEntry>) {
                        map[entry.resolution.value] = entry.image.url
                    }
                    return ImageMap(map)
                }
                // Every tariff must carry an imageUrl equal under Objects.equals, so urls u, u, v
                // return null while u, u, u return ImageUrl.of(u).
                if ((list[0] as ExtendedTariff).imageUrl != null) {
                    val url = (list[0] as ExtendedTariff).imageUrl
                    while (index < list.size) {
                        if (!Objects.equals(url, (list[index] as ExtendedTariff).imageUrl)) {
                            return null
                        }
                        index++
                    }
                    return ImageUrl.of(url)
                }
            }
            // Also the result when the first tariff has neither image entries nor an imageUrl.
            return null
        }
    }

    /**
     * Splits offset, content size and window size into high and low 32-bit halves and adds the
     * offset halves to anchor.a and anchor.b. Each axis goes through d4_2.g, and the two results
     * are repacked into one Long. For example, offset (3 shl 32) or 5 shifts the first axis by 3
     * and the second by 5. Only the high half uses direction; the low half always passes true.
     */
    override fun a(anchor: t4.k_2, windowSize: Long, direction: t4.m, contentSize: Long): Long {
        // b must be a Function0 returning a t4.j_2 whose field a is read as two packed 32-bit
        // values.
        val offset = ((b as Function0<*>).invoke() as t4.j_2).a
        // x goes into the high 32 bits, y into the low 32 bits
        return (d4_2.g(
            anchor.a + (offset shr 32).toInt(),
            (contentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            direction == t4.m.Ltr,
        ).toLong() shl 32) or
            (d4_2.g(
                anchor.b + (offset and 0xffffffffL).toInt(),
                (contentSize and 0xffffffffL).toInt(),
                (windowSize and 0xffffffffL).toInt(),
                true,
            ).toLong() and 0xffffffffL)
    }

    /**
     * Wraps the throwable first in x90.d_2 and then in e90.k_2, and hands the result to the
     * consumer held in b.
     */
    override fun accept(o: Any?) {
        val error = o as Throwable
        val consumer = b as h90.f_2<Any?>
        Objects.requireNonNull(error, "error is null")
        consumer.accept(e90.k_2<Any?>(x90.d_2(error)))
    }

    /**
     * Spreads an argument array over a target of matching arity: code 26 expects 2 elements, 27
     * expects 4, and any other code 6. A wrong size makes require throw IllegalArgumentException.
     */
    override fun apply(o: Any?): Any? = when (a) {
        26 -> {
            val args = o as Array<*>
            require(args.size == 2) { "Array of size 2 expected but got ${args.size}" }
            (b as h90.c_2<Any?, Any?, Any?>).apply(args[0], args[1])
        }
        27 -> {
            val args = o as Array<*>
            require(args.size == 4) { "Array of size 4 expected but got ${args.size}" }
            (b as h90.h_2<Any?, Any?, Any?, Any?, Any?>).a(args[0], args[1], args[2], args[3])
        }
        else -> { val args = o as Array<*>
            require(args.size == 6) { "Array of size 6 expected but got ${args.size}" }
            val adapter = b as ActionAdapter
            // Fills this OrderDetails in place from the six elements and returns the same object;
            // an empty Optional sets title or price to null.
            val details = args[0] as OrderDetails
            val optional = args[1] as Optional<*>
            val optional1 = args[2] as Optional<*>
            val list = args[3] as List<*>
            val list1 = args[4] as List<*>
            val list2 = args[5] as List<*>
            // Index 1 supplies the title and index 2 the price, even though price is assigned
            // last.
            details.title = optional.orElse(null) as String?
            details.items = list
            details.options = list1
            details.services = list2
            details.price = optional1.orElse(null) as Money?
            details }
    }

    /**
     * Only checks that mb0.p0_2.b is non-null, throwing if it is null, and has no other effect.
     */
    override fun b() {
        Intrinsics.checkNotNullExpressionValue(mb0.p0_2.b, "NO_SOURCE_FILE")
    }

    /**
     * The when has only an else branch, so every code forwards the value unchanged to the consumer
     * in b.
     */
    override fun c(o: Any?) {
        return when (a) {
            else -> {
                (b as a6.a_2<Any?>).accept(o)
            }
        }
    }

    /**
     * Picks a gb0 wrapper from descriptor.f and a receiver count. The count is -1 when context
     * receivers exist; otherwise it is the number of non-null A0 and B0, from 0 to 2. For example,
     * f true, no context receivers, A0 set and B0 null give 1 and so gb0.n0.
     */
    override fun e(descriptor: pb0.g0_2, o: Any?): Any {
        val unit = o as Unit
        val container = b as gb0.h0_2
        Intrinsics.checkNotNullParameter(descriptor, "descriptor")
        Intrinsics.checkNotNullParameter(unit, "data")
        val collection = descriptor.V0()
        Intrinsics.checkNotNullExpressionValue(collection, "getContextReceiverParameters(...)")
        val receiverCount: Int = if (collection.isEmpty()) {
            (if (descriptor.A0 != null) 1 else 0) + if (descriptor.B0 != null) 1 else 0
        } else {
            -1
        }
        if (descriptor.f) {
            when (receiverCount) {
                -1 -> return gb0.r0_2(container, descriptor)
                0 -> return gb0.l0_2(container, descriptor)
                1 -> return gb0.n0(container, descriptor)
                2 -> return gb0.p0_2(container, descriptor)
            }
        } else {
            when (receiverCount) {
                -1 -> return gb0.r1_2(container, descriptor)
                0 -> return gb0.c1_2(container, descriptor)
                1 -> return gb0.f1_2(container, descriptor)
                2 -> return gb0.i1_2(container, descriptor)
            }
        }
        throw gb0.y1_2("Unsupported property: $descriptor")
    }

    /**
     * The Unit argument is only null-checked; the descriptor is wrapped together with the
     * container in b.
     */
    override fun f(descriptor: mb0.v_2, o: Any?): Any {
        val unit = o as Unit
        Intrinsics.checkNotNullParameter(descriptor, "descriptor")
        Intrinsics.checkNotNullParameter(unit, "data")
        return gb0.j0_2(b as gb0.h0_2, descriptor)
    }

    /**
     * Packs configuration and the nullable listener into an a_2 and launches it through b with a
     * null second argument.
     */
    override fun g(configuration: f50.f_2, listener: f50.e_2?) {
        Intrinsics.checkNotNullParameter(configuration, "configuration")
        (b as h.h_2<Any?>).a(
            a_2(configuration, listener), null
        )
    }

    /**
     * h, i and j all delegate to f, so these descriptor kinds get the same gb0.j0_2 wrapper.
     */
    override fun h(descriptor: pb0.i0_2, o: Any?): Any = f(descriptor, o)

    override fun i(descriptor: pb0.h_2, o: Any?): Any = f(descriptor, o)

    override fun j(descriptor: pb0.h0_2, o: Any?): Any = f(descriptor, o)

    /**
     * Copies every pending continuation into an array first and then cancels each with cause, so
     * changes to requests during cancellation do not alter which continuations are visited.
     */
    fun k(cause: CancellationException) {
        val requests = b as m2.b_2<*>
        val size = requests.c
        val continuations = arrayOfNulls<vd0.l>(size)
        for (index in 0 until size) {
            continuations[index] = (requests.a[index] as i1.f_2).b
        }
        for (index in 0 until size) {
            continuations[index]!!.x(cause)
        }
        // Returns quietly when no requests remain after cancelling; otherwise l1.a_2.c is called
        // with a message.
        if (requests.c == 0) {
            return
        }
        l1.a_2.c("uncancelled requests present")
    }

    /**
     * Passes the current active card values as the only array element to D on the store's update
     * stream.
     */
    fun l(): e90.l<*> {
        val store = (b as AddressIndex).store
        return store.updates.D(arrayOf<Collection<*>>(store.activeCards.values))
    }

    /**
     * Map lookup by id, null when the id has no name.
     */
    fun m(id: EntityId): String? = (b as AddressIndex).store.names[id] as String?

    fun o(collection: Collection<*>?): PaymentCard? {
        // Returns the first card found in the collection's iteration order, skipping ids with no
        // card; null for a null collection or when nothing matches.
        if (collection != null) {
            for (id in collection as Collection<EntityId>) {
                val card = (b as AddressIndex).store.cardsById[id] as PaymentCard?
                if (card != null) {
                    return card
                }
            }
        }
        return null
    }

    /**
     * Logs the error under the ObserverToConsumerAdapter tag instead of passing it on.
     */
    override fun onError(e1: Throwable) {
        ge.e_2.o("ObserverToConsumerAdapter", "Unexpected error in Observable", e1)
    }

    /**
     * Like g but without wrapping: the args are null-checked and launched through b as they are.
     */
    override fun p(o: Any?) {
        return when (a) {
            else -> {
                val args = o as h60.l
                Intrinsics.checkNotNullParameter(args, "args")
                (b as h.h_2<Any?>).a(args, null)
            }
        }
    }

    /**
     * True when some active card that is not closed belongs to a client whose entityId is in list;
     * copying the list into a HashSet makes each check a hash lookup. A null or empty list gives
     * false.
     */
    fun q(list: List<*>?): Boolean {
        if (list != null) {
            val set = HashSet(list)
            for (card in (b as AddressIndex).store.activeCards.values as Collection<PaymentCard>) {
                if (!card.isClosed() && set.contains((card.client as CommunicationClient).entityId as EntityId)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Maps the trip stream for id through TaggedMapper(13), then calls c with Boolean.FALSE.
     */
    fun r(id: EntityId): e90.t_2<Boolean> {
        return (b as TripStreamFactory).observe(id)
            .k(TaggedMapper(13))
            .c(java.lang.Boolean.FALSE)
    }

    /**
     * Handles a change in a fixed order: log it, resync on DATE_TIME, update the time display,
     * publish the change, notify open video requests, then handle network or time-format
     * specifics.
     */
    fun s(change: LocaleEvent) {
        return when (a) {
            else -> {
                val processor = b as TrackingProcessor
                val session = processor.session
                val logger = processor.logger
                logger.info("System configuration changed. Change = ".plus(change.toString()))
                // On DATE_TIME the status flag is pushed false and a ping stamped with the current
                // time goes out through both the messenger and the session.
                if (change == LocaleEvent.DATE_TIME) {
                    processor.status.updates.onNext(java.lang.Boolean.FALSE)
                    val messenger = processor.messenger
                    messenger.send(PingMessage(System.currentTimeMillis()))
                    session.send(PingMessage(System.currentTimeMillis()))
                }
                val display = session.timeDisplay
                // Ordinal 0 restamps the display with the session clock's time and refreshes it;
                // ordinal 4 only clears the cached text.
                when (change.ordinal) {
                    0 -> {
                        display.time = session.clock.now()
                        display.refresh()
                    }
                    4 -> {
                        display.cachedText = null
                    }
                }
                processor.configurationChanges.onNext(change)
                // Iterating a copy of the values means requests can be added or removed during
                // notification without breaking the loop; closed requests are skipped.
                for (request in ArrayList<VideoRequest>(processor.requests.values)) {
                    if (!request.closed) {
                        request.onConfigurationChanged(change)
                    }
                }
                // A restored connection triggers connect only when autoConnect is set, always
                // starts the reconnector and returns early; a disconnected network does nothing
                // more.
                if (change == LocaleEvent.NETWORK_CONNECTION_CHANGED) {
                    if ((processor.deviceInfo() as DeviceInfo).isNetworkConnected()) {
                        logger.info("Network connected. Try Connect")
                        val manager = processor.connectionManager
                        if (manager.autoConnect) {
                            manager.connector.connect()
                        }
                        processor.reconnector().start()
                        return
                    }
                } else if (change == LocaleEvent.TIME_FORMAT) {
                    // Takes the time format from the device and clears the display's cached text.
                    val format = (processor.deviceInfo() as DeviceInfo).timeFormat()
                    val currentDisplay = session.timeDisplay
                    currentDisplay.timeFormat = format
                    currentDisplay.cachedText = null
                }
                Unit
            }
        }
    }

    /**
     * Resumes each pending continuation with Unit, walking indices from range.a to range.b
     * inclusive, and resumes nothing when range.a exceeds range.b.
     */
    fun t() {
        return when (a) {
            else -> {
                val requests = b as m2.b_2<*>
                val range = cb0.k_2.g(0, requests.c)
                var index = range.a
                val last = range.b
                if (index <= last) {
                    while (true) {
                        val continuation = (requests.a[index] as i1.f_2).b
                        val value = Unit
                        continuation.resume(value)
                        if (index == last) {
                            break
                        }
                        index++
                    }
                }
                // Runs after the resumes, whether or not any of them ran.
                requests.g()
            }
        }
    }

    /**
     * Null settings log a warning and return an already-successful task, so the chain does not
     * fail. Otherwise the result completes when both hh.m.a(controller) and controller.m.E(...)
     * finish.
     */
    override fun then(o: ph.a_2?): Task<Void?> = when (a) {
        else -> {
            val settings = o
            val controller = (b as hh.k_2).e
            val result: Task<Void?> = if (settings == null) {
                Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
                Tasks.forResult(null)
            } else {
                Tasks.whenAll(hh.m.a(controller), controller.m.E(null, controller.e.a))
            }
            result }
    }

    /**
     * Code 2 joins the char arrays in the LinkedList while holding its monitor, so code
     * synchronising on the same list cannot change it mid-iteration; ['a','b'] and ['c'] give
     * "ab\nc\n". Code 12 prints the fragment and a map's key set. Other codes use the default
     * toString.
     */
    override fun toString(): String = when (a) {
        2 -> synchronized(b as LinkedList<*>) {
            val builder = StringBuilder()
            for (line in b as LinkedList<*>) {
                builder.append(line as CharArray)
                builder.append('\n')
            }
            builder.toString()
        }
        12 -> {
            val fragment = b as dc0.p_2
            "$fragment: ${(android.support.v4.media.session.a_2.x(fragment.w, dc0.p_2.t0[0]) as Map<*, *>).keys}"
        }
        else -> super.toString()
    }

    constructor(value: kd.b_2) {
        // Kind 6: d0.i is applied to value before it is stored.
        a = 6
        d0.i(value)
        b = value
    }

    constructor(validator1: i70.i_2) {
        // Kind 10 keeps the object as is.
        a = 10
        b = validator1
    }

    constructor(container: gb0.h0_2) {
        // Kind 1: e, f, h, i and j cast this container back out of b.
        a = 1
        b = container
    }

    constructor(packageFragment: dc0.p_2) {
        // Kind 12: the fragment that toString code 12 prints.
        a = 12
        b = packageFragment
    }

    constructor(launcher: h.h_2<*>) {
        // Kind 5: g and p launch their arguments through this launcher.
        a = 5
        b = launcher
    }

    constructor(activity: CollectBankAccountActivity, intentBuilder: Function1<Any?, Any?>, callback: c60.d_2) {
        // Kind 0 registers the contract with the activity through A, with callback wrapped in
        // ew.d_2, and keeps the returned launcher in b.
        a = 0
        val contract = FinancialConnectionsSheetForDataContract(intentBuilder)
        val activityResultLauncher = activity.A(ew.d_2(callback, 1), contract)
        b = activityResultLauncher
    }

    constructor(
        storageManager: fd0.k_2,
        moduleDescriptor: pb0.z_2,
        classDataFinder: zu.a_2,
        annotationAndConstantLoader: q0_2,
        packageFragmentProvider: cc0.d_2,
        notFoundClasses: nq.a_2,
        kotlinTypeChecker: hd0.k_2,
        typeAttributeTranslators: j90.a_2,
    ) {
        // Kind 11 fills in the remaining constructor arguments with fixed defaults and stores the
        // assembled cd0.j_2 in b.
        a = 11
        val errorReporter = rb0.d_2.a
        val builtIns = moduleDescriptor.d
        // When builtIns is not an lb0.j_2, additionalParts and declarationFilter fall back to
        // ob0.a_2.b and ob0.a_2.d.
        val jvmBuiltIns = if (builtIns is lb0.j_2) builtIns else null
        val registry = ic0.f_2.a
        val emptyList = kotlin.collections.j0_2.a
        val additionalParts: ob0.b_2 = jvmBuiltIns?.K() ?: ob0.a_2.b
        val declarationFilter: ob0.d_2 = jvmBuiltIns?.K() ?: ob0.a_2.d
        val resolver = oc0.g_2.a
        val support = b0_2(storageManager, emptyList)
        val translators = typeAttributeTranslators.a as List<*>
        val defaultSettings = cd0.k_2.e
        b = cd0.j_2(
            storageManager, moduleDescriptor, classDataFinder, annotationAndConstantLoader, packageFragmentProvider,
            errorReporter, registry, emptyList, notFoundClasses, additionalParts, declarationFilter, resolver,
            kotlinTypeChecker, support, translators, defaultSettings,
        )
    }

    constructor(kind: Int) {
        a = kind
        when (kind) {
            // Kind 9 gets an m2.b_2 backed by a 16-slot array, the shape k and t read; any other
            // kind gets an empty LinkedList, which toString code 2 expects.
            9 -> b = m2.b_2(arrayOfNulls<i1.f_2>(16))
            else -> {
                val limits = gn.b_2.n
                val first = limits.j
                b = LinkedList<Any?>()
                Math.min(first, limits.k)
            }
        }
    }

    constructor(crashlytics: hh.k_2?, name: String?) {
        // Kind 7: then reads field e of the stored object.
        a = 7
        b = crashlytics
    }
}
