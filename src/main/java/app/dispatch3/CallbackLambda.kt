/*
 * Acts both as an OkHttp Callback and as a one-argument function whose body is chosen by mode from
 * fourteen bodies. As a callback, onStartGroup holds a continuation: onResponse resumes it with
 * the response, and onFailure resumes it with the IOException unless the call was canceled. Mode 9
 * cancels the Call held in elapsed, and mode 7 removes a continuation from a waiter list under
 * that list's lock. The other modes build constraints, look up classes and members by name, filter
 * annotations, pick cached qualifiers, handle key events, or create numbered snapshots.
 */
package app.dispatch3

import android.view.InputDevice
import android.view.KeyEvent
import androidx.work.Worker
import com.google.firebase.messaging.t_2
import dc0.n_2
import dc0.q_2
import dc0.r_2
import f2.h1_2
import gd0.a0_2
import app.core3.u_2
import app.core3.v_2
import jb0.o_2
import kc0.w_2
import kh.t1_2
import mb0.o0_2
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.jvm.functions.Function1
import pb0.j0_2
import pb0.p_2
import app.compose.ui.c0_2
import app.compose.ui.n0
import x3.i1_2

/**
 * Several function bodies sharing one class; [mode] selects the one run by [invoke].
 * As an OkHttp callback it resumes the continuation held in [onStartGroup].
 */
