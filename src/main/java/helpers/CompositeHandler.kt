/*
 * Bundles several unrelated helpers into one class, and the constructor picks which one an
 * instance is, recorded in type. The shared fields primary, secondary, tertiary and flag hold
 * different objects for each kind. Type 0 reads a saved server endpoint from a key-value store
 * once and caches it. Type 1 decides messaging auto-init, and type 2 builds a work request from a
 * worker class. Type 3 runs a set of rate limiters, type 5 prints a linked list of name/value
 * pairs, type 7 tracks button states, and type 8 forwards stream events.
 */
@file:Suppress("UNCHECKED_CAST")

package helpers

import app.grpc.g0_2
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.view.View
import com.google.firebase.messaging.FirebaseMessaging
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity
import com.taxif.passenger.R
import counter.SequenceCounter
import endpoints.ServerEndpoint
import j8.t_2
import json.JsonNode
import kotlin.collections.p0_2
import kotlin.text.b0_2
import limiter.BurstLimiter
import limiter.CountLimiter
import limiter.DelayLimiter
import limiter.ExclusiveGateLimiter
import limiter.IntervalLimiter
import app.ratelimit.RateLimiter
import limiter.SharedGateLimiter
import limits.LimitSetting
import limits.LimitsConfig
import logging.Logger
import json.EndpointJson as EndpointParser
import q1.q0_2
import q1.s_2
import storage.KeyValueStore
import summary.ButtonType
import u3.j1
import app.core2.CollectionUtils
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.UUID

/**
 * Methods cast the shared fields with as, so calling a method meant for another type throws
 * ClassCastException.
 */
class CompositeHandler : j80.i_2<Any> {
    // Tells which of the constructors created this instance.
    @JvmField
    val type: Int
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var primary: Any? = null
    /**
     * Meaning depends on type: type 3 sets it when there are no limiters, types 0 and 1 set it
     * once loading has run, type 5 uses it to skip null values, type 7 keeps the last any-active
     * result, and type 8 keeps it true until the first onNext.
     */
    @JvmField
    var flag = false

    /**
     * flag stays false here, so the first getSucceededEndpoint call reads the store.
     */
    constructor(store: KeyValueStore) {
        type = 0
        primary = Logger.forClass(CompositeHandler::class.java)
        secondary = store
    }

    /**
     * Returns the counter value from before the increment and reserves that number on every
     * limiter in array order. For example, if next is 5, it returns 5 and leaves next at 6.
     */
    fun nextSequence(time: Long): Long {
        val counter = primary as SequenceCounter
        val sequence = counter.next
        counter.next = 1L + sequence
        val limiters = secondary as Array<RateLimiter>
        for (limiter in limiters) {
            limiter.reserve(time, sequence)
        }
        return sequence
    }

    fun addLong(value: Long, name: String) {
        addUnconditional(name, value.toString())
    }

    /**
     * Swaps the stored disposable atomically and disposes the one it replaces. If the slot already
     * holds DISPOSED, the new one is disposed at once instead. The inner loop retries
     * compareAndSet while the slot still holds the value it read. When another thread changes the
     * slot, the outer loop reads it again.
     */
    override fun c(disposable: l80.b_2?) {
        val reference = tertiary as l80.c_2
        while (true) {
            val current = reference.get() as l80.b_2?
            if (current === o80.a_2.DISPOSED) {
                if (disposable != null) {
                    disposable.a()
                }
                return
            }
            do {
                if (reference.compareAndSet(current, disposable)) {
                    if (current != null) {
                        current.a()
                    }
                    return
                }
            } while (reference.get() === current)
        }
    }

    /**
     * Adds a node at the tail: the old tail's d is linked to it, then tertiary moves to it. This
     * only works for type 5, where tertiary is the tail.
     */
    fun addHolder(value: Any?, name: String?) {
        val holder = ii.d_2(9)
        (tertiary as ii.d_2).d = holder
        tertiary = holder
        holder.c = value
        holder.b = name
    }

    fun addBoolean(name: String, value: Boolean) {
        addUnconditional(name, value.toString())
    }

