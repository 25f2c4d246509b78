/*
 * Bundles many unrelated behaviours into one class: every instance holds a fixed integer kind and
 * two untyped slots, primary and secondary, filled by whichever constructor built it. Each method
 * casts those slots to the types its matching constructor stored, so calling a method on an
 * instance from a different constructor fails with ClassCastException. Only apply_2, toString and
 * the int constructors branch on kind. The rest assume their slot layout, for example a sentinel
 * head plus key map for the grouped list methods, or a path plus channel for lock. A static helper
 * walks a node tree recursively and is independent of any instance.
 */
package app.dispatch7

import ae0.u_2
import android.content.Context
import android.util.SparseIntArray
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import callback.ResultCallback
import callback.SelectCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.lanviren.taxi.customer.application.PassengerApp
import e90.v_2
import input.Input
import items.OptionItemView
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.channels.FileChannel
import java.util.Optional
import java.util.concurrent.ScheduledFuture
import logging.Logger
import option.MethodOption
import org.tensorflow.lite.TensorFlowLite
import processing.ProcessCall
import processing.Processor
import provider.StateProvider
import request.StateRequest
import requirement.Requirement
import selection.ItemId
import selection.ListItem
import selection.SelectionList
import state.ServiceState
import state.ServiceStates
import store.Store
import analytics.tracker.r2_2
import app.chain.o_2
import w3.d0
import w3.h0_2
import w3.m
import w3.p_2
import z70.l1_2

/**
 * Holds two objects whose meaning depends on [kind].
 */
