/*
 * A single class implements many callback interfaces, holding an untyped target and an integer
 * kind fixed at construction. Each interface method casts target to the type its branch expects.
 * Where a method has several branches, kind picks the branch. Methods a, b, e, g, i and then never
 * read kind and always run one fixed behaviour. The class keeps no mutable state of its own:
 * results go out through fields, subjects, preferences or listeners reached from target. A wrong
 * target for a kind only surfaces as a ClassCastException when the callback fires.
 */
package app.dispatch5

import android.content.Context
import android.text.TextUtils
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.lanviren.taxi.android.view.WheelPicker
import app.messages.ed_2
import app.messages.gc
import app.messages.hc_2
import app.messages.j3_2
import app.messages.k3_2
import app.order.ui.i2_2
import j8.z_2
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import app.core6.j1
import app.core7.u0_2
import li.h0_2
import li.s0_2
import app.ui.binding.a0_2
import app.ui.binding.l0_2
import okhttp3.EventListener
import vd0.n1_2
import app.customer.screens.p2_2
import app.customer.screens.q2_2
import app.customer.screens.r2_2
import app.customer.screens.r3_2
import app.customer.screens.x3_2
import app.payment6.g3_2

// Shared callback implementation; kind selects the behaviour of each interface method.
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : h90.j_2, h90.k_2, pl.c_2, y4.i_2, h90.f_2, a8.c_2,
    n80.b_2, qi.a_2, ix.e_2, pl.a_2, SuccessContinuation<Any?, Any?>,
    EventListener.Factory {

    override fun a(configuration: a8.b_2): a8.d_2 {
        val context = target as Context
        val name = configuration.d as String?
        val callback = configuration.e as aq.j_2?
        if (callback == null) {
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        }
        // An empty string is rejected the same as null, so a zero-length name throws here too.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        a8.b_2(context, name, callback, true, true)
        return b8.h_2(context, name, callback, true, true)
    }

    /**
     * Unlisted kinds fall through to the else branch, which treats target as j1 and value as a
     * LinkedHashSet.
     */
    override fun accept(value: Any?) {
        when (kind) {
            6 -> {
                val screen: jk.k_2 = target as jk.q_2
                // overlay.b.c() runs only when g() is false and the overlay's f flag is set.
                // Otherwise this kind does nothing, and value is never read.
                if (!screen.g()) {
                    val overlay = (screen as ok.f_2).M
                    if (overlay.f) {
                        overlay.b.c()
                    }
                }
            }

            7 -> ((target as au.c_2).b as jt.a_2).v0.V(null)

            9 -> (target as jz.d_2).c.onNext(false)

            11 -> (target as jz.f_2).c.onNext(false)

            15 -> {
                val store = target as kq.a_2
                // Both d and c get the same byte array before m emits ev.a_2, so subscribers are
                // notified only after both calls have run.
                val bytes = value as ByteArray
                store.d(bytes)
                store.c(bytes)
                store.m.onNext(ev.a_2)
            }

            16 -> {
                val manager = target as li.b_2
                val response = value as ck.j_2
                // Collects distinct event names from every condition of every content item. The
                // HashSet drops duplicates, and names that are null or empty per TextUtils.isEmpty
                // are skipped.
                val eventNames = HashSet<String>()
                for (content in response.y()) {
                    for (condition in (content as bk.c_2).B() as Iterable<bi.j_2>) {
                        if (!TextUtils.isEmpty(condition.v().w())) {
                            eventNames.add(condition.v().w())
                        }
                    }
                }
                // The check only logs when more than 50 names were collected. The set passed to
                // manager.c.s below is the same set built above.
                if (eventNames.size > 50) {
                    ck.l.v("Too many contextual triggers defined - limiting to 50")
                }
                ck.l.u("Updating contextual triggers for the following analytics events: $eventNames")
                manager.c.s(eventNames)
            }

            17 -> {
                val helper = target as u0_2
                val response = value as ck.j_2
                val preferences = helper.d as s0_2
                // Once a test device has been seen, helper.a stays true and this whole block is
                // skipped on later calls.
                if (!helper.a) {
                    // Because of the &&, helper.c is incremented only while helper.b is true. When
                    // the incremented count reaches 5, b is cleared and fresh_install is stored as
                    // false, so the counting stops.
                    if (helper.b && ++helper.c >= 5) {
                        helper.b = false
                        preferences.a("fresh_install", false)
                    }
                    // Stops at the first content whose y() is true, latching helper.a and storing
                    // test_device once.
                    for (content in response.y()) {
                        if ((content as bk.c_2).y()) {
                            helper.a = true
                            preferences.a("test_device", true)
                            ck.l.v("Setting this device as a test device")
                            break
                        }
                    }
                }
            }

            20 -> ((target as m00.c_2).b as m00.a_2).t0.V(null)

            else -> {
                val tracker = target as j1
                val requested = value as LinkedHashSet<Any?>
                val current = tracker.h as LinkedHashSet<Any?>
                // a.a_2.S compares the tracker's current set with the requested one. diff.c is
                // used as the removals and diff.b as the additions.
                val diff = a.a_2.S(current, requested)
                val removed = diff.c as LinkedHashSet<Any?>
                val added = diff.b as LinkedHashSet<Any?>
                val changed: Boolean
                // current is changed in place, removals before additions, only when aq.a_2.A holds
                // for either set. Otherwise changed stays false and nothing is touched.
                if (!aq.a_2.A(added) && !aq.a_2.A(removed)) {
                    changed = false
                } else {
                    current.removeAll(removed)
                    current.addAll(added)
                    changed = true
                }
                // e() is called after current may have changed but before the c(0L) call. Its
                // result decides whether a copy of tracker.j is emitted.
                val shouldPublish = tracker.e()
                if (changed) {
                    (tracker.c as ej.g_2).c(0L)
                }
                // Emits a new LinkedHashSet built from tracker.j, so subscribers get a snapshot
                // instead of the live set.
                if (shouldPublish) {
                    (tracker.k as da0.b_2).onNext(LinkedHashSet(tracker.j as LinkedHashSet<Any?>))
                }
            }
        }
    }

    /**
     * Unlisted kinds take the else branch, which snapshots store.c.all.
     */
    override fun apply(data: Any?): Any? = when (kind) {
        0 -> {
            val source = target as ez.i_2
            // Kind 0 accepts only null input; any non-null data throws ClassCastException.
            if (data != null) {
                throw ClassCastException()
            }
            val model = source.a
            xa.g_2.n(n90.g_2(a30.b_2(model, 26), 2))
        }

        1 -> {
            val provider = target as i_2
            val items = data as List<*>
            // An empty list falls back to provider.a(); any other list goes to e90.l.x.
            if (items.isEmpty()) provider.a() else e90.l.x(items)
        }

        // Uses target as the key into the incoming map. A missing key yields null.
        2 -> (data as Map<Any?, *>)[target as fk.d_2] as fl.a_2?

        10 -> {
            val router = target as ux.a_2
            val request = data as aq.c_2
            val point = request.b
            val id = request.a
            // PICKUP goes to the router's jz.f_2 handler and every other point to the jz.d_2
            // handler, each given request.a as a String.
            if ((point as qz.c_2) == qz.c_2.PICKUP) {
                (router.b as jz.f_2).c(id as String)
            } else {
                (router.c as jz.d_2).c(id as String)
            }
        }

        14 -> (target as xl.b_2).a(data as qn.a_2)

        else -> {
            val store = target as qm.c_2
            // Copies store.c.all into a new HashMap before wrapping, so later changes to the
            // source map do not reach the result.
            val entries = HashMap(store.c.all)
            qm.d_2(qm.g_2(b00.j_2(entries, 1)))
        }
    }

    /**
     * Builds one timestamp from the wheel positions, clamps it to the range from picker.v to
     * picker.w, and passes it to picker.Z when that listener is set.
     */
    override fun b() {
        val picker = target as lx.m
        val hourWheel: WheelPicker = picker.c
        val instance = Calendar.getInstance()
        val state = picker.X
        // state.f is advanced by the day wheel's position only to read the chosen date, then reset
        // from state.i below so the offset does not pile up across calls. For example, position 2
        // picks the day two days after state.f.
        state.f.add(Calendar.DAY_OF_YEAR, picker.b.getCurrentItemPosition())
        val day = state.f
        instance.set(Calendar.DAY_OF_YEAR, day.get(Calendar.DAY_OF_YEAR))
        instance.set(Calendar.YEAR, day.get(Calendar.YEAR))
        day.timeInMillis = state.i
        // When picker.f is true, the hour wheel position is the hour of day (0–23). Otherwise it
        // sets the 12-hour HOUR, and AM_PM comes from the selected entry of picker.Y, defaulting
        // to 0 (AM) when the list or entry is null.
        if (picker.f) {
            instance.set(Calendar.HOUR_OF_DAY, hourWheel.getCurrentItemPosition())
        } else {
            instance.set(Calendar.HOUR, hourWheel.getCurrentItemPosition())
            val periods = picker.Y
            val period = if (periods != null) periods[picker.e.getCurrentItemPosition()] as lx.i_2? else null
            instance.set(Calendar.AM_PM, period?.b ?: 0)
        }
        // Minute wheel positions count steps of picker.t0 minutes; for example, position 3 with t0
        // of 15 gives minute 45.
        instance.set(Calendar.MINUTE, picker.d.getCurrentItemPosition() * picker.t0)
        instance.set(Calendar.SECOND, 0)
        instance.set(Calendar.MILLISECOND, 0)
        var timeInMillis = instance.timeInMillis
        val min = picker.v
        // When out of range, picker.b is called with the bound, and the reported value is re-read
        // from v or w.
        if (timeInMillis < min) {
            picker.b(min)
            timeInMillis = picker.v
        } else {
            val max = picker.w
            if (timeInMillis > max) {
                picker.b(max)
                timeInMillis = picker.w
            }
        }
        val listener = picker.Z
        if (listener != null) {
            listener.accept(timeInMillis)
        }
    }

    /**
     * Binds an item to its row. kind picks the item and row types, and unlisted kinds take the
     * else branch for i2_2 entries.
     */
    override fun d(item: Any?, view: pl.g_2) {
        when (kind) {
            4 -> {
                val presenter = target as j10.f_2
                val entry = item as j10.e_2
                val row = view as r2_2
                // Row parts are held as Lazy and read through value, so each is created on first
                // access and reused afterwards.
                val icon = (row.v as Lazy<*>).value as a0_2
                h5.c_2.p(presenter.X, entry.b, icon)
                val subtitleHolder = row.w
                val subtitle: l0_2 = (subtitleHolder as Lazy<*>).value as q2_2
                subtitle.b(entry.c)
                ((subtitleHolder as Lazy<*>).value as q2_2).f(entry.e)
                val details: l0_2 = (row.x as Lazy<*>).value as p2_2
                details.b(entry.d)
            }

            8 -> {
                val presenter = target as g10.b_2
                val entry = item as ju.b_2
                val holder = view as ju.f_2
                val row = holder as cw.e_2
                h5.c_2.p(presenter.X, entry.b, row.v)
                row.w.setVisible(entry.d)
                val title: l0_2 = row.x
                title.b(entry.c)
                // The holder's concrete subtype decides which extra label is filled. That label is
                // shown only when aq.a_2.z(text) holds, and other holder types get only the icon,
                // w visibility and title.
                if (holder is ju.i_2) {
                    val detailed = entry as ju.j_2
                    val text = detailed.e
                    val extra = (holder as cw.i_2).y
                    extra.b(text)
                    extra.f(detailed.f)
                    extra.setVisible(aq.a_2.z(text))
                } else if (holder is ju.e_2) {
                    val text = (entry as ju.a_2).e
                    val extra: l0_2 = (holder as cw.c_2).y
                    extra.b(text)
                    extra.setVisible(aq.a_2.z(text))
                } else if (holder is ju.h_2) {
                    val text = (entry as ju.c_2).e
                    val extra = (holder as cw.g_2).z
                    extra.b(text)
                    extra.setVisible(aq.a_2.z(text))
                }
            }

            12 -> {
                val presenter = target as k10.b_2
                val entry = item as j10.a_2
                // When entry.a.a is zero, the text comes from presenter.i().S() instead of
                // formatting entry.a through h2().
                val text = if (entry.a.a.toLong() != 0L) presenter.c.h2().a(entry.a) else presenter.i().S()
                val row = (view as k10.c_2) as w10.e_2
                ((row.u as Lazy<*>).value as l0_2).setValue(text)
                ((row.v as Lazy<*>).value as w10.d_2).setVisible(entry.b)
            }

            25 -> {
                val presenter = target as au.c_2
                val entry = item as mt.b_2
                val row = (view as mt.c_2) as ew.n_2
                val strings = presenter.c
                val avatar: a0_2 = row.w
                val imageLoader = presenter.X
                val photo = entry.b
                val edited = entry.e
                val fixed = entry.f
                h5.c_2.p(imageLoader, z_2.p(photo), avatar)
                val badge = row.B
                val title: l0_2 = row.x
                title.b(entry.c)
                val status = row.y
                status.b(entry.d)
                status.f(if (entry.h) wo.n_2.ERROR else wo.n_2.NORMAL)
                row.z.setVisible(entry.i)
                // Marker A shows when any of edited, g or fixed is true. The badge shows only for
                // fixed or edited, and fixed decides its text when both are set.
                row.A.setVisible(edited || entry.g || fixed)
                if (!fixed && !edited) {
                    badge.setVisible(false)
                } else {
                    badge.setVisible(true)
                    badge.b(if (fixed) strings.c2().h() else strings.c2().e1())
                }
            }

            27 -> {
                val presenter = target as f10.g_2
                val entry = item as xp.o_2
                val label: l0_2 = ((view as n00.c_2) as w10.g_2).u
                val text = ge.e_2.t(entry, null, presenter.c.c2())
                label.b(text)
            }

            else -> {
                val presenter = target as n10.b_2
                val entry = item as i2_2
                val row = view as r3_2
                val statusLabel: l0_2 = row.u
                val strings = presenter.c
                val status: g3_2? = entry.a
                val name = entry.c
                // A null status uses presenter.i().I(). Ordinal 1 uses k2(name) when
                // aq.a_2.z(name) holds and E5() otherwise, ordinal 5 uses t6(), and any other
                // ordinal shows the enum's toString().
                val text = if (status == null) {
                    presenter.i().I()
                } else {
                    when (status.ordinal) {
                        1 -> if (aq.a_2.z(name)) strings.c2().k2(name) else strings.c2().E5()
                        5 -> strings.c2().t6()
                        else -> entry.a.toString()
                    }
                }
                statusLabel.b(text)
                val timeLabel: l0_2 = row.v
                timeLabel.b(strings.h2().a(entry.b))
            }
        }
    }

    override fun e(item: pl.d_2, view: pl.b_2) {
        val strings = target as c00.a_2
        val entry = item as m10.b_2
        val row = view as m10.d_2
        // y.p_2.m yields a code: 0 gives A3(), 1 gives j3(), and any other result sets the label
        // to null.
        val type = y.p_2.m(entry.a)
        val text = if (type == 0) strings.A3() else if (type == 1) strings.j3() else null
        val label: l0_2 = (row as x3_2).u
        label.b(text)
    }

    override fun g(provider: qi.b_2) {
        (target as h0_2).a = provider.get()
    }

    override fun i(completer: y4.h_2): Any {
        val deferred: n1_2 = target as vd0.h0_2
        // Registers d3.m(4, completer, deferred) on the deferred through v, then returns a fixed
        // descriptive string instead of a value.
        deferred.v(d3.m(4, completer, deferred))
        return "Deferred.asListenableFuture"
    }

    override fun test(value: Any?): Boolean = when (kind) {
        // Matches only when the method's b pairs with the settings provider: NATIVE with
        // BY_NATIVE_APPLE_PAY, or STRIPE with BY_STRIPE_APPLE_PAY. Every other combination is
        // false.
        3 -> {
            val settings = target as k3_2
            val method = value as hc_2
            val provider = settings.b
            provider == j3_2.NATIVE && method.b == gc.BY_NATIVE_APPLE_PAY ||
                provider == j3_2.STRIPE && method.b == gc.BY_STRIPE_APPLE_PAY
        }

        else -> {
            val selected = target as ed_2
            // Compares the value's b, cast to ed_2, with target using jd.a_2.u.
            jd.a_2.u((value as bq.a_2).b as ed_2, selected)
        }
    }

    /**
     * Ignores the previous result and completes at once with target cast to mj.f_2.
     */
    override fun then(result: Any?): Task<Any?> = Tasks.forResult<Any?>(target as mj.f_2)
}