    /**
     * Nodes added here are mg.d_2 instances, and toString prints those even when their value is
     * null and nulls are being omitted.
     */
    fun addUnconditional(name: String?, value: String?) {
        val holder: ii.d_2 = mg.d_2(9)
        (tertiary as ii.d_2).d = holder
        tertiary = holder
        holder.c = value
        holder.b = name
    }

    /**
     * Uses tertiary as a scratch array refilled on each call. Returning early when flag is set
     * also keeps offsets[0] from being read on an empty array.
     */
    fun nextAvailableOffset(time: Long): Long {
        val offsets = tertiary as LongArray
        if (flag) {
            return 0L
        }
        val length = offsets.size
        for (i in 0 until length) {
            offsets[i] = (secondary as Array<RateLimiter>)[i].nextAvailableOffset(time)
        }
        var lowestOffset = offsets[0]
        var highestOffset = lowestOffset
        for (i in 1 until length) {
            highestOffset = Math.max(offsets[i], highestOffset)
            lowestOffset = Math.min(offsets[i], lowestOffset)
        }
        // Any negative limiter offset makes the result -1; otherwise the largest offset wins. For
        // example, {3, 0, 7} gives 7 and {3, -1} gives -1.
        if (lowestOffset < 0L) {
            return -1L
        }
        return highestOffset
    }

    fun build(): t_2 {
        if (flag && (secondary as r8.n_2).j.d) {
            throw IllegalArgumentException("Cannot set backoff criteria on an idle mode job")
        }
        val id = primary as UUID
        val spec = secondary as r8.n_2
        val tags = tertiary as Set<String>
        // The request takes the current id, spec and tags; the checks and trace-tag changes below
        // run after it is created.
        val request = t_2(id, spec, tags)
        val constraints = (secondary as r8.n_2).j
        // An expedited spec (q) with any of these constraints, or with g above 0, is rejected.
        val hasConstraints = constraints.b() || constraints.e || constraints.c || constraints.d
        val current = secondary as r8.n_2
        if (current.q) {
            if (hasConstraints) {
                throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
            }
            if (current.g > 0L) {
                throw IllegalArgumentException("Expedited jobs cannot be delayed")
            }
        }
        val traceTag = current.x
        if (traceTag == null) {
            // Falls back to the simple name of the worker class.
            val parts = current.c.split(".")
            val name: String = if (parts.size == 1) {
                parts[0]
            } else {
                parts.last()
            }
            // Names longer than 127 characters are replaced by b0_2.x(127, name); stored tags over
            // 127 go through the same call.
            current.x = if (name.length > 127) b0_2.x(127, name) else name
        } else if (traceTag.length > 127) {
            (secondary as r8.n_2).x = b0_2.x(127, traceTag)
        }
        // After building, the builder gets a new UUID and a new spec object with that id. Later
        // edits and builds therefore no longer touch the spec passed to this request.
        val uuid = UUID.randomUUID()
        primary = uuid
        val newId = uuid.toString()
        val other = secondary as r8.n_2
        secondary = r8.n_2(
            newId, other.b, other.c, other.d, j8.f_2(other.e), j8.f_2(other.f), other.g, other.h, other.i,
            j8.e_2(other.j), other.k, other.l, other.m, other.n, other.o, other.p, other.q, other.r, other.s,
            other.u, other.v, other.w, other.x, other.y, 524288
        )
        return request
    }

    /**
     * Runs its body only once. flag is set even when no setting was found, so a null result is not
     * read again.
     */
    @Synchronized
    fun ensureInitialized() {
        if (flag) {
            return
        }
        secondary = readAutoInitSetting()
        // A handler is registered on the subscriber only when neither preferences nor manifest
        // metadata give a value.
        if (secondary == null) {
            val handler = li.i_2(0)
            val bus = (primary as yh.c_2) as bh.l
            bus.a(bus.c, handler)
        }
        flag = true
    }

    @Synchronized
    fun isAutoInitEnabled(): Boolean {
        ensureInitialized()
        val enabled = secondary as Boolean?
        return enabled ?: (tertiary as FirebaseMessaging).a.h()
    }

