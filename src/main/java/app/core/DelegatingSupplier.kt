/*
 * Builds one of nine chains of wrapper objects, chosen by the integer id fixed at construction,
 * from a receiver and two arguments, casting each stored value to the types its branch needs. The
 * three-argument constructor always sets id 4, and the four-argument one takes any id. A stored
 * value of the wrong type for its id fails with ClassCastException only when get() runs, not when
 * the object is built. Branch 6 reads and writes state owned by its resolver, so repeated calls
 * with the same query and type can share one request.
 */
package app.core

import ad.d0

import app.core2.w_2

import com.google.android.gms.common.api.internal.y_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.recaptcha.RecaptchaAction

import app.messages.ed_2
import app.messages.la
import app.messages.oc_2
import app.messages.y3

import app.imaging.z_2

import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

import app.replay.v1_2

import app.payment6.r0_2
import app.payment6.x1_2
import app.payment6.y0_2

/**
 * Supplier that builds the reactive source selected by [id] from the receiver and its two arguments.
 */
class DelegatingSupplier : h90.l<Any?> {
    @JvmField
    val id: Int

    @JvmField
    val receiver: Any?

    @JvmField
    val secondArgument: Any?

    @JvmField
    val firstArgument: Any?

    constructor(receiver: gv.r_2, secondArgument: String, firstArgument: la) {
        // This constructor takes the String as its second parameter and the la as its third, but
        // stores them as secondArgument and firstArgument, matching how branch 4 reads them.
        this.id = 4
        this.receiver = receiver
        this.secondArgument = secondArgument
        this.firstArgument = firstArgument
    }

