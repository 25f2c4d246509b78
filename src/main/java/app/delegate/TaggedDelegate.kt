/*
 * Each instance plays one role, picked by kind and implemented through one untyped target that the
 * methods cast to the type their role needs before forwarding the call. The primary constructor
 * takes a ready target, the kind-only constructor builds a default target for its kind, and the
 * function constructor uses kind 12. Apart from onSuccess, no method checks kind, so calling a
 * method of another role fails with ClassCastException. The Parcel writers must run in sequence,
 * because a tag byte precedes the optional float. items and item read state under a swapped
 * snapshot that is always restored.
 */
package app.delegate

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.Window

import androidx.coordinatorlayout.widget.CoordinatorLayout

import app.grpc.n1_2

import app.core2.j_2

import b6.WindowInsetsCompat as c2_2
import b6.s_2

import ck.l

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

import e1.c0_2

import e90.v_2

import j8.z_2

import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger

import k.f0_2

import k0.h_2

import app.core7.j1
import app.core7.l4_2
import app.core7.p4_2
import app.core7.q1_2
import app.core7.u0_2

import li.b_2

import m1.n_2

import o1.o_2
import o1.t_2

import app.holder2.g1_2
import app.holder2.i0_2

import p.i_2
import p.k_2
import p.m

import q.y1_2

import q1.e0_2

import t4.p_2

import yd0.n0

/**
 * target is a var so that the kind-only constructor can replace the null it passes to the primary
 * constructor.
 */