open class TaggedHolder : RemoteConfig, SelectionList, h90.j_2<Any?, Any?>, h90.b_2<Any?, Any?>,
    OnCompleteListener<Any?>, v_2<Any?> {

    /**
     * Set once per constructor; other methods never check it before casting the slots.
     */
    @JvmField
    val kind: Int

    /**
     * Meaning depends on the constructor; lock and get_connection reassign it after construction.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot; lock sets it back to null when locking fails.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Stores the values as given, without checking that they match kind.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    companion object {
        /**
         * Visits root and then, depth-first, every child returned by z(), but only while each
         * node's V0 is positive.
         */
        @JvmStatic
        fun dispatchToSubtree(root: h0_2) {
            // A node with V0 of zero or less is left untouched: no scan, no clearing of U0 and no
            // descent into its children.
            if (root.V0 > 0) {
                val state = root.M0.d
                val idle = d0.Idle
                // The chain scan needs M0.d to be Idle, p(), q() and W0 all false and J() true; U0
                // is cleared and children are visited even when this fails.
                if (state == idle && !root.p() && !root.q() && !root.W0 && root.J()) {
                    var head: o_2? = root.L0.g
                    // If bit 0x100 is clear in the first chain node's d word, none of the chain is
                    // visited.
                    if ((head!!.d and 0x100) != 0) {
                        while (head != null) {
                            // Only chain nodes whose c word has bit 0x100 are expanded; the walk
                            // along f continues either way.
                            if ((head.c and 0x100) != 0) {
                                var current: o_2? = head
                                // Holds pending matching siblings; it is created with room for 16
                                // only when some node has two or more matching children.
                                var pending: m2.b_2<*>? = null
                                while (current != null) {
                                    // p_2 nodes are handed to x with the result of w3.f_2.t for
                                    // flag value 256, the same bit as 0x100.
                                    if (current is p_2) {
                                        current.x(w3.f_2.t(current, 256))
                                    } else if ((current.c and 0x100) != 0 && current is m) {
                                        // Counts children with bit 0x100. With one match it
                                        // becomes current directly; with A, B, C matching, A is
                                        // taken at first, then at B both A and B go to pending and
                                        // current is cleared, and C is pushed after them.
                                        var child: o_2? = current.w0
                                        var matches = 0
                                        while (child != null) {
                                            if ((child.c and 0x100) != 0) {
                                                matches++
                                                if (matches == 1) {
                                                    current = child
                                                } else {
                                                    if (pending == null) {
                                                        pending = m2.b_2(arrayOfNulls<o_2>(16))
                                                    }
                                                    if (current != null) {
                                                        pending.b(current)
                                                        current = null
                                                    }
                                                    pending.b(child)
                                                }
                                            }
                                            child = child.f
                                        }
                                        // A single matching child is processed next without
                                        // touching pending.
                                        if (matches == 1) {
                                            continue
                                        }
                                    }
                                    // Otherwise the next node comes from pending; the inner loop
                                    // ends once w3.f_2.f returns null.
                                    current = w3.f_2.f(pending)
                                }
                            }
                            // The walk along the chain stops at the first node whose d word lacks
                            // bit 0x100.
                            if ((head.d and 0x100) == 0) {
                                break
                            }
                            head = head.f
                        }
                    }
                }
                // Cleared on every node that passed the V0 check, whether or not the scan ran.
                root.U0 = false
                val children = root.z()
                val items = children.a
                val count = children.c
                // Only the first c entries of the backing array are live; recursion depth grows
                // with tree depth.
                for (i in 0 until count) {
                    dispatchToSubtree(items[i] as h0_2)
                }
            }
        }
    }

    /**
     * Expects the list stored by the items and callback constructor.
     */
    override fun size3(): Int {
        return (primary as ArrayList<*>).size
    }

    /**
     * Both slots act as functions on o2: secondary gives the key, primary the value, and a
     * repeated key replaces the earlier value.
     */
    override fun accept(o1: Any?, o2: Any?) {
        (o1 as MutableMap<Any?, Any?>).put(
            (secondary as h90.j_2<Any?, Any?>).apply_2(o2),
            (primary as h90.j_2<Any?, Any?>).apply_2(o2)
        )
    }

    /**
     * Kind 5 maps an Optional of ServiceState to a result; every other kind wraps the input in a
     * ProcessCall.
     */
    override fun apply_2(value: Any?): Any? {
        when (kind) {
            5 -> {
                val optional = value as Optional<*>
                val result: e90.g_2<*>
                // A present value is mapped by ordinal: 0 gives j(true), 1 gives j(false), 2 gives
                // xa.g_2.o(p90.o_2.a), and any other ordinal throws ia0.p_2.
                if (optional.isPresent) {
                    val ordinal = (optional.get() as ServiceState).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw ia0.p_2(0)
                            }
                            result = xa.g_2.o(p90.o_2.a)
                        } else {
                            result = e90.g_2.j(false)
                        }
                    } else {
                        result = e90.g_2.j(true)
                    }
                } else {
                    // An empty Optional builds a StateRequest from the Context in primary and the
                    // StateProvider in secondary.
                    val logger = ServiceStates.logger
                    val context = primary as Context
                    val provider = secondary as StateProvider
                    val request = StateRequest(context, provider, 1)
                    result = xa.g_2.o(p90.f_2(request, 1))
                }
                return result
            }
            else -> {
                // Any kind other than 5 lands here, so the slots must hold a Processor and a
                // Requirement.
                val it = value as Input
                val processor = primary as Processor
                // Only Requirement.REQUIRED yields true; any other value yields false.
                val required = (secondary as Requirement) == Requirement.REQUIRED
                val call = ProcessCall(it, required, processor)
                val single: e90.t_2<*> = xa.g_2.q(s90.d_2(call, 0))
                return single
            }
        }
    }

    /**
     * Passes the argument on unchanged to the downstream in primary.
     */
    override fun b(s: f90.c_2) {
        (primary as v_2<Any?>).b(s)
    }

    /**
     * Marks the handle first, then cancels the future with false, so a task already running is not
     * interrupted.
     */
    fun cancel() {
        (primary as l1_2).b = true
        (secondary as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Delegates to the wrapped config and logs the key with its result; a null result is logged
     * with its own message and still returned.
     */
    override fun getValue(key: String): String? {
        val logger = primary as Logger
        val value = (secondary as RemoteConfig).getValue(key)
        if (value == null) {
            logger.log("Requested \"$key\" key from remote config. Result is null")
            return value
        }
        logger.log("Requested \"$key\" key from remote config. Result: \"$value\"")
        return value
    }

    /**
     * Looks up the option at the item's position; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    override fun select(itemId: ItemId) {
        val onSelect = secondary as SelectCallback
        val method = ((primary as ArrayList<*>)[itemId.position] as MethodOption).method
        onSelect.invoke(method)
    }

    /**
     * Fills the row's image and label from the option at the same position used by select.
     */
    override fun bind(itemId: ItemId, item: ListItem) {
        val option = (primary as ArrayList<*>)[itemId.position] as MethodOption
        val view = item as OptionItemView
        view.image.setImage(option.image)
        view.label.setText(option.title)
    }

    /**
     * Logs only the number of entries, not the keys.
     */
    override fun getAll(): Map<*, *> {
        val all = (secondary as RemoteConfig).getAll()
        (primary as Logger).log("Requested all keys from remote config. Size: " + all.size)
        return all
    }

    /**
     * Writes nothing when the view model's collection count is zero. Lines are indented by s, then
     * by s plus four spaces, then by two more for loader and callback details.
     */
    fun dump(s: String, writer: PrintWriter) {
        val viewModel = secondary as e7.c_2
        if (viewModel.b.c > 0) {
            writer.print(s)
            writer.println("Loaders:")
            val inner = "$s    "
            for (i in 0 until viewModel.b.c) {
                val info = viewModel.b.f(i) as e7.a_2
                writer.print(s)
                writer.print("  #")
                writer.print(viewModel.b.a[i])
                writer.print(": ")
                writer.println(info.toString())
                writer.print(inner)
                writer.print("mId=")
                // mId, mArgs, waiting and mProcessingChange are written as fixed values here, not
                // read from the loader.
                writer.print(0)
                writer.print(" mArgs=")
                writer.println(null as Any?)
                writer.print(inner)
                writer.print("mLoader=")
                writer.println(info.l)
                val loader = info.l
                val loaderPrefix = "$inner  "
                writer.print(loaderPrefix)
                writer.print("mId=")
                writer.print(0)
                writer.print(" mListener=")
                writer.println(loader.a)
                // Each pair of flags gets a line only when at least one of the two is true.
                if (loader.b || loader.e) {
                    writer.print(loaderPrefix)
                    writer.print("mStarted=")
                    writer.print(loader.b)
                    writer.print(" mContentChanged=")
                    writer.print(loader.e)
                    writer.print(" mProcessingChange=")
                    writer.println(false)
                }
                if (loader.c || loader.d) {
                    writer.print(loaderPrefix)
                    writer.print("mAbandoned=")
                    writer.print(loader.c)
                    writer.print(" mReset=")
                    writer.println(loader.d)
                }
                if (loader.g != null) {
                    writer.print(loaderPrefix)
                    writer.print("mTask=")
                    writer.print(loader.g)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (loader.h != null) {
                    writer.print(loaderPrefix)
                    writer.print("mCancellingTask=")
                    writer.print(loader.h)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (info.n != null) {
                    writer.print(inner)
                    writer.print("mCallbacks=")
                    writer.println(info.n)
                    val callbacks = info.n
                    val callbacksPrefix = "$inner  "
                    writer.print(callbacksPrefix)
                    writer.print("mDeliveredData=")
                    writer.println(callbacks.b)
                }
                writer.print(inner)
                writer.print("mData=")
                // Data is shown as "null" or as its class's simple name followed by the class
                // object's identity hash in hex, inside braces.
                val data = info.d()
                val builder = StringBuilder(64)
                if (data == null) {
                    builder.append("null")
                } else {
                    val dataClass = data.javaClass
                    builder.append(dataClass.simpleName)
                    builder.append("{")
                    builder.append(Integer.toHexString(System.identityHashCode(dataClass)))
                    builder.append("}")
                }
                writer.println(builder.toString())
                writer.print(inner)
                writer.print("mStarted=")
                // Written as true only when info.c is positive.
                writer.println(info.c > 0)
            }
        }
    }

    /**
     * Finds or creates the entry for key, moves it right after the head and pops its newest value;
     * returns null when the entry's list is null or empty.
     */
    fun get(key: y9.g_2): Any? {
        val entries = secondary as HashMap<Any?, Any?>
        var entry = entries[key] as y9.c_2?
        if (entry == null) {
            entry = y9.c_2(key)
            entries[key] = entry
        } else {
            key.a()
        }
        // Unlink the entry and move it to the front, right after the head.
        val previous = entry.d
        previous.c = entry.c
        entry.c.d = previous
        // Relinks as head, entry, old first entry, so entries touched by get sit at the head side
        // that toString walks first.
        entry.d = primary as y9.c_2
        entry.c = entry.d.c
        entry.c.d = entry
        entry.d.c = entry
        val values = entry.b
        val size = if (values != null) values.size else 0
        // Values behave as a stack per key; an emptied entry stays in the map and list until
        // removeLast drops it.
        if (size > 0) {
            val remaining = entry.b
            return remaining!!.removeAt(size - 1)
        }
        return null
    }

    /**
     * Does nothing when a channel is already held; otherwise opens the path in primary for
     * writing, which truncates any existing file, and blocks until the lock is granted.
     */
    @Throws(IOException::class)
    fun lock() {
        val path = primary as String
        if (secondary as FileChannel? == null) {
            try {
                val file = File(path)
                file.parentFile?.mkdirs()
                val channel = FileOutputStream(file).channel
                // Stored before locking so that a failed lock can still close the channel in the
                // catch block.
                secondary = channel
                channel?.lock()
            } catch (e: Throwable) {
                // Any failure, including an IOException, is reported as IllegalStateException
                // after the channel is closed and cleared.
                val channel = secondary as FileChannel?
                channel?.close()
                secondary = null
                throw IllegalStateException("Unable to lock file: '$path'.", e)
            }
        }
    }

    /**
     * Adds value to the list for key; a new key gets an entry linked just before the head, at the
     * tail end of the list.
     */
    fun put(key: y9.g_2, value: Any?) {
        val entries = secondary as HashMap<Any?, Any?>
        var entry = entries[key] as y9.c_2?
        if (entry == null) {
            entry = y9.c_2(key)
            entry.d = entry
            val head = primary as y9.c_2
            // Links between the old tail (head.d) and head, then points the old tail's c at the
            // new entry.
            entry.d = head.d
            entry.c = head
            head.d = entry
            entry.d.c = entry
            entries[key] = entry
        } else {
            key.a()
        }
        if (entry.b == null) {
            entry.b = ArrayList<Any?>()
        }
        entry.b!!.add(value)
    }

    /**
     * Starts at the tail (head.d) and walks backward via d, returning the first non-null value it
     * pops. If the order is head, A, B with B empty and A holding x, B is unlinked and removed
     * from the map and x is returned.
     */
    fun removeLast(): Any? {
        val head = primary as y9.c_2
        var entry = head.d
        while (entry != head) {
            val key = entry.a
            var value: Any? = null
            val values = entry.b
            val size = if (values != null) values.size else 0
            if (size > 0) {
                val remaining = entry.b
                value = remaining!!.removeAt(size - 1)
            }
            // A popped null is treated like an empty list, so the entry is dropped.
            if (value != null) {
                return value
            }
            // Drop the exhausted entry and continue with the previous one.
            val previous = entry.d
            previous.c = entry.c
            entry.c.d = previous
            (secondary as HashMap<Any?, Any?>).remove(key)
            (key as y9.g_2).a()
            // The removed entry's own d still points to its predecessor, so the walk can continue.
            entry = entry.d
        }
        return null
    }

    /**
     * Caches a result per minimum version in the SparseIntArray from primary and asks the checker
     * in secondary only on a miss.
     */
    fun decision_tree(cotx: Context, client: com.google.android.gms.common.api.c_2): Int {
        ad.d0.i(cotx)
        ad.d0.i(client)
        val minVersion = client.a()
        val array = primary as SparseIntArray
        // -1 is the miss marker, because get returns the supplied default when the key is absent.
        val get = synchronized(array) { array.get(minVersion, -1) }
        if (get != -1) {
            return get
        }
        val cache = primary as SparseIntArray
        synchronized(cache) {
            // A higher version already known to be available (0) also covers this one.
            var result = 0
            var index = 0
            while (true) {
                if (index >= cache.size()) {
                    result = -1
                    break
                }
                val keyAt = cache.keyAt(index)
                // With cache {12: 0} and minVersion 10, result stays 0 and 0 is cached for 10;
                // with {12: 2}, the scan finds nothing and the checker is called.
                if (keyAt > minVersion && cache.get(keyAt) == 0) {
                    break
                }
                index++
            }
            if (result == -1) {
                result = (secondary as yc.e_2).c(cotx, minVersion)
            }
            // The read and this write use separate locks, so two threads can both compute a
            // result; the later put wins.
            cache.put(minVersion, result)
            return result
        }
    }

    /**
     * Uses 20 second connect and read timeouts and returns the body stream only for HTTP 200.
     */
    @Throws(IOException::class)
    fun get_connection(url: String): InputStream {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.readTimeout = 20000
        connection.connectTimeout = 20000
        // Stored before the response code is read, so Interpreter can disconnect even after a
        // failed request.
        this.primary = connection
        val responseCode = connection.responseCode
        if (responseCode == HttpURLConnection.HTTP_OK) {
            val inputStream = connection.inputStream
            this.secondary = inputStream
            return inputStream
        }
        val str = "Bad response: $responseCode"
        // 404 becomes FileNotFoundException, 503 becomes r2_2, and any other code becomes
        // IOException, each with the message "Bad response: <code>".
        throw when (responseCode) {
            HttpURLConnection.HTTP_NOT_FOUND -> FileNotFoundException(str)
            HttpURLConnection.HTTP_UNAVAILABLE -> r2_2(str)
            else -> IOException(str)
        }
    }

    /**
     * Closes whatever get_connection stored; a null slot is skipped, and a close error is logged
     * but does not prevent the disconnect.
     */
    fun Interpreter() {
        val connection = primary as HttpURLConnection?
        try {
            val stream = secondary as InputStream?
            stream?.close()
        } catch (e1: IOException) {
            td.l1_2.q("HttpUrlConnectionNetworkClient: Error when closing http input stream: " + e1.message.toString(), e1)
        }
        connection?.disconnect()
    }

    /**
     * Runs for every outcome, success, failure or cancellation, and removes the source under the
     * registry's f lock.
     */
    override fun onComplete(task: Task<Any?>) {
        val registry = primary as lg.c_2
        val source = secondary as TaskCompletionSource<*>
        synchronized(registry.f) {
            registry.e.remove(source)
        }
    }

    /**
     * Runs the callback with a null result; if it throws, that error is combined with the
     * original, and the downstream receives an error in either case.
     */
    override fun onError(e1: Throwable) {
        var err = e1
        try {
            ((secondary as p90.h0_2).b as ResultCallback).accept(null, err)
        } catch (e2: Throwable) {
            o3.c_2.A(e2)
            err = g90.b_2(err, e2)
        }
        (primary as v_2<Any?>).onError(err)
    }

    /**
     * The callback runs first; if it throws, the downstream gets that exception instead of
     * onSuccess.
     */
    override fun onSuccess(o1: Any?) {
        val downstream = primary as v_2<Any?>
        try {
            ((secondary as p90.h0_2).b as ResultCallback).accept(o1, null)
        } catch (e1: Throwable) {
            o3.c_2.A(e1)
            downstream.onError(e1)
            return
        }
        downstream.onSuccess(o1)
    }

    /**
     * Kind 3 gives "LoaderManager{hash in Owner{hash}}" with identity hashes in hex; kind 23 gives
     * "GroupedLinkedMap( {k:2}, {j:0} )", or "GroupedLinkedMap(  )" when empty.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> {
                val builder3 = StringBuilder(128).append("LoaderManager{")
                    .append(Integer.toHexString(System.identityHashCode(this))).append(" in ")
                val ownerClass = (primary as LifecycleOwner).javaClass
                builder3.append(ownerClass.simpleName).append("{")
                    .append(Integer.toHexString(System.identityHashCode(ownerClass))).append("}}").toString()
            }
            23 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = primary as y9.c_2
                var entry = head.c
                var hasEntries = false
                while (entry != head) {
                    builder.append('{')
                    builder.append(entry.a)
                    builder.append(':')
                    builder.append(entry.b?.size ?: 0)
                    builder.append("}, ")
                    entry = entry.c
                    hasEntries = true
                }
                if (hasEntries) {
                    // Removes the last ", " separator.
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )").toString()
            }
            else ->
                super.toString()
        }
    }

    /**
     * The flag is ignored, and both slots stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kinds 7, 21 and 23 get their own slot contents; any other kind gets the empty version cache
     * and checker used by decision_tree.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                primary = r3.c_2(0)
                secondary = r3.c_2(0)
            }
            21 -> {
                primary = m2.b_2(arrayOfNulls<h0_2>(16))
            }
            23 -> {
                // Sentinel head for get, put, removeLast and toString; the map gives key lookup
                // into the same entries.
                primary = y9.c_2(null)
                secondary = HashMap<Any?, Any?>()
            }
            else -> {
                val availability = yc.e_2.f
                primary = SparseIntArray()
                secondary = availability
            }
        }
    }

    /**
     * Kind 0: a logging wrapper used by getValue and getAll.
     */
    constructor(config: RemoteConfig) {
        this.kind = 0
        this.primary = Logger.getLogger(TaggedHolder::class.java)
        this.secondary = config
    }

    /**
     * Kind 12: keeps the app object together with a new Store(10).
     */
    constructor(context: PassengerApp) {
        this.kind = 12
        this.primary = context
        this.secondary = Store(10)
    }

    /**
     * Copies list, so the caller's list is left unchanged; excluded items are removed only when
     * aq.a_2.A(excluded) returns true, and a null list gives a null secondary.
     */
    constructor(excluded: List<Any?>?, list: List<Any?>?) {
        this.kind = 11
        this.primary = excluded
        val remaining: ArrayList<Any?>?
        if (list == null) {
            remaining = null
        } else {
            remaining = ArrayList(list)
            if (aq.a_2.A(excluded)) {
                remaining.removeAll(excluded!!)
            }
        }
        this.secondary = remaining
    }

    /**
     * Kind 9 starts with an empty map beside the given source.
     */
    constructor(source: yf.f_2) {
        this.kind = 9
        this.primary = HashMap<Any?, Any?>()
        this.secondary = source
    }

    /**
     * Kind 3: the view model is fetched from the store under the default-key prefix plus the class
     * name, and dump reads it later.
     */
    constructor(owner: LifecycleOwner, store: ViewModelStore) {
        this.kind = 3
        this.primary = owner
        val factory = e7.c_2.d
        val extras = c7.a_2.b
        val provider = a30.a_2(store, factory, extras)
        val modelClass = eg.b_2.r(e7.c_2::class.java)
        val name = modelClass.o()
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        this.secondary = provider.h(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$name") as e7.c_2
    }

    /**
     * Kind 17: the source holds the callback and primary is the downstream, as onSuccess and
     * onError expect.
     */
    constructor(source: p90.h0_2, downstream: v_2<Any?>) {
        this.kind = 17
        this.secondary = source
        this.primary = downstream
    }

    constructor(filename: String, kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 15 keeps only the lock path, filename plus ".lck"; lock opens the channel
            // later.
            15 -> {
                this.primary = filename + ".lck"
            }
            else -> {
                this.primary = b0.b_2.a.b(ExtraSupportedOutputSizeQuirk::class.java) as ExtraSupportedOutputSizeQuirk?
                this.secondary = u_2(3, filename, false)
            }
        }
    }

    /**
     * Kind 4: the list and callback that size3, select and bind expect.
     */
    constructor(items: ArrayList<*>, onSelect: SelectCallback) {
        this.kind = 4
        this.primary = items
        this.secondary = onSelect
    }

    // Loads "<packageName>.InterpreterFactoryImpl" reflectively; keeps the failure cause when it is missing.
    constructor(packageName: String, runtimeName: String) {
        // The factory ends up in primary and the error in secondary. Only the three caught
        // exception types lead to the "Didn't find" path; any other exception escapes the
        // constructor.
        this.kind = 16
        var error: Exception? = null
        var factory: re0.b_2? = null
        try {
            val factoryConstructor = Class.forName(packageName + ".InterpreterFactoryImpl").getDeclaredConstructor()
            factoryConstructor.isAccessible = true
            factory = factoryConstructor.newInstance() as re0.b_2?
        } catch (e: ReflectiveOperationException) {
            error = e
        } catch (e: IllegalArgumentException) {
            error = e
        } catch (e: SecurityException) {
            error = e
        }
        if (error == null) {
            // A null instance without an exception logs a warning instead of the info message.
            if (factory != null) {
                TensorFlowLite.a.info("Found $runtimeName TF Lite runtime client in $packageName")
            } else {
                TensorFlowLite.a.warning("Failed to construct TF Lite runtime client from $packageName")
            }
        } else {
            factory = null
            TensorFlowLite.a.info("Didn't find $runtimeName TF Lite runtime client in $packageName")
        }
        this.secondary = error
        this.primary = factory
    }

    /**
     * Kind 24: the handle and future that cancel uses.
     */
    constructor(handle: l1_2, future: ScheduledFuture<*>) {
        this.kind = 24
        this.primary = handle
        kb.f_2.n(future, "future")
        this.secondary = future
    }
}
