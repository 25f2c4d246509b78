/*
 * Bundles single-purpose callbacks behind one class: the kind fixed at construction picks the
 * branch each interface method takes, and kinds a method does not list fall to its else case. The
 * unary apply and test methods act as mapping and filtering steps over load states, optionals,
 * documents, payments and rule sets. b does its enabling work only for a true flag. Kind 15
 * installs an uncaught-exception handler and uploads stored crash_shield data, kind 16 gathers
 * error report files into a JSON array, and other kinds may start a task repeating every 500 ms.
 */
package app.customer2

import android.util.Log
import api.DocumentResponse
import availability.Availability
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import documentdata.DocumentModel
import documentflow.DocumentAction
import documentflow.DocumentActionType
import documentimages.DocumentImage
import errors.ErrorCodes
import events.RefreshEvent
import java.io.File
import java.util.Collections
import java.util.Optional
import java.util.concurrent.TimeUnit
import model.Payment
import model.PaymentOrderResult
import app.messages.PaymentStatus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import regions.Region
import rulesets.RuleSet
import state.Empty
import state.LoadState
import state.Loaded
import state.ValueState

/**
 * Several small callbacks in one class; [kind] selects the one that runs.
 */
class CrashReportTask(val kind: Int) :
    h90.k_2<Any>, h90.j_2<Any, Any>, h90.c_2<Any, Any, Any>, ob.g_2, zb.e_2, bh.d_2, h90.f_2<Any>,
    h90.d_2<Any, Any> {

    /**
     * The argument is not kept. Instances built this way use kind 18, so apply(Any) encodes a
     * session event into UTF-8 bytes.
     */
    constructor(source: qj.l) : this(18)

    /**
     * Kind 20 delegates to FirebaseSessionsRegistrar.b; every other kind, including 18, passes the
     * same container to a.
     */
    override fun a(container: `is`.g_2): Any {
        return when (kind) {
            20 -> FirebaseSessionsRegistrar.b(container)
            else -> FirebaseSessionsRegistrar.a(container)
        }
    }

    override fun accept(o: Any) {
        // Only the cast runs, so a non-Throwable fails with ClassCastException and a Throwable is
        // dropped with no further effect.
        o as Throwable
    }

    /**
     * A true flag passes the list through. A false flag yields the shared immutable
     * Collections.EMPTY_LIST, so callers must not add to it.
     */
    override fun apply(t: Any, u: Any): Any {
        return if (u as Boolean) {
            t as List<*>
        } else {
            Collections.EMPTY_LIST
        }
    }

    override fun b(isEnabled: Boolean) {
        when (kind) {
            15 -> if (isEnabled) {
                // The lock makes checking sb.a_2.c and installing one step, so two concurrent
                // enable calls cannot both install a handler; the second only logs the warning.
                synchronized(sb.a_2.b) {
                    if (wa.y_2.c()) {
                        ke.d0.n()
                    }
                    if (sb.a_2.c != null) {
                        Log.w("sb.a", "Already enabled!")
                    } else {
                        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                        sb.a_2.c = sb.a_2(defaultUncaughtExceptionHandler)
                        Thread.setDefaultUncaughtExceptionHandler(sb.a_2.c)
                    }
                }
                if (ob.j_2.b(ob.h_2.CrashShield)) {
                    j0.f_2.b = true
                    if (wa.y_2.c() && !ar.o_2.L()) {
                        val reportDir = j9.g_2.n()
                        // A missing directory and a null listFiles result both become an empty
                        // array, so no request is built and nothing is sent.
                        val files: Array<File> = if (reportDir == null) {
                            arrayOf()
                        } else {
                            reportDir.listFiles(hh.h_2(7)) ?: arrayOf()
                        }
                        val requests = ArrayList<wa.q_2>()
                        for (file in files) {
                            val data = j8.z_2.s(file)
                            if (data.a()) {
                                val json = JSONObject()
                                // If building the JSON throws JSONException, that file is skipped
                                // and the loop goes on with the next one.
                                try {
                                    json.put("crash_shield", data.toString())
                                    val path = String.format("%s/instruments", wa.j_2.b())
                                    requests.add(l4.v_2.z(null, path, json, qb.a_2(data, 0)))
                                } catch (e: JSONException) {
                                }
                            }
                        }
                        if (requests.isNotEmpty()) {
                            val batch = wa.r_2(requests)
                            j8.z_2.u(batch)
                            me.b_2(batch).executeOnExecutor(wa.j_2.c())
                        }
                    }
                    tb.a_2.b = true
                }
                ob.j_2.b(ob.h_2.ThreadCheck)
            }
            16 -> if (isEnabled) {
                if (wa.y_2.c() && !ar.o_2.L()) {
                    val reportDir = j9.g_2.n()
                    val files: Array<File> = if (reportDir == null) {
                        arrayOf()
                    } else {
                        reportDir.listFiles(hh.h_2(8)) ?: arrayOf()
                    }
                    val reports = ArrayList<ub.a_2>()
                    for (file in files) {
                        val report = ub.a_2()
                        val name = file.name
                        report.a = name
                        // Each file name is both the report's a field and the key passed to
                        // j9.g_2.y. A missing timestamp becomes 0, while a missing error_message
                        // stays null because optString is given null as its fallback.
                        val json = j9.g_2.y(name)
                        if (json != null) {
                            report.c = json.optLong("timestamp", 0L)
                            report.b = json.optString("error_message", null)
                        }
                        // A report is kept only when both fields are non-null, so JSON without
                        // error_message drops the file even though its timestamp defaulted to 0.
                        if (report.b != null && report.c != null) {
                            reports.add(report)
                        }
                    }
                    // Sorting comes before the cap, so with 1500 kept reports the comparator from
                    // fk.b_2(19) decides which 1000 reach the array.
                    reports.sortWith(fk.b_2(19))
                    val array = JSONArray()
                    // At most 1000 reports are sent
                    var i = 0
                    while (i < reports.size && i < 1000) {
                        array.put(reports[i])
                        i++
                    }
                    j9.g_2.A("error_reports", array, qb.a_2(reports, 1))
                }
            }
            else -> if (isEnabled) {
                synchronized(rb.c_2::class.java) {
                    if (!tb.a_2.b(rb.c_2::class.java)) {
                        try {
                            // getAndSet raises the flag before any work. Only the first call ever
                            // reaches the scheduling, and later calls skip it even if that first
                            // attempt threw.
                            if (!rb.c_2.a.getAndSet(true)) {
                                if (wa.y_2.c()) {
                                    rb.c_2.a()
                                }
                                if (!tb.a_2.b(rb.a_2::class.java)) {
                                    try {
                                        // rb.a_2.d starts at once, then repeats with 500 ms
                                        // measured from the end of one run to the start of the
                                        // next.
                                        rb.a_2.b.scheduleWithFixedDelay(rb.a_2.d, 0L, 500L, TimeUnit.MILLISECONDS)
                                    } catch (e: Throwable) {
                                        tb.a_2.a(rb.a_2::class.java, e)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            tb.a_2.a(rb.c_2::class.java, e)
                        }
                    }
                }
            }
        }
    }

    override fun test(o: Any): Boolean {
        return when (kind) {
            0 -> !(o as Collection<*>).isEmpty()
            1 -> (o as LoadState) is Empty
            5 -> (o as Optional<*>).isPresent
            13 -> {
                o as Availability
                true
            }
            26 -> ErrorCodes.codeOf(o as Throwable) == 4
            27 -> o as Boolean
            else -> {
                // Any other kind treats the input as a Payment and passes it unless its last
                // status is PROCESSING or PROCESSING_3DS.
                val status = (o as Payment).lastResponseStatus
                status != PaymentStatus.PROCESSING_3DS && status != PaymentStatus.PROCESSING
            }
        }
    }

    override fun apply(o: Any): Any {
        return when (kind) {
            2 -> (o as ValueState).value
            3 -> {
                val state = o as LoadState
                // A Loaded state holding null and any non-Loaded state both give an empty
                // Optional.
                Optional.ofNullable(if (state is Loaded) state.value else null)
            }
            4 -> DocumentModel(o as DocumentResponse)
            // get() throws NoSuchElementException on an empty Optional, so this step must only see
            // present values, such as those kept by kind 5 of test.
            6 -> (o as Optional<*>).get() as DocumentImage
            7 -> {
                val image = o as DocumentImage
                DocumentAction(DocumentActionType.SET_DOCUMENT_IMAGE, image)
            }
            14 -> {
                val availability = o as Availability
                availability == Availability.AVAILABLE ||
                        availability == Availability.AVAILABLE_ONLY_THIRD_PARTY
            }
            18 -> {
                val event = o as qj.p0_2
                // The log line always says SESSION_START, whatever the event holds.
                val encoded = qj.q0_2.b.t(event)
                Log.d("FirebaseSessions", "Session Event Type: SESSION_START")
                encoded.toByteArray(Charsets.UTF_8)
            }
            23 -> {
                val rules = (o as RuleSet).rules
                // The first rule is passed on, or null when rules is null or empty.
                e90.g_2.m(if (rules.isNullOrEmpty()) null else rules[0])
            }
            24 -> {
                o as RefreshEvent
                xa.g_2.n(n90.k_2.a)
            }
            else -> (o as PaymentOrderResult).paymentOrder
        }
    }

    override fun test(first: Any, second: Any): Boolean {
        // Two regions match when their regionCode values are equal; every other field is ignored.
        val region = first as Region
        val other = second as Region
        return region.regionCode.equals(other.regionCode)
    }
}