    /**
     * The parameter order is receiver, firstArgument, secondArgument, id, which differs from the
     * other constructor's order.
     */
    constructor(receiver: Any?, firstArgument: Any?, secondArgument: Any?, id: Int) {
        this.id = id
        this.receiver = receiver
        this.firstArgument = firstArgument
        this.secondArgument = secondArgument
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? {
        // Ids 0 to 7 have their own branches, and any other value, including a negative one, falls
        // to the else branch.
        return when (id) {
            0 -> {
                val generator = receiver as m
                val client = firstArgument as jl.e_2
                val action = secondArgument as String
                // The same AtomicReference is given to both h_2 wrappers below, with 0 and 1, so
                // the two stages share one value taken from generator.b.a under this name.
                val trace = AtomicReference(generator.b.a("recaptcha_v3_token_generation"))
                val tasksClient = client as z_2
                // The action name comes from secondArgument, and the resulting Task is passed to
                // g4_2.B before any wrapping.
                val token = g4_2.B(tasksClient.a.executeTask(RecaptchaAction.custom(action)))
                val traced = xa.g_2.q(s90.e_2(token, h_2(trace, 0), 3))
                xa.g_2.q(s90.e_2(traced, h_2(trace, 1), 1))
            }
            1 -> {
                val target = receiver as ar.j_2
                val argument = firstArgument as br.b_2
                val extra = secondArgument as tq.e_2
                target.Y.h0(argument).g(ar.d_2(1, extra)).i()
            }
            2 -> {
                val target = receiver as ez.g_2
                val argument = firstArgument as y0_2
                val value = secondArgument as Float?
                val source = target.b.a.b(argument, value)
                val mapped = xa.g_2.o(p90.q_2(source, sy.c_2(18), 1))
                val logged = mapped.e(az.b_2(target.a, 6))
                val identity: i80.c_2 = j90.f_2.f
                val filtered = xa.g_2.o(p90.q_2(logged, identity, 1))
                xa.g_2.o(p90.k_2(filtered, w_2(target, argument, value, 4), 1))
            }
            3 -> {
                val target = receiver as ez.h_2
                val argument = firstArgument as ed_2
                val extra = secondArgument as x1_2
                val supplier: tv.b_2 = target.a
                val loaded = xa.g_2.q(v1_2(my.h_2(supplier, 0), 2))
                xa.g_2.o(l90.e_2(loaded, w_2(target, argument, extra, 5), 1))
            }
            4 -> {
                val places = receiver as gv.r_2
                // The place id is put in a one-element array because the array, not the single
                // string, is what ee.g_2 receives.
                val placeIds = arrayOf(secondArgument as String?)
                val target = firstArgument as la
                val client: com.google.android.gms.common.api.j_2 = places.c
                val apiManager: y_2 = client.i
                val placeId = placeIds[0]
                // A null or empty place id fails these checks before any call is built or handed
                // to apiManager.
                d0.b(placeId != null, "placeId == null")
                d0.b(!placeId!!.isEmpty(), "placeId is empty")
                val call = ee.g_2(de.g_2.a, apiManager, placeIds)
                apiManager.b.d(0, call)
                val callback = ad.m(de.c_2())
                // The call, source and callback are joined through ad.v_2 at the line below, and
                // only source.task is passed on to g4_2.B.
                val source = TaskCompletionSource<Any?>()
                call.B(ad.v_2(call, source, callback))
                val result = g4_2.B(source.task)
                val mapped = xa.g_2.q(s90.i_2(result, ab.e_2(28, places, target), 1))
                xa.g_2.q(s90.b_2(mapped))
            }
            5 -> {
                val target = receiver as gv.h_2
                val argument = firstArgument as y0_2
                val extra = secondArgument as ml.b_2
                (target.c as ml.c_2).a(argument).g(li.f_2(16, target, extra))
            }
            6 -> {
                val resolver = receiver as tq.e_2
                val query = firstArgument as zl.c_2
                val queryType = secondArgument as zl.a_2
                // The map from resolver.e holds requests keyed by tq.d_2(query.b(), queryType),
                // and it is read and written across calls to get().
                val pendingRequests = resolver.e as HashMap<Any?, Any?>
                val logger = resolver.a as lp.a_2
                val key = tq.d_2(query.b(), queryType)
                val responses = resolver.f as dv.c_2
                val clock = resolver.d as mo.a_2
                // The current clock value is passed to responses.c before the lookup, and the same
                // is done for badStatuses before its lookup.
                responses.c(clock.b())
                val cachedResponse = responses.a.get(key) as List<*>?
                val result: e90.t_2<*>
                // Lookup order is cached response, then cached bad status, then a pending request,
                // then a new request. For example, a key with both a cached response and a pending
                // entry returns the cached response.
                if (cachedResponse != null) {
                    logger.h("Got dns response from cache for " + key)
                    result = e90.t_2.f(cachedResponse)
                } else {
                    val badStatuses = resolver.g as dv.c_2
                    badStatuses.c(clock.b())
                    val badStatus = badStatuses.a.get(key) as tq.c_2?
                    if (badStatus != null) {
                        logger.h("Got dns bad status response from cache for " + key)
                        result = e90.t_2.d(badStatus)
                    } else {
                        val pending = pendingRequests.get(key) as e90.t_2<*>?
                        if (pending != null) {
                            logger.h("Got dns request from cache for " + key)
                            result = pending
                        } else {
                            // This key is built from the same two inputs as key, so the entry put
                            // below is found by the pending lookup on a later call.
                            val requestKey = tq.d_2(query.b(), queryType)
                            val request = query.a(queryType)
                                .l(resolver.b as u90.k_2)
                                .h(resolver.c as u90.k_2)
                            val withResponse = xa.g_2.q(s90.i_2(request, tq.a_2(resolver, requestKey), 0))
                            val withSuccess = xa.g_2.q(s90.e_2(withResponse, rk.p_2(resolver, 7), 1))
                            val mapped = xa.g_2.q(s90.i_2(withSuccess, sy.c_2(13), 1))
                            val withError = xa.g_2.q(s90.e_2(mapped, tq.a_2(resolver, requestKey), 3))
                            val withFinally = xa.g_2.q(s90.g_2(withError, tq.b_2(0, resolver, requestKey), 0))
                            result = xa.g_2.q(s90.b_2(withFinally))
                            // The finished chain is stored, not its result, so a later get() for
                            // the same key returns this object from the pending branch instead of
                            // issuing a second query.
                            pendingRequests.put(requestKey, result)
                        }
                    }
                }
                result
            }
            7 -> {
                val repository = receiver as xk.g_2
                val place = firstArgument as y3
                val argument = secondArgument as String
                val api: en.d_2 = repository.b
                val details: r0_2? = place.e
                // When place.e is already present, it is returned as a ready value and no oc_2
                // request is sent. Otherwise the request is filled from the place id, api.c and
                // secondArgument.
                val result = if (details != null) {
                    e90.t_2.f(details)
                } else {
                    val placeId = place.a
                    val request = oc_2()
                    request.a = placeId
                    request.b = api.c.a.a().a()
                    request.c = argument
                    val response = api.a.a.q(request)
                    xa.g_2.q(s90.i_2(response, e3.d_2(10), 0))
                }
                // Both paths get the same pr.a_2 wrapper built from the repository and the place.
                xa.g_2.q(s90.e_2(result, pr.a_2(16, repository, place), 0))
            }
            else -> {
                val target = receiver as yq.e_2
                val argument = firstArgument as tq.e_2
                val extra = secondArgument as eo.c_2
                // When target.v0 is true, a new n90.g_2 chain is returned. Otherwise the chain
                // built from target.t0 is run with g and i.
                if (target.v0) {
                    xa.g_2.n(n90.g_2(ar.g_2(argument, extra, 1), 2))
                } else {
                    val store: ar.o_2 = target.t0
                    xa.g_2.o(p90.f_2(cr.a_2(store, 0), 1)).g(ar.d_2(6, argument)).i()
                }
            }
        }
    }
}