class TaggedDelegate(var target: Any?, val kind: Int) :
    i_2, k0.a_2, y4.i_2, p4_2,
    lf.i_2, j80.e_2, s_2, OnSuccessListener<Any?>, OnFailureListener,
    OnCanceledListener, ho.a_2, v_2<Any?>, g1_2, y1_2, p40.d_2 {

    // The initial target depends on the role selected by kind.
    constructor(kind_: Int): this(null, kind_) {
        when(kind) {
            7 -> target = z_2.m(Looper.getMainLooper())
            11 -> target = null
            // A count of one means the first countDown from onSuccess, onCanceled or onFailure
            // releases every waiter, and later calls do nothing.
            17 -> target = CountDownLatch(1)
            19 -> target = j_2(1000, 19)
            20 -> target = Collections.EMPTY_SET
            24 -> target = fn.c_2()
            // The flag result is wrapped in n0, which c() later returns by casting target.
            29 -> target = yd0.s0_2.b(false)
                .let { n0(it) }
            else -> target = AtomicInteger(0)
        }
    }

    constructor(produceNewData: Function1<*, *>) : this(produceNewData, 12)

    /**
     * Ignores request and always completes with null.
     */
    override suspend fun o(request: p40.e_2): Any? = null

    /**
     * An empty or null path only logs a warning with originName through the monitor and returns,
     * so nothing is scheduled.
     */
    override fun a(path: String?, originName: String?, recs: Bundle?) {
        val service = target as l4_2
        if (TextUtils.isEmpty(path)) {
            val scion = service.Z
            if (scion != null) {
                val monitor = scion.f
                q1_2.h(monitor)
                monitor.f.b(originName, "AppId not known when logging event")
            }
            return
        }
        // The event is not handled inline; a task built from this delegate, the three arguments
        // and 13 is handed to j2.
        service.b0().j2(a80.a_2(this, path, originName, recs, 13))
    }

    override fun b(disposable: f90.c_2) {
        (target as e90.c_2).b(disposable)
    }

    override fun c(): n0 = target as n0
    /**
     * Kind 17 releases the latch; every other kind reports completion to target and drops result.
     */
    override fun onSuccess(result: Any?) {
        when(kind) {
            17 -> (target as CountDownLatch).countDown()
            else -> (target as e90.c_2).onComplete()
        }
    }

    override fun k(index: Int): View = (target as androidx.recyclerview.widget.a_2).v(index)

    override fun i(completer: y4.h_2): Any {
        val future = target as k0.k_2
        // A second call finds f already set, so the check fails with the message before f is
        // overwritten.
        android.support.v4.media.session.a_2.n("The result can only set once!", future.f == null)
        future.f = completer
        return "ListFuture[$this]"
    }

    override fun apply(input: Any?): qg.o_2 =
        h_2.c((target as t.a_2).apply_2(input))

    /**
     * Wraps listener in a registrar, registers it under "fiam" and keeps the returned handle in
     * connector.c.
     */
    override fun h(listener: t80.i_2) {
        l.u("Subscribing to analytics events.")
        val connector = target as b_2
        val analytics = connector.a
        val registrar = j90.a_2()
        registrar.a = listener
        connector.c = analytics.h("fiam", registrar)
    }

    override fun f() = (target as androidx.recyclerview.widget.a_2).L()
    override fun j() = (target as androidx.recyclerview.widget.a_2).run { o - I() }

    override fun m(menu: k_2) {
        val actionBar = target as f0_2
        val callback: Window.Callback = actionBar.b
        // When o() is true the panel is closed and never prepared; otherwise it opens only if
        // onPreparePanel returns true.
        if (actionBar.a.a.o()) {
            callback.onPanelClosed(108, menu)
            return
        }
        if (callback.onPreparePanel(0, null, menu))
            callback.onMenuOpened(108, menu)
    }

    /**
     * Reads all elements first, so conversion starts only after every read succeeded; any read
     * failure becomes IllegalArgumentException. A null array yields an empty list, and three
     * elements yield three converted results.
     */
    override fun j0(value: Any?): Any {
        val array = value as to.a_2?
        val elements = ArrayList<Any?>()
        if (array != null) {
            var index = 0
            try {
                while (index < array.a.size) {
                    elements.add(array.b(index))
                    index++
                }
            } catch (e: Throwable) {
                throw IllegalArgumentException(e)
            }
        }
        val result = ArrayList<Any?>()
        for (element in elements) {
            result.add((target as ao.b_2).b(element as to.c_2))
        }
        return result
    }

    override fun l(view: View, insets: c2_2): c2_2 {
        val inset = insets.a
        (target as CoordinatorLayout).run {
            // Identical insets skip all work, including requestLayout.
            if (y0 != insets) {
                y0 = insets
                z0 = insets.d() > 0
                // Drawing stays enabled when insets.d() is positive or a background exists.
                setWillNotDraw(!z0 && background == null)
                if (!inset.o()) {
                    var index = 0
                    val count = childCount
                    while (index < count) {
                        val child = getChildAt(index)
                        if (child.fitsSystemWindows && (child.layoutParams as m5.e_2).a != null && inset.o()) { break }
                        index++
                    }
                }
                requestLayout()
            }
        }
        // Insets are passed through unchanged.
        return insets
    }

    fun logMessage(level: Int, message: String?, args: List<*>, service: Boolean, remote: Boolean) {
        val component: n1_2 = target as j1
        val monitor = (component.a_3 as q1_2).f
        q1_2.h(monitor)
        // level 1 maps to t0 and level 4 to u0. Levels 2 and 5 pick by service first, then by
        // remote. Any other level, for example 3 (3 - 1 = 2), falls to Z.
        val logger: u0_2 = when (level - 1) {
            0 -> monitor.t0
            1 -> if (service) monitor.i else if (!remote) monitor.v else monitor.f
            3 -> monitor.u0
            4 -> if (service) monitor.X else if (!remote) monitor.Y else monitor.w
            else -> monitor.Z
        }
        // With zero args or more than three, only message is logged and the args are dropped; the
        // three-argument overload takes message first.
        when (args.size) {
            1 -> logger.b(args[0], message)
            2 -> logger.c(args[0], args[1], message)
            3 -> logger.d(message, args[0], args[1], args[2])
            else -> logger.a(message)
        }
    }

    override fun p(menu: k_2, item: m) {
        (target as p.e_2).run {
            val handler: Handler = f
            // Clears every pending callback, so at most one delayed task is outstanding.
            handler.removeCallbacksAndMessages(null)
            // If no entry holds this menu, the method returns after the clear without posting
            // anything.
            val index = v.indexOfFirst { (it as p.d_2).b === menu }.takeIf { it != -1 } ?: return
            val next = v.getOrNull(index + 1) as p.d_2?
            handler.postAtTime(a80.a_2(this@TaggedDelegate, next, item, menu, 15), menu, SystemClock.uptimeMillis() + 200) }
    }

    override fun n(child: View): Int {
        val layoutParams = child.layoutParams as i0_2
        // The child's z() value is extended by its bottom margin; d() below subtracts the top
        // margin from F().
        return androidx.recyclerview.widget.a_2.z(child) + layoutParams.bottomMargin
    }

    override fun onError(error: Throwable) {
        (target as e90.c_2).onError(error)
    }

    override fun d(child: View): Int {
        val layoutParams = child.layoutParams as i0_2
        return androidx.recyclerview.widget.a_2.F(child) - layoutParams.topMargin
    }

    override fun e(menu: k_2, item: MenuItem) {
        (target as p.e_2).run { f.removeCallbacksAndMessages(menu) }
    }

    override fun onCanceled() { (target as CountDownLatch).countDown() }
    override fun onFailure(exception: Exception) { (target as CountDownLatch).countDown() }
    /**
     * Always reports the item as unhandled.
     */
    override fun g(menu: k_2, item: MenuItem) = false

    fun removeActivityListener(activity: Activity) {
        val recorder = target as fn.c_2
        val references = recorder.c as ArrayList<WeakReference<*>>
        // Matches by identity. The break stops iteration right after the removal, so only the
        // first matching reference is removed.
        for (reference in references) {
            if (reference.get() === activity) {
                references.remove(reference)
                break
            }
        }
        // Unregisters the listener even when no reference matched.
        activity.window.removeOnFrameMetricsAvailableListener(recorder.d as o5.h_2)
    }

    fun writeFloat(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    // Writes a type tag byte, then the float value unless the tag is zero.
    fun writePackedValue(value: Long) {
        val opt = t4.o_2.b(value)
        // Values equal to the two constants get tags 1 and 2; zero and any other value get tag 0.
        val flags = when {
            p_2.a(opt, 0L) -> 0
            p_2.a(opt, 4294967296L) -> 1
            p_2.a(opt, 8589934592L) -> 2
            else -> 0 }
        writeByteValue(flags.toByte())
        // The float is skipped only when the value compares equal to 0L.
        if (!p_2.a(t4.o_2.b(value), 0L))
            writeFloat(t4.o_2.c(value)) }

    fun writeByteValue(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    fun config(): subjects.CallbackList<*> = (((target as cd.f_2).b as u10.e_2).b as s10.a_2).a.b0

    /**
     * A null d always matches. Otherwise each entry must be "b64" or in target, so with kind 20's
     * empty set, {"b64","x"} fails and an empty d passes.
     */
    fun matchesFilter(filter: k30.c_2): Boolean = filter.d == null ||
            (filter.d as Set<String>).all {
                listOf("b64").contains(it) || (target as Set<String>).contains(it) }

    fun items(index: Int): ArrayList<Any?> {
        val result = ArrayList<Any?>()
        val holder = target as p1.v_2
        val snapshot = l4.v_2.r()
        val observer = snapshot?.e()
        // The previous snapshot is saved so the finally block can restore it even if reading
        // throws.
        val previous = l4.v_2.x(snapshot)
        try {
            // Uses c when b is true, otherwise the observed value; null gives an empty list.
            val measured = if (holder.b) holder.c else holder.e.value as p1.m?
            if (measured != null) {
                val counter = kotlin.jvm.internal.f0_2(0)
                // One counter object, set to 1, is shared by every c0_2 built in the loop.
                counter.a = 1
                val entries = measured.k.invoke(index) as List<*>
                val size = entries.size
                for (position in 0 until size) {
                    val pair = entries[position] as Pair<*, *>
                    val factory = holder.o
                    // Each pair supplies an int key and the constraints passed to factory.a with
                    // false.
                    val key = (pair.first as Number).toInt()
                    val constraints = (pair.second as t4.a_2).a
                    result.add(factory.a(key, constraints, false, c0_2(null, counter, entries, index, measured)))
                }
            }
        } finally {
            l4.v_2.F(snapshot, previous, observer)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun item(delegate: TaggedDelegate, index: Int): e0_2 {
            val state = delegate.target as t_2
            // Read under a temporarily replaced snapshot, restored afterwards.
            val snapshot = l4.v_2.r()
            val observer = snapshot?.e()
            val previous = l4.v_2.x(snapshot)
            val value = try {
                state.f.value as o_2
            } finally {
                l4.v_2.F(snapshot, previous, observer)
            }
            // Builds the result after the snapshot is restored, from index, value.j and state.d.
            return state.p.a(index, value.j, state.d, n_2(index, value))
        }
    }
}
