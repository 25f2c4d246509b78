/*
 * Holds one untyped value chosen by whichever constructor runs, and most methods cast that value
 * to the type they expect, so each instance only works through the methods that match how it was
 * built. The Int constructor picks a concurrent map for getCachedValue and storeValue, a b1.x_2
 * for resolveList, a bounded deque for addToQueue, or an identity set for setMembership.
 * setMembership calls the abstract onFirstAdded and onLastRemoved hooks when the set goes from
 * empty to non-empty and back. Every log helper goes through logWarningInternal, which formats
 * text with the companion's formatLogMessage and, from WARN up, can also pass a capped entry to a
 * session reached through the value. A method whose cast does not match the stored value fails
 * with ClassCastException.
 */
package app.grpc

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import java.io.IOException
import java.io.Serializable
import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap

abstract class BaseHolder : ad0.d_2, ba.v_2, ke.y1_2, nb0.a_2 {

    /**
     * Assigned by a constructor; its runtime type decides which methods below can be called
     * without a ClassCastException.
     */
    var value: Any?

    constructor() {
        this.value = null
    }

    constructor(value: Any?) {
        this.value = value
    }

    constructor(client: ke.q1_2?) {
        ad.d0.i(client)
        this.value = client
    }

    constructor(app: td.l?) {
        ad.d0.i(app)
        this.value = app
    }

    /**
     * setUp() runs after value is assigned, so an implementation can already read the locale
     * through value.
     */
    constructor(locale: ip.a_2) {
        lp.a_2.g(javaClass)
        this.value = locale
        setUp()
    }

    /**
     * A null argument throws IllegalArgumentException through throwNotNullReturnError(0), whose
     * message names parameter 'annotations' of the constructor.
     */
    constructor(annotations: nb0.h_2?) {
        if (annotations == null) {
            throwNotNullReturnError(0)
        }
        this.value = annotations
    }

    /**
     * A null argument throws IllegalArgumentException through throwNotNullArgumentError(0), whose
     * message names parameter 'receiverType'.
     */
    constructor(type: gd0.a0_2?) {
        if (type == null) {
            throwNotNullArgumentError(0)
        }
        this.value = type
    }

    // Picks the backing store for the given kind
    constructor(kind: Int) {
        // Kinds 4, 9 and 11 pick the map, b1.x_2 and a deque with initial capacity 20. Every other
        // kind, including 0 and negative values, gets a set backed by IdentityHashMap, so
        // setMembership compares members by reference, not by equals.
        this.value = when (kind) {
            4 -> ConcurrentHashMap<String, Any>()
            9 -> b1.x_2()
            11 -> ArrayDeque<Any>(20)
            else -> Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
        }
    }

    constructor(operation: androidx.fragment.app.f1_2) {
        this.value = operation
    }

    abstract fun onFirstAdded()
    abstract fun onLastRemoved()
    abstract fun setUp()

    /**
     * A null value throws IllegalStateException through code 1, whose message reports getType
     * returning null.
     */
    override fun a(): gd0.a0_2 {
        val type = value as gd0.a0_2?
        if (type == null) {
            throwNotNullArgumentError(1)
        }
        return type
    }

    override fun a1(): Context = throw NullPointerException()

    override fun b0(): ke.n1_2 = throw NullPointerException()

    override fun i1(): hd.a_2 = throw NullPointerException()

    /**
     * Ignores its argument and wraps the stored value, which must be a ba.e0_2, together with the
     * constant 2.
     */
    override fun x0(a0_: ba.a0_2): ba.u_2 =
        ba.c_2(value as ba.e0_2, 2)

    override fun z0(): bj.b_2 = throw NullPointerException()

    override fun I(): ke.w0_2 = throw NullPointerException()

    /**
     * Needs the map made by kind 4 and returns null for an absent key.
     */
    @Synchronized
    fun getCachedValue(key: String): Any? = (value as ConcurrentHashMap<*, *>)[key]

    @Synchronized
    fun storeValue(v: Any?, key: String) {
        @Suppress("UNCHECKED_CAST")
        val map = value as ConcurrentHashMap<String, Any?>
        // ConcurrentHashMap rejects null values, so a null removes the key instead. After
        // storeValue(1, "k") and then storeValue(null, "k"), getCachedValue("k") returns null.
        if (v != null) map[key] = v else map.remove(key)
    }