    /**
     * Reads the store at most once per instance. Later calls return the cached endpoint, even
     * null, so store changes made after the first call are not seen.
     */
    @Synchronized
    fun getSucceededEndpoint(): ServerEndpoint? {
        if (flag) {
            return tertiary as ServerEndpoint?
        }
        val saved = (secondary as KeyValueStore).getString("succeededServerEndpoint")
        val endpoint: ServerEndpoint?
        if (saved != null) {
            endpoint = try {
                EndpointParser.parse(JsonNode(saved))
            } catch (e: Exception) {
                (primary as Logger).error(e)
                null
            }
        } else {
            endpoint = null
        }
        tertiary = endpoint
        flag = true
        return endpoint
    }

    /**
     * Checks two sources in order: the "auto_init" preference, then the manifest meta-data flag.
     * It returns null when neither is present or the package lookup throws NameNotFoundException.
     */
    fun readAutoInitSetting(): Boolean? {
        val app = (tertiary as FirebaseMessaging).a
        app.a()
        val context: Context = app.a
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false)
        }
        try {
            val packageManager: PackageManager? = context.packageManager
            if (packageManager != null) {
                val applicationInfo: ApplicationInfo? = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                if (applicationInfo != null) {
                    val metaData: BaseBundle? = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return null
    }

    /**
     * Calls advance on every limiter in array order, with the same time and sequence pair that
     * nextSequence handed out.
     */
    fun increaseAdvancement(time: Long, sequence: Long) {
        val limiters = secondary as Array<RateLimiter>
        for (limiter in limiters) {
            limiter.advance(time, sequence)
        }
    }

    fun onButtonStateChanged(buttonType: ButtonType, active: Boolean) {
        val activity = tertiary as CustomerOrderSummaryActivity
        val states = primary as ia0.x_2
        (states.value as MutableMap<Any?, Any?>).put(buttonType, active)
        val value = states.value as Map<*, *>
        // True when at least one button is active.
        val anyActive = !value.isEmpty() && value.entries.any { it.value as Boolean }
        // The views change only when the "any button active" result flips. flag starts true, so a
        // first call with nothing active updates them.
        if (anyActive != flag) {
            flag = anyActive
            // When any button is active, the container gets the top-rounded ripple and the divider
            // is shown; otherwise it gets the fully rounded ripple and the divider is gone.
            activity.getSummaryContainer().foreground = activity.getSummaryContainer().context
                .getDrawable(if (flag) R.drawable.rounded_top_ripple_foreground else R.drawable.rounded_ripple_foreground)
            val divider = (secondary as ia0.x_2).value as View
            divider.visibility = if (!flag) View.GONE else View.VISIBLE
        }
    }

    /**
     * If no item has arrived yet, the first completion is passed to source.I(this) instead of
     * downstream. flag is cleared first, so a second completion goes downstream. For example, with
     * zero items, completion one goes to the source and completion two goes downstream.
     */
    override fun onComplete() {
        if (flag) {
            flag = false
            (secondary as w80.h_2).I(this)
            return
        }
        (primary as j80.i_2<Any>).onComplete()
    }

    override fun onError(e: Throwable) {
        (primary as j80.i_2<Any>).onError(e)
    }

    /**
     * Any item clears flag, so a later completion goes straight downstream.
     */
    override fun onNext(o: Any) {
        if (flag) {
            flag = false
        }
        (primary as j80.i_2<Any>).onNext(o)
    }

    /**
     * Type 5 output looks like "Name{a=1, b=null}". A node with a null name prints only its value.
     * Every other type uses the default Object.toString.
     */
    override fun toString(): String {
        when (type) {
            5 -> {
                val omitNullValues = flag
                val builder = StringBuilder(32)
                builder.append(primary as String)
                builder.append('{')
                // Starts after the head because the head node is an empty sentinel.
                var holder = (secondary as ii.d_2).d as ii.d_2?
                var separator = ""
                while (holder != null) {
                    val value = holder.c
                    if (holder is mg.d_2 || value != null || !omitNullValues) {
                        builder.append(separator)
                        val name = holder.b as String?
                        if (name != null) {
                            builder.append(name)
                            builder.append('=')
                        }
                        // An array is wrapped in a one-element array, printed with deepToString,
                        // and then its outer brackets are cut off. For example, [[1, 2]] becomes
                        // [1, 2].
                        if (value != null && value.javaClass.isArray) {
                            val text = Arrays.deepToString(arrayOf(value))
                            builder.append(text, 1, text.length - 1)
                        } else {
                            builder.append(value)
                        }
                        separator = ", "
                    }
                    holder = holder.d as ii.d_2?
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Builds limiters in a fixed order: delay, then each limit setting (kind 2 as BurstLimiter,
     * any other kind as CountLimiter), then gate, interval and spacing. Later methods walk them in
     * this same order.
     */
    constructor(config: LimitsConfig) {
        type = 3
        val delay = config.delay
        val gate = config.gate
        val limits = config.limits
        val interval = config.interval
        val spacing = config.spacing
        val list = ArrayList<RateLimiter>()
        if (delay != null) {
            val value = delay.value
            val limiter = DelayLimiter()
            limiter.delay = value
            limiter.started = false
            limiter.lastTime = 0L
            list.add(limiter)
        }
        if (CollectionUtils.isNotEmpty(limits)) {
            for (setting in limits as List<LimitSetting>) {
                val kind = setting.kind
                val second = setting.second
                val first = setting.first
                if (kind == 2) {
                    list.add(BurstLimiter(first, second))
                    continue
                }
                list.add(CountLimiter(first, second))
            }
        }
        if (gate != null) {
            // Gate mode 1 gives an ExclusiveGateLimiter, and any other mode gives a
            // SharedGateLimiter.
            if (gate.mode() == 1) {
                val adapter = bp.n_2(gate, 9)
                list.add(ExclusiveGateLimiter(adapter))
            } else {
                val adapter = bp.n_2(gate, 9)
                list.add(SharedGateLimiter(adapter))
            }
        }
        if (interval != null) {
            val value = interval.value
            list.add(IntervalLimiter(value, 1))
        }
        if (spacing != null) {
            val value = spacing.value
            list.add(IntervalLimiter(value, 0))
        }
        flag = CollectionUtils.isEmpty(list)
        primary = SequenceCounter()
        secondary = list.toTypedArray()
        // Sized to match the limiter array so nextAvailableOffset can fill it by index.
        tertiary = LongArray(list.size)
    }

    /**
     * The new UUID becomes the spec id. The worker's full class name is used both as the spec's
     * class name and as the first tag.
     */
    constructor(workerClass: Class<*>) {
        type = 2
        val uuid = UUID.randomUUID()
        primary = uuid
        val id = (primary as UUID).toString()
        val name = workerClass.name
        secondary = r8.n_2(
            id, null, name, null, null, null, 0L, 0L, 0L, null, 0, null, 0L, 0L, 0L, 0L, false, null, 0, 0L,
            0, 0, null, null, 33554426
        )
        val names = arrayOfNulls<String>(1)
        names[0] = workerClass.name
        val capacity = p0_2.a(1)
        val set = LinkedHashSet<String>(capacity)
        kotlin.collections.x_2.N(names, set)
        tertiary = set
    }

    constructor(downstream: j80.i_2<Any>, source: w80.h_2) {
        type = 8
        primary = downstream
        secondary = source
        // Starts true so that a completion before any item goes to the source.
        flag = true
        tertiary = l80.c_2(1)
    }

    /**
     * head is an empty sentinel; secondary keeps the head while tertiary starts there and follows
     * the tail.
     */
    constructor(className: String) {
        type = 5
        val head = ii.d_2(9)
        secondary = head
        tertiary = head
        flag = false
        primary = className
    }

    constructor(handle: g0_2, callback: ka.n_2) {
        type = 4
        tertiary = ka.o_2(this, 0)
        secondary = handle
        primary = callback
    }

    constructor(activity: CustomerOrderSummaryActivity) {
        type = 7
        tertiary = activity
        primary = ia0.n_2.b(qw.b_2(19))
        secondary = ia0.n_2.b(w10.y0_2(activity, 22))
        // Starts true, so the first call with nothing active still updates the views.
        flag = true
    }

    constructor(primaryValue: s_2, secondaryValue: j1, tertiaryValue: q0_2) {
        type = 6
        primary = primaryValue
        secondary = secondaryValue
        tertiary = tertiaryValue
        flag = true
    }

    /**
     * flag stays false, so the first isAutoInitEnabled call runs ensureInitialized.
     */
    constructor(messaging: FirebaseMessaging, subscriber: yh.c_2) {
        type = 1
        tertiary = messaging
        primary = subscriber
    }
}