class CallbackLambda(
    @JvmField val mode: Int,
    @JvmField val elapsed: Any?,
    @JvmField val onStartGroup: Any?,
) : Function1<Any?, Any?>, Callback {
    /**
     * On success the continuation receives the response object itself.
     */
    override fun onResponse(call: Call, response: Response) {
        @Suppress("UNCHECKED_CAST")
        (onStartGroup as vd0.m<Response>).resumeWith(Result.success(response))
    }

    override fun onFailure(call: Call, e: IOException) {
        // A canceled call is not resumed from here, so a cancellation such as the one in mode 9
        // does not deliver its IOException to the continuation.
        if (!call.isCanceled()) {
            @Suppress("UNCHECKED_CAST")
            (onStartGroup as vd0.m<Response>).resumeWith(Result.failure(e))
        }
    }

    /**
     * Each branch casts the stored fields to the types it needs, so a wrong pairing of mode and
     * fields fails with a ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val scope = p1 as z4.a_2
                // Links scope.e to the f of elapsed and scope.g to the d of onStartGroup, then
                // links scope.d and scope.f to scope.c.c and scope.c.e.
                u_2.t(scope.e, (elapsed as z4.b_2).f)
                u_2.t(scope.g, (onStartGroup as z4.b_2).d)
                v_2.i(scope.d, scope.c.c)
                v_2.i(scope.f, scope.c.e)
                // Two separate nodes named "spread" are created, each holding 300f with b cleared.
                // One is attached to i under j[1] and the other to h under j[0].
                val spread = 300f
                z4.k_2("spread").also { n ->
                    n.c.a = t4.f_2(spread)
                    n.c.b = null
                    scope.i.d(z4.a_2.j[1], n)
                }
                z4.k_2("spread").also { n ->
                    n.c.a = t4.f_2(spread)
                    n.c.b = null
                    scope.h.d(z4.a_2.j[0], n)
                }
                Unit
            }
            1 -> {
                val classScope = elapsed as n_2
                val context = onStartGroup as t_2
                val name = p1 as pc0.e_2
                val nestedNames = classScope.r
                val owner = classScope.n
                var result: mb0.f_2? = null
                // The name is checked in three places in order: the r set, then the s set, then
                // the t map. The first match decides, and no match yields null.
                if ((nestedNames.invoke() as Set<*>).contains(name)) {
                    val finder = (context.a as cc0.a_2).b
                    // The owner must have an id, or the non-null assertion throws. The nested id
                    // is the owner's id extended by the name, and a finder miss leaves the result
                    // null.
                    val outerId = wc0.d_2.f(owner)!!
                    val nestedId = outerId.d(name)
                    val outerClass = classScope.o
                    val javaClass = finder.c(zb0.m(nestedId, outerClass, 2))
                    if (javaClass != null) {
                        result = dc0.i_2(context, owner, javaClass, null)
                    }
                } else if ((classScope.s.invoke() as Set<*>).contains(name)) {
                    // classes contributed by the synthetic parts provider
                    val generated = buildList<Any?> {
                        ((context.a as cc0.a_2).x as xc0.a_2).c(owner, name, this, context)
                    }
                    // No generated class gives null, exactly one is returned, and more than one
                    // throws.
                    when (generated.size) {
                        0 -> {}
                        1 -> result = generated.single() as mb0.f_2
                        else -> throw IllegalStateException("Multiple classes with same name are generated: $generated")
                    }
                } else {
                    val javaClass = (classScope.t.invoke() as Map<*, *>)[name] as sb0.t_2?
                    if (javaClass != null) {
                        val components = context.a as cc0.a_2
                        val storage = components.a
                        val computation = dc0.k_2(classScope, 2)
                        val lockBasedStorage = storage as fd0.k_2
                        // The computation dc0.k_2 is wrapped by fd0.i_2 over the storage. The
                        // wrapped value is passed to p_2.o along with values derived from
                        // javaClass.
                        val lazyValue = fd0.i_2(lockBasedStorage, computation)
                        result = p_2.o(
                            components.a, classScope.n, name, lazyValue,
                            t1_2.A(context, javaClass), components.j.b(javaClass)
                        )
                    }
                }
                result
            }
            2 -> {
                val property = elapsed as j0_2
                val classScope = onStartGroup as n_2
                val accessorName = p1 as pc0.e_2
                // When the name matches the property itself, only that property is returned.
                // Otherwise the results of N and O for the name are concatenated, with N's results
                // first.
                if (property.getName() == accessorName) {
                    listOf(property)
                } else {
                    classScope.N(accessorName) + classScope.O(accessorName)
                }
            }
            3 -> {
                val packageScope = elapsed as dc0.u_2
                val ownerContext = packageScope.b
                val context = onStartGroup as t_2
                val components = context.a as cc0.a_2
                val request = p1 as q_2
                val javaPackage = packageScope.o
                val classId = pc0.b_2(javaPackage.e, request.a)
                // A Java class supplied with the request is loaded by its qualified name through
                // the finder's class loader. Without one, the finder searches by classId. A
                // missing name or failed load leaves found null.
                var javaClass = request.b
                val found: fh.c_2?
                if (javaClass != null) {
                    val finder = components.c
                    (ownerContext.a as cc0.a_2).d.c().c
                    val fqName = javaClass.c()
                    val className = if (fqName != null) fqName.a.a else null
                    val loaded = if (className != null) kb.f_2.e0(finder.b as ClassLoader, className) else null
                    val kotlinClass = if (loaded != null) t1_2.h(loaded) else null
                    found = if (kotlinClass != null) fh.c_2(kotlinClass) else null
                } else {
                    val finder = components.c
                    (ownerContext.a as cc0.a_2).d.c().c
                    found = finder.w(classId, mc0.e_2.g)
                }
                val kotlinClass = if (found != null) found.b as rb0.b_2? else null
                val kotlinClassId = if (kotlinClass != null) sb0.c_2.a(kotlinClass.a) else null
                var result: mb0.f_2? = null
                // Resolution continues only when no Kotlin class id was found, or when the id is
                // neither g nor c. Otherwise the result stays null.
                if (kotlinClassId == null || !kotlinClassId.g() && !kotlinClassId.c) {
                    // lookup starts as s_2.a. A found class of kind CLASS becomes r_2 only when a
                    // descriptor can be built, and a class of any other kind becomes t_2.a.
                    var lookup: k8.u_2 = dc0.s_2.a
                    if (kotlinClass != null) {
                        if (kotlinClass.b.c as jc0.a_2 == jc0.a_2.CLASS) {
                            val resolver = (ownerContext.a as cc0.a_2).d
                            val classData = resolver.g(kotlinClass)
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                resolver.c().t.a(sb0.c_2.a(kotlinClass.a), classData)
                            }
                            if (descriptor != null) {
                                lookup = r_2(descriptor)
                            }
                        } else {
                            lookup = dc0.t_2.a
                        }
                    }
                    // r_2 yields its descriptor, t_2 yields null, and s_2 falls back to the Java
                    // class. Any other value throws.
                    if (lookup is r_2) {
                        result = lookup.a
                    } else if (lookup !is dc0.t_2) {
                        if (lookup !is dc0.s_2) {
                            throw ia0.p_2(0)
                        }
                        if (javaClass == null) {
                            javaClass = components.b.c(zb0.m(classId, null, 4))
                        }
                        val fqName = javaClass?.c()
                        // The fallback is accepted only when the name's a.c() is false and its b()
                        // equals the package's e, so a class from another package is rejected.
                        if (fqName != null && !fqName.a.c() && fqName.b() == javaPackage.e) {
                            result = dc0.i_2(context, javaPackage, javaClass, null)
                        }
                    }
                }
                result
            }
            4 -> {
                val memberIndex = elapsed as en.b_2
                val classDescriptor = onStartGroup as ed0.i_2
                val context = classDescriptor.Z
                val name = p1 as pc0.e_2
                // A name absent from the index map yields null. A present name builds a descriptor
                // that receives the index's c as its lazy value.
                val entry = (memberIndex.a as LinkedHashMap<*, *>)[name] as w_2?
                if (entry != null) {
                    p_2.o(
                        (context.a as cd0.j_2).a, classDescriptor, name, memberIndex.c as fd0.i_2,
                        ed0.a_2((context.a as cd0.j_2).a, ac0.c_2(6, classDescriptor, entry)), o0_2.k0
                    )
                } else {
                    null
                }
            }
            5 -> {
                val holder = elapsed as a8.b_2
                val defaults = onStartGroup as hc0.b_2
                val type = defaults.a
                val annotation = p1 as nb0.b_2
                // A dc0.f_2 annotation returns true at once when its g is set or when holder.e is
                // TYPE_PARAMETER_BOUNDS.
                if (annotation is dc0.f_2 &&
                    (annotation.g || holder.e as zb0.a_2 == zb0.a_2.TYPE_PARAMETER_BOUNDS)
                ) {
                    return true
                }
                var nullable = false
                // Otherwise the result is true only when the type is non-null, its classifier
                // passes jb0.i_2.s, and the annotation's targets read through zb0.b_2 include the
                // name "TYPE".
                if (type != null) {
                    val classifier = (type as a0_2).s().h()
                    if (classifier != null && jb0.i_2.s(classifier) != null) {
                        val targets = zb0.b_2.c(annotation, o_2.t)
                        if (targets != null) {
                            val targetNames = zb0.b_2.a(false, targets)
                            if (targetNames.any { it as String == "TYPE" }) {
                                nullable = true
                            }
                        }
                    }
                }
                nullable
            }
            6 -> {
                val qualifiers = elapsed as hc0.t_2?
                @Suppress("UNCHECKED_CAST")
                val computed = onStartGroup as Array<hc0.f_2>
                val index = (p1 as Number).toInt()
                // A non-null cached entry in qualifiers wins. Otherwise an in-range index reads
                // computed, and any other index, including a negative one, gives hc0.f_2.e. With
                // computed of size 2, index 1 returns computed[1] and index 2 returns e.
                if (qualifiers != null) {
                    val cached = qualifiers.a.get(index) as hc0.f_2?
                    if (cached != null) {
                        return cached
                    }
                }
                if (index >= 0 && index < computed.size) computed[index] else hc0.f_2.e
            }
            7 -> {
                val waiters = elapsed as sk.k_2
                val lock = waiters.b
                val continuation = onStartGroup as vd0.m<*>
                // The removal runs under waiters.b, so it cannot interleave with other code
                // holding the same lock.
                synchronized(lock) {
                    @Suppress("UNCHECKED_CAST")
                    (waiters.c as ArrayList<Any?>).remove(continuation)
                }
                Unit
            }
            8 -> {
                val cause = p1 as Throwable?
                if (cause is k8.v_2) {
                    val worker = elapsed as Worker
                    // The worker's c changes to cause.a only if it still holds -256, so a value
                    // stored earlier is kept. cancel(false) runs for every cause, including null.
                    worker.c.compareAndSet(-256, cause.a)
                }
                (onStartGroup as qg.o_2).cancel(false)
                Unit
            }
            9 -> {
                // Any Throwable from cancel is swallowed, so this branch always returns Unit.
                try {
                    (elapsed as Call).cancel()
                } catch (ignored: Throwable) {
                }
                Unit
            }
            10 -> {
                val second = p1 as mb0.d_2
                val collector = elapsed as j0.f_2
                val first = onStartGroup as mb0.d_2
                // Passes the stored value first and the argument second.
                collector.n(first, second)
                Unit
            }
            11 -> {
                val event = (p1 as o3.b_2).a
                var handled = false
                // The back key is consumed only in Selection state.
                if ((elapsed as n0).a() == c0_2.Selection && event.keyCode == KeyEvent.KEYCODE_BACK && o3.c_2.l(event) == 1) {
                    (onStartGroup as h1_2).g(null)
                    handled = true
                }
                handled
            }
            12 -> {
                val event = (p1 as o3.b_2).a
                val focusOwner = elapsed as b3.j_2
                // A null device means nothing is handled.
                val device = event.device
                var handled = false
                // only physical d-pad key presses move focus
                if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD) && !device.isVirtual &&
                    o3.c_2.l(event) == 2 && event.source != InputDevice.SOURCE_KEYBOARD
                ) {
                    // Checks 19 through 22 each call f with a different value (5, 6, 3, 4) and
                    // return f's result. Check 23 calls b on the keyboard when one is present, and
                    // counts as handled even when it is absent. Any other key stays unhandled.
                    if (u1.j0_2.i(19, event)) {
                        handled = (focusOwner as b3.m).f(5)
                    } else if (u1.j0_2.i(20, event)) {
                        handled = (focusOwner as b3.m).f(6)
                    } else if (u1.j0_2.i(21, event)) {
                        handled = (focusOwner as b3.m).f(3)
                    } else if (u1.j0_2.i(22, event)) {
                        handled = (focusOwner as b3.m).f(4)
                    } else if (u1.j0_2.i(23, event)) {
                        val keyboard = (onStartGroup as n0).c
                        if (keyboard != null) {
                            (keyboard as i1_2).b()
                        }
                        handled = true
                    }
                }
                handled
            }
            else -> {
                val invalidated = p1 as u2.j_2?
                val id = synchronized(u2.l.c) {
                    val current = u2.l.e
                    u2.l.e = 1 + current
                    current
                }
                @Suppress("UNCHECKED_CAST")
                val readObserver = elapsed as Function1<Any?, Unit>
                @Suppress("UNCHECKED_CAST")
                val writeObserver = onStartGroup as Function1<Any?, Unit>
                // The new u2.b_2 receives the id, the optional invalidated value and both
                // observers, and invoke returns it.
                u2.b_2(id, invalidated, readObserver, writeObserver)
            }
        }
    }

}