    /**
     * If arg.b(index) already yields a list, that list is returned as is, so u has no effect on a
     * repeat call with the same index. Otherwise a list is taken from args.d.b(index). If that is
     * null too, the list is built by args.b.m from the args.c values for index and passed to
     * args.d.h. Each element is then converted with u(u), and the converted copy is passed to
     * arg.h(index, ...).
     */
    fun resolveList(args: q1.v_2, index: Int, u: Long): List<*> {
        val arg = value as b1.x_2
        var result = arg.b(index) as List<*>?
        if (result != null) return result
        val srcParser = args.c
        val v = args.d
        result = v.b(index) as List<*>?
        if (result == null) {
            val v1 = srcParser.b(index)
            val v2 = srcParser.c(index)
            result = args.b.m(v1, args.a.a(index, v1, v2))
            v.h(index, result)
        }
        val l = result!!.size
        val c = ArrayList<Any>(l)
        for (i in 0 until l) {
            c.add((result[i] as u3.p0_2).u(u))
        }
        arg.h(index, c)
        return c
    }

    fun setMembership(add: Boolean, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val set = this.value as MutableSet<Any?>
        // The size is read before the change, so the hooks only see transitions. With the set {a},
        // setMembership(false, a) removes a while the old size is 1 and calls onLastRemoved.
        // setMembership(false, b) removes nothing and calls nothing.
        val size = set.size
        if (add) {
            set.add(value)
            // onFirstAdded runs only when the set was empty beforehand, so adding to {a} never
            // calls it.
            if (size == 0) onFirstAdded()
            return
        }
        if (set.remove(value) && size == 1) onLastRemoved()
    }

    /**
     * This getter and the three after it each read one field of the td.l held in value and pass it
     * to td.l.g or ad.d0.i before returning it.
     */
    fun requireState(): td.i_2 {
        val state = (value as td.l).i as td.i_2
        td.l.g(state)
        return state
    }

    fun requireTransport(): td.a0_2 {
        val transport = (value as td.l).e as td.a0_2
        td.l.g(transport)
        return transport
    }

    fun requireConfig(): qc.k_2 {
        val config = (value as td.l).f as qc.k_2
        ad.d0.i(config)
        return config
    }

    fun requireSession(): td.c0_2 {
        val session = (value as td.l).X as td.c0_2
        td.l.g(session)
        return session
    }

    fun dispatchClose() {
        val client = (value as ke.q1_2).i
        ke.q1_2.h(client)
        client.dispatchClose()
    }

    /**
     * The wrappers fix an android.util.Log priority: 2 is VERBOSE, 3 DEBUG, 5 WARN and 6 ERROR.
     * Only 5 and 6 can reach the session branch of logWarningInternal.
     */
    fun logDebug(arg: Any?, message: String?) {
        this.logWarningInternal(3, message, arg, null, null)
    }

    fun logError(message: String?) {
        this.logWarningInternal(6, message, null, null, null)
    }

    fun logError(arg: Any?, message: String?) {
        this.logWarningInternal(6, message, arg, null, null)
    }

    fun logVerbose(message: String?) {
        this.logWarningInternal(2, message, null, null, null)
    }

    fun logVerbose(arg: Any?, message: String?) {
        this.logWarningInternal(2, message, arg, null, null)
    }

    fun logWarning(message: String?) {
        this.logWarningInternal(5, message, null, null, null)
    }

    /**
     * ex is passed in the arg1 slot, so it is printed first after the message.
     */
    fun logWarning(message: String?, ex: Serializable?) {
        this.logWarningInternal(5, message, ex, null, null)
    }

    fun logWarning(message: String?, arg: Any?, ex: Serializable?) {
        this.logWarningInternal(5, message, arg, ex, null)
    }

    /**
     * The logcat line is written under the tag from td.w_2.b.l() whenever Log.isLoggable allows
     * the level. This happens with or without a transport.
     */
    fun logWarningInternal(logLevel: Int, msg: String?, arg1: Any?, arg2: Any?, ex: Serializable?) {
        val app = value as td.l?
        val transport: BaseHolder? = if (app != null) app.e as td.a0_2? else null

        // With no td.l in value, or no transport in it, only the logcat write happens, whatever
        // the level.
        if (transport == null) {
            val tag = td.w_2.b.l() as String
            if (Log.isLoggable(tag, logLevel)) {
                Log.println(
                    logLevel, tag, formatLogMessage(msg, arg1, arg2, ex)
                )
            }
            return
        }
        val tag = td.w_2.b.l() as String
        if (Log.isLoggable(tag, logLevel)) {
            Log.println(
                logLevel, tag, formatLogMessage(msg, arg1, arg2, ex)
            )
        }
        // Levels from WARN up are also handed to the active session
        if (logLevel < 5) return
        // Locking the transport serializes building and delivering entries across threads that log
        // through the same transport.
        synchronized(transport) {
            ad.d0.i(msg)
            // Uppercase 'C' when b() of the config in field d of the transport's own td.l is true,
            // lowercase 'c' otherwise.
            val suffix = if (((transport.value as td.l).d as qc.k_2).b()) 'C' else 'c'
            // Level letter indexed by the android.util.Log priority
            val ch = "01VDIWEA?"[logLevel]
            // Unlike the logcat text, each argument is first passed through td.a0_2.j2.
            val messageText = formatLogMessage(
                msg,
                td.a0_2.j2(arg1),
                td.a0_2.j2(arg2),
                td.a0_2.j2(ex)
            )
            // For an ERROR when b() is true, the entry starts "3EC", followed by td.k_2.a, a colon
            // and the message.
            val entry = StringBuilder()
                .append("3")
                .append(ch)
                .append(suffix)
                .append(td.k_2.a)
                .append(":")
                .append(messageText)
                .toString()

            // Entries are capped at 1024 characters, so a 1500-character entry is sent as its
            // first 1024.
            val payload = if (entry.length > 1024) {
                entry.substring(0, 1024)
            } else entry

            val session = (transport.value as td.l).X as td.c0_2?
            if (session != null && session.b) {
                session.f.h(payload)
            }
        }
    }

    companion object {
        @JvmStatic
        fun formatLogMessage(message: String?, arg: Any?, arg2: Any?, ex: Any?): String {
            val s1 = toDisplayString(arg)
            val s2 = toDisplayString(arg2)
            val s3 = toDisplayString(ex)
            val sb = StringBuilder()

            var sep = ""
            if (!TextUtils.isEmpty(message)) {
                sb.append(message)
                sep = ": "
            }
            if (!TextUtils.isEmpty(s1)) {
                sb.append(sep).append(s1)
                sep = ", "
            }
            if (!TextUtils.isEmpty(s2)) {
                sb.append(sep).append(s2)
                sep = ", "
            }
            if (!TextUtils.isEmpty(s3)) {
                sb.append(sep).append(s3)
            }
            return sb.toString()
        }

        @JvmStatic
        fun toDisplayString(obj: Any?): String {
            // null becomes "" so that formatLogMessage leaves it out.
            if (obj == null) return ""
            return when (obj) {
                is String -> obj
                is Boolean -> if ((obj as Any) === java.lang.Boolean.TRUE) "true" else "false"
                is Throwable -> obj.toString()
                else -> obj.toString()
            }
        }

        @JvmStatic
        fun throwNotNullArgumentError(i: Int): Nothing {
            val args = when (i) {
                1, 2 -> arrayOfNulls<Any>(2).apply {
                    this[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue"
                    this[1] = when (i) {
                        1 -> "getType"
                        2 -> "getOriginal"
                        else -> this[1]
                    }
                }
                else -> arrayOfNulls<Any>(3).apply {
                    this[0] = "receiverType"
                    this[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue"
                    this[2] = "<init>"
                }
            }
            val fmt = when (i) {
                1, 2 -> "@NotNull method %s.%s must not return null"
                else -> "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            }
            val msg = String.format(fmt, *args)
            throw if (i != 1 && i != 2) IllegalArgumentException(msg) else IllegalStateException(msg)
        }

        @JvmStatic
        fun throwNotNullReturnError(i: Int): Nothing {
            val args = when (i) {
                1 -> arrayOfNulls<Any>(2).apply {
                    this[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl"
                    this[1] = "getAnnotations"
                }
                else -> arrayOfNulls<Any>(3).apply {
                    this[0] = "annotations"
                    this[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl"
                    this[2] = "<init>"
                }
            }
            val fmt = when (i) {
                1 -> "@NotNull method %s.%s must not return null"
                else -> "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            }
            val msg = String.format(fmt, *args)
            throw if (i != 1) IllegalArgumentException(msg) else IllegalStateException(msg)
        }
    }

    /**
     * A null value throws IllegalStateException through code 1.
     */
    override fun getAnnotations(): nb0.h_2 {
        val a = value as nb0.h_2?
        if (a == null) {
            throwNotNullReturnError(1)
        }
        return a
    }

    /**
     * Passes data and the xp.b3_2 in value to aq.a_2.l. Any IOException is rethrown unchecked,
     * with the cause kept.
     */
    fun parseResponse(data: ByteArray): xp.i3_2 {
        try {
            return aq.a_2.l(data, value as xp.b3_2) as xp.i3_2
        } catch (x: IOException) {
            throw RuntimeException("Server returns WalletTopUpResponse without responseData ", x)
        }
    }

    /**
     * Compares each entry's locale with the ip.a_2 in value, and a full match wins at once.
     * Otherwise it keeps the first entry whose field a equals value's a, or failing that the first
     * entry equal to ip.a_2.c. A match on a replaces an earlier ip.a_2.c choice, but a later
     * ip.a_2.c entry never replaces a kept match on a.
     */
    fun selectLocalizedName(value: xp.w1_2?): String? {
        val l = value
        val mapper = this.value as ip.a_2
        if (l == null) {
            return null
        }

        val langRefs = l.a ?: Collections.emptyList<xp.p4_2>()
        var exactMatch: String? = null
        var foundNonEmpty = false
        var foundAny = false

        for (entry in langRefs) {
            val rawLang = entry.a
            var langTag: String? = null
            var regionTag: String? = null

            if (rawLang != null) {
                // Only the first '_' splits the string, so "zh_Hant_TW" gives "zh" and "Hant_TW".
                val sep = rawLang.indexOf('_')
                if (sep >= 0) {
                    langTag = rawLang.substring(0, sep)
                    regionTag = rawLang.substring(sep + 1)
                } else {
                    langTag = rawLang
                }
            }

            val localized = aq.a_2.M(langTag)
            // When aq.a_2.M yields null for the language part, the entry is compared as ip.a_2.c.
            val locale = if (localized == null) {
                ip.a_2.c
            } else {
                ip.a_2(localized, aq.a_2.M(regionTag))
            }

            if (locale == mapper) {
                exactMatch = entry.b
                break
            }
            if (!foundNonEmpty) {
                if (locale.a == mapper.a) {
                    exactMatch = entry.b
                    foundNonEmpty = true
                } else if (!foundAny && locale == ip.a_2.c) {
                    exactMatch = entry.b
                    foundAny = true
                }
            }
        }

        // The first entry's b is the fallback only when no entry was chosen and aq.a_2.A(l.a) is
        // true.
        if (exactMatch == null && aq.a_2.A(l.a)) {
            exactMatch = langRefs[0].b
        }
        return exactMatch
    }

    /**
     * Maps the view's current visibility to an h1_2 state, treating a VISIBLE view with alpha 0 as
     * INVISIBLE. The result is true when this state equals op.a or when neither is VISIBLE, so
     * INVISIBLE and GONE count as agreeing. Without a view the state is null, which agrees with
     * any op.a except VISIBLE.
     */
    fun isOperationVisible(): Boolean {
        val op = value as androidx.fragment.app.f1_2
        val state: androidx.fragment.app.h1_2?
        val view: View? = op.c.N0
        if (view != null) {
            state = view.alpha.let { alpha ->
                when {
                    alpha == 0.0f && view.visibility == android.view.View.VISIBLE ->
                        androidx.fragment.app.h1_2.INVISIBLE
                    view.visibility == android.view.View.VISIBLE ->
                        androidx.fragment.app.h1_2.VISIBLE
                    view.visibility == android.view.View.INVISIBLE ->
                        androidx.fragment.app.h1_2.INVISIBLE
                    view.visibility == android.view.View.GONE ->
                        androidx.fragment.app.h1_2.GONE
                    else -> throw IllegalArgumentException(
                        org.conscrypt.a_2.e(view.visibility, "Unknown visibility ")
                    )
                }
            }
        } else {
            state = null
        }
        val finalState = op.a
        return state == finalState ||
            (state != androidx.fragment.app.h1_2.VISIBLE && finalState != androidx.fragment.app.h1_2.VISIBLE)
    }

    fun addToQueue(pending: y9.g_2) {
        @Suppress("UNCHECKED_CAST")
        val queue = value as ArrayDeque<Any>
        // The item is offered only while fewer than 20 are queued, so a 21st is discarded and the
        // queued ones stay.
        if (queue.size < 20) {
            queue.offer(pending)
        }
    }
}
