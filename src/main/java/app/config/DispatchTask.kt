/*
 * Routes calls from many callback interfaces through one object: the integer kind picks the
 * branch, and the two captured values are cast to whatever that branch needs. Most branches are in
 * apply_2, which builds top-up requests, resolves payment methods and options, and loads queued
 * events from SQLite with their metadata attached. The c method deletes events or records
 * invalid-payload counts, i starts work that completes a future, and l passes window insets on.
 * Branch 8 builds a kind-9 instance and branch 10 builds a kind-7 instance. Callers must pass
 * values whose runtime types match each branch's casts, or a ClassCastException follows.
 */
package app.config

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup

import b6.WindowInsetsCompat as c2_2
import b6.s_2

import com.google.firebase.FirebaseCommonRegistrar
import com.lanviren.taxi.design.customviews.TextField

import e90.l
import e90.t_2

import app.messages.ChargeOutcome
import app.messages.PaymentConfig
import app.messages.PaymentFlow
import app.messages.PaymentFlowResult
import app.messages.PaymentMode
import app.messages.PaymentOption
import app.messages.PaymentOptionSelection
import app.messages.PaymentProvider
import app.messages.TopUpInput
import app.messages.PaymentMethod3 as TopUpMethod
import app.messages.TopUpOptions
import app.messages.UserAccount

import app.imaging.ActionGatewayImpl

import tasks.b0_2

import `is`.TopUpMethodResolver
import `is`.d0
import `is`.m

import java.io.File
import java.util.Collections
import java.util.Objects
import java.util.Optional
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import app.ui.booking.w_2

import kotlin.coroutines.CoroutineContext

import app.ui.binding.ValueLabel

import n90.x_2

import p90.o_2
import p90.q_2
import p90.v_2

import r90.i0_2

import vd0.c0_2
import vd0.g1_2
import vd0.y_2

import app.customer.screens.BalanceViewImpl
import app.customer.screens.VisibilityView

import app.payment6.EntityId
import app.payment6.PaymentDetails

/**
 * One callback object for many interfaces; [kind] selects which behaviour runs,
 * [first] and [second] are the values it captured.
 */
class DispatchTask : h90.j_2<Any?, Any?>, s_2, kc.b_2, h90.k_2<Any?>, pl.c_2, y4.i_2<Any?>, jc.f_2<Any?>,
    u.d_2, jb.k_2, bh.d_2, h90.f_2<Any?> {

    /**
     * Selects the branch in apply_2, c, i and l; a, accept, b, d, e and test have one behaviour
     * each and ignore it.
     */
    val kind: Int
    /**
     * Captured value that each branch casts to its own type; the coroutine constructor stores the
     * CoroutineContext here.
     */
    val first: Any?
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Fixes kind 22, the branch of i that launches the block in the given context; the block must
     * also be an na0.i_2 or the cast fails.
     */
    constructor(context: CoroutineContext, block: Function2<*, *, *>) : this(22, context, block as na0.i_2)

    /**
     * Pairs the captured name with a value chosen by the extractor's a field: 1 gives the target
     * SDK, 2 the minimum SDK, 3 a device-type label and anything else the installer package.
     * Missing data gives an empty string, never null.
     */
    override fun a(container: `is`.g_2): Any {
        val name = first as String
        val extractor = second as u30.b_2
        // The Context is looked up from the container by class, so one must be registered there.
        val context = container.a(Context::class.java) as Context

        val version = when (extractor.a) {
            1 -> {
                val applicationInfo = context.getApplicationInfo()
                if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }

            2 -> {
                val applicationInfo = context.getApplicationInfo()
                if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
            }

            // Features are checked in order and the first match wins, so a device that reports
            // both television and watch is labelled tv.
            3 -> {
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) "tv"
                else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) "watch"
                else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) "auto"
                else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) "embedded"
                else ""
            }

            else -> {
                // The installer name is null when no installer is recorded for this package, and
                // that case falls through to an empty string.
                val installerPackageName = context.getPackageManager()
                    .getInstallerPackageName(context.getPackageName())
                if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
            }
        }

        return kj.a_2(name, version)
    }

    /**
     * Logs a failed order to a saved place. The index is concatenated directly after the message
     * text, so index 3 produces text ending in "available3".
     */
    override fun accept(value: Any?) {
        val presenter = this.first as kz.SavedPlaceOrderPresenter
        val placeIndex = second as Int?

        val error = value as Throwable?

        presenter.logger.error("Trying to order to saved place when it's no longer available" + placeIndex, error)
    }

    /**
     * Each branch casts value to the type that branch expects, so an input of the wrong type
     * throws ClassCastException.
     */
    override fun apply_2(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val handler = this.first as RequestHandler
                val params = second as app.settings4.RequestParams

                // Copies the params map, so the task gets its own map and later changes to
                // params.values do not reach it.
                val map = HashMap(params.values)
                val task = al.a_2(25, handler, map)
                xa.g_2.n(n90.h_2(task, 0))
            }

            5 -> {
                val gateway = this.first as app.update.ActionGateway
                val id = second as String

                // The gateway is cast to ActionGatewayImpl, so any other ActionGateway
                // implementation throws here.
                val completable = (gateway as ActionGatewayImpl).submit(id)
                val single = xa.g_2.q(x_2(completable, im.b_2(0), null, 0))
                val fallback = h_2(8)
                xa.g_2.q(s90.e_2(single, fallback, 1)).i(app.update.ActionResult.FAILED)
            }

            6 -> {
                val dependencies = this.first as `is`.LinkDependencies
                val id = second as String
                val account = value as UserAccount

                val linkFactory = dependencies.linkFactory as jm.LinkFactory
                // Optional.of rejects null, so create must return a non-null link.
                Optional.of((linkFactory as app.crypto2.DefaultLinkFactory).create(id, account.userId))
            }

            8 -> {
                val container = this.first as `is`.g_2
                val selection = second as PaymentOptionSelection
                val input = value as TopUpInput

                val option = selection.option

                val just = e90.g_2.j(input)

                // Two steps built from the same container and input are chained after the input,
                // one after the other. The result is then mapped by a kind-9 instance into a
                // TopUpRequest that carries the selected option.
                val firstStep = m(container, input)
                val afterFirstStep = xa.g_2.o(q_2(just, firstStep, 0))

                val secondStep = m(container, input)
                val afterSecondStep = xa.g_2.o(v_2(afterFirstStep, secondStep, 0))

                // The input and option are captured here because the kind-9 branch ignores the
                // value it receives.
                val toRequest = DispatchTask(9, input, option)
                xa.g_2.o(v_2(afterSecondStep, toRequest, 1))
            }

            // Builds the request only from captured fields; the option may be null.
            9 -> {
                val input = this.first as TopUpInput
                val option = second as PaymentOption?

                app.payment.TopUpRequest(input.amount, option, input.currency, input.source, input.note)
            }

            10 -> {
                val container = this.first as `is`.g_2
                val options = second as TopUpOptions
                val limits = value as Map<*, *>

                // Null or empty entries skip the filtering and yield an empty list, so the mapper
                // below still runs with the limits.
                val entries = options.entries
                val single = if (entries != null && !entries.isEmpty()) {
                    val observable = l.v(app.core2.Mappers.map(entries, a00.a_2(11)))
                    // Each mapped entry is filtered by a kind-7 instance that captures the
                    // container and the limits map.
                    val filter = DispatchTask(7, container, limits)
                    xa.g_2.p(r90.d_2(observable, filter, 5)).K()
                } else {
                    t_2.f(Collections.EMPTY_LIST)
                }
                val mapper = gv.t_2(limits, 18)
                xa.g_2.q(s90.i_2(single, mapper, 1))
            }

            11 -> {
                val flow = this.first as ixlelor.TopUpFlow
                val state = second as fees.TopUpState

                val outcome = value as ChargeOutcome

                // There are three outcomes. A completed outcome finishes the flow. An outcome that
                // needs fee confirmation and has a notice stores the notice in state and returns
                // CONFIRM_FEE_REQUIRED. Anything else, including a required confirmation with no
                // notice, gives FAILED.
                val result =
                    if (outcome.completed) {
                        flow.finish()
                        xa.g_2.o(o_2.a)
                    } else {
                        if (outcome.feeConfirmationRequired) {
                            val feeNotice = outcome.feeNotice
                            if (feeNotice != null) {
                                state.feeNotice = feeNotice
                                return e90.g_2.j(fees.TopUpStatus.CONFIRM_FEE_REQUIRED)
                            }
                        }

                        e90.g_2.j(fees.TopUpStatus.FAILED)
                    }

                result
            }

            12 -> {
                val id = second as EntityId
                val collection = value as Collection<*>

                analytics.tracker.EntityLookup.findById(id, collection)
            }

            13 -> {
                val merger = this.first as app.core.CollectionMerger
                val known = second as Collection<*>
                merger.accept(value as Collection<*>, known)
                xa.g_2.o(o_2.a)
            }

            14 -> {
                val resolver = this.first as TopUpMethodResolver
                val draft = second as app.payment.TopUpDraft
                val method = value as TopUpMethod

                // Only methods in the resolver's supported set are written into the draft. Any
                // other method gives an IllegalArgumentException result and leaves the draft
                // unchanged.
                if (resolver.supportedMethods.contains(method)) {
                    draft.method = method
                    e90.g_2.j(draft)
                } else
                    e90.g_2.h(IllegalArgumentException("Unknown TopUpMethod."))
            }

            15 -> {
                val resolver = this.first as TopUpMethodResolver
                val id = second as EntityId
                val merchants = value as Collection<*>

                // A linear search with Objects.equals returns the first merchant whose id matches,
                // and a null id matches a null merchant id. If none matches, the error is logged
                // before the fallback result.
                for (merchant in merchants as Collection<app.payment.Merchant>) {
                    if (Objects.equals(id, merchant.id)) {
                        return e90.g_2.j(merchant)
                    }
                }
                resolver.logger.error("Can't find merchant by Id.")
                xa.g_2.o(o_2.a)
            }

            16 -> {
                val draft = this.first as app.payment.TopUpDraft
                val picker = second as app.status.OptionPicker
                val options = value as List<*>

                // Exactly one option is chosen automatically. Zero or several options go to the
                // picker, so an empty list reaches the picker instead of failing on index 0.
                if (options.size == 1) {
                    draft.option = options[0] as PaymentOption

                    e90.g_2.j(draft)
                } else {
                    picker.accept(options)
                    xa.g_2.o(o_2.a)
                }
            }

            17 -> {
                val presenter = this.first as app.dispatch5.PaymentMethodsPresenter
                val state = second as app.order.stream.PaymentMethodsState

                // Three sources feed the result: method updates mapped to items, changes, and the
                // selection subject. The first two are combined with the presenter's mapper before
                // the selection is joined with the latest changes.
                val updates = state.methods.updates
                val toItems = iz.c_2(presenter)
                val mappedUpdates = xa.g_2.p(r90.d_2(updates, toItems, 5))
                val items = xa.g_2.p(i0_2(mappedUpdates, d0(15), 3)).l(d0(16))

                val changes = state.changes
                val mappedChanges = xa.g_2.p(r90.d_2(changes, d0(17), 5))
                val combined = l.f(items, xa.g_2.p(i0_2(mappedChanges, d0(18), 3)), d0(19))
                    .H(iz.c_2(presenter))

                val latestChanges = state.changes
                val subject = state.selection.subject
                val selection = xa.g_2.p(i0_2(subject, e3.d_2(6), 3)).m(j90.f_2.a)
                l.f(combined, l.f(latestChanges, selection, xk.p_2(4)), iz.c_2(presenter))
                    .A(presenter.scheduler)
            }

            18 -> {
                val source = this.first as app.net2.PaymentDetailsSource
                val config = second as PaymentConfig
                // The cards load for this id gets true only when the config mode is NATIVE.
                val id = value as EntityId

                (source.cards as app.address.CardsRepository).load(id, config.mode == PaymentMode.NATIVE).n()
            }

            19 -> {
                val source = this.first as app.net2.PaymentDetailsSource
                val details = second as PaymentDetails

                if (value as app.dispatch5.PaymentKind? == app.dispatch5.PaymentKind.APPLE_PAY_STRIPE) {
                    val token = (details as app.payment6.StripeApplePayDetails).token
                    // This path is not supported and always fails.
                    throw NullPointerException()
                }
                // Every other kind, including null, takes the wallet path; details are used only
                // in the Stripe branch.
                val api = (source.wallet as app.image.WalletGateway).api
                val task = a30.b_2(api, 26)
                xa.g_2.n(n90.g_2(task, 2))
            }

            20 -> {
                val confirmer = this.first as app.dispatch5.ApplePayConfirmer
                val config = second as PaymentConfig

                val result = value as PaymentFlowResult

                // Only BY_NATIVE_APPLE_PAY results are confirmed with the payments service and
                // then passed, with config, to the next step. Every other flow returns the result
                // unchanged.
                val isNative = result.flow == PaymentFlow.BY_NATIVE_APPLE_PAY

                if (isNative) {
                    val single = confirmer.payments.confirm(result.payment, true)

                    val next = iz.q_2(confirmer, config, result)

                    xa.g_2.o(l90.e_2(single, next, 1))
                } else
                    e90.g_2.j(result)
            }

            else -> {
                // Loads at most storeConfig.b events. Events for the context's own priority come
                // first, then events for the other priorities in enum order until the limit is
                // reached, and stored metadata is attached last.
                val eventStore = this.first as jc.h_2
                val transportContext = second as cc.j_2
                val sqLiteDatabase = value as SQLiteDatabase

                val storeConfig = eventStore.d
                val events = eventStore.f(sqLiteDatabase, transportContext, storeConfig.b)

                for (priority in zb.d_2.values()) {
                    // The context's own priority was loaded above, so it is skipped here.
                    if (priority == transportContext.c) continue
                    // With a limit of 100 and 60 events found, the next priority is asked for 40;
                    // once the list holds 100 events the loop stops.
                    val remaining = storeConfig.b - events.size
                    if (remaining <= 0) break
                    events.addAll(eventStore.f(sqLiteDatabase, transportContext.b(priority), remaining))
                }

                val metadataByEvent = HashMap<Long, MutableSet<jc.g_2>>()
                // Builds an IN clause from the numeric event ids; for example, ids 4 and 9 give
                // event_id IN (4,9).
                val query = StringBuilder("event_id IN (")
                for (index in events.indices) {
                    query.append((events[index] as jc.b_2).a)
                    if (index < events.size - 1) {
                        query.append(',')
                    }
                }

                query.append(')')
                val cursor = sqLiteDatabase.query(
                    "event_metadata",
                    arrayOf("event_id", "name", "value"),
                    query.toString(),
                    null,
                    null,
                    null,
                    null
                )
                // The finally block closes the cursor even if reading a row throws.
                try {
                    while (cursor.moveToNext()) {
                        val eventId = cursor.getLong(0)
                        // Groups metadata rows by event id, creating each event's set on its first
                        // row.
                        val metadata = metadataByEvent[eventId]
                            ?: HashSet<jc.g_2>().also { metadataByEvent.put(eventId, it) }

                        metadata.add(jc.g_2(cursor.getString(1), cursor.getString(2)))
                    }
                } finally {
                    cursor.close()
                }

                // Rebuild every event that has stored metadata with that metadata attached.
                val iterator = events.listIterator()
                while (iterator.hasNext()) {
                    val event = iterator.next() as jc.b_2
                    val eventId = event.a
                    // Events with no stored metadata keep their original object.
                    if (!metadataByEvent.containsKey(eventId)) continue
                    val eventBuilder = event.c.c()
                    for (metadata in metadataByEvent[eventId]!!) {
                        eventBuilder.b(metadata.a, metadata.b)
                    }

                    // set replaces the current element in place, so list order and size are kept.
                    iterator.set(jc.b_2(eventId, event.b, eventBuilder.c()))
                }

                events
            }
        }
    }

    /**
     * Both fields are assigned before h runs, so whatever h runs already sees the new callback and
     * file.
     */
    override fun b(file: File) {
        val slave = this.first as kb.d_2
        val callback = second as kb.b_2?

        slave.g = callback
        slave.f = file
        slave.h?.run()
    }

    /**
     * Kind 3 deletes the given events; every other kind records per-name counts.
     */
    override fun c(): Any? {
        when (kind) {
            3 -> {
                val runtime = this.first as bc.s_2
                val events = second as Iterable<*>

                val eventStore = runtime.c as jc.h_2
                // An empty iterable skips the statement, so no DELETE runs with an empty id list.
                if (events.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + jc.h_2.i(events)
                    eventStore.a().compileStatement(sql).execute()
                }
                return null
            }

            else -> {
                val runtime = this.first as bc.s_2

                // Each map entry is a name and an integer count, recorded under INVALID_PAYLOD as
                // a long.
                for (entry in (second as HashMap<*, *>).entries) {
                    val clientMetrics = runtime.i as jc.c_2
                    val count = (entry.value as Int).toLong()
                    val name = entry.key as String
                    (clientMetrics as jc.h_2).g(count, fc.c_2.INVALID_PAYLOD, name)
                }
                return null
            }
        }
    }

    /**
     * Shows the formatted balance, or the empty-balance text when the amount is exactly 0.0, and
     * sets the indicator's visibility from state.
     */
    override fun d(value: Any?, view: pl.g_2) {
        val presenter: session.Presenter = this.first as app.trip2.BalancePresenter
        val texts = second as c00.BalanceTexts

        val state = value as app.trip2.BalanceState
        // The view must be a BalanceViewImpl; its labels are Lazy and are created on the first
        // getValue.
        val balanceView = view as app.trip2.BalanceView as BalanceViewImpl
        ((balanceView.amountLabel as Lazy<*>).getValue() as ValueLabel).setValue(
            if (state.amount != 0.0) presenter.formatters.money().format(state.amount) else texts.emptyBalance()
        )

        ((balanceView.indicator as Lazy<*>).getValue() as VisibilityView).setVisible(state.indicatorVisible)
    }

    /**
     * The view is added to the text field before the callback runs, so the callback receives a
     * view that is already attached.
     */
    override fun e(view: View) {
        val textField: ViewGroup = this.first as TextField
        val callback = this.second as w_2

        textField.addView(view)
        callback.invoke(view)
    }

    /**
     * Each branch registers a listener with the completer before it starts the work.
     */
    override fun i(completer: y4.h_2<Any?>): Any? {
        return when (kind) {
            22 -> {
                val context = this.first as CoroutineContext
                val start = c0_2.DEFAULT
                val block = second as na0.i_2

                // Cancelling the future cancels the job of the captured context.
                val job = context.g(y_2.b) as g1_2
                completer.a(b0_2(job, 6), j8.i_2.INSTANCE)

                vd0.d0.z(vd0.d0.b(context), null, start, a2.h_2(block as Function2<*, *, *>, completer, null), 1)
            }

            23 -> {
                val executor = this.first as Executor
                val updater = second as e1.f0_2
                // The flag is shared by the listener registered with the completer and the task
                // run on the executor.
                val cancelled = AtomicBoolean(false)
                completer.a(j8.m(cancelled, 0), j8.i_2.INSTANCE)
                executor.execute(androidx.fragment.app.e_2(cancelled, completer, updater, 18))
                "setForegroundAsync"
            }

            else -> {
                val executor = this.first as Executor
                val action = second as Function0<*>
                val cancelled = AtomicBoolean(false)
                completer.a(j8.m(cancelled, 1), j8.i_2.INSTANCE)
                executor.execute(androidx.fragment.app.e_2(cancelled, completer, action, 19))
                Unit
            }
        }
    }

    /**
     * Both branches return the original insets, so the callback cannot change what is passed on;
     * only kind 1 gives the callback a value derived from the insets instead of the insets object.
     */
    override fun l(view: View, windowInsets: c2_2): c2_2 {
        return when (kind) {
            1 -> {
                val callback = this.first as Function2<Any?, Any?, Any?>
                val target = second as View
                val insets = windowInsets.a.g(647)
                callback.invoke(target, insets)
                windowInsets
            }

            else -> {
                val callback = this.first as aw.c_2
                val target = second as ViewGroup
                callback.invoke(target, windowInsets)
                windowInsets
            }
        }
    }

    /**
     * A method passes only if it is in the set held in a. The two Apple Pay variants also need the
     * matching provider key, so BY_STRIPE_APPLE_PAY with no BY_STRIPE_APPLE_PAY key in the receipt
     * details gives false.
     */
    override fun test(paymentMethodType: Any?): Boolean {
        val paymentItems = this.first as `is`.g_2

        val receiptDetails = second as Map<*, *>

        val paymentMethod = paymentMethodType as TopUpMethod

        return (paymentItems.a as Set<*>).contains(paymentMethod)
            && (paymentMethod != TopUpMethod.BY_STRIPE_APPLE_PAY || receiptDetails.containsKey(PaymentProvider.BY_STRIPE_APPLE_PAY))
            && (paymentMethod != TopUpMethod.BY_NATIVE_APPLE_PAY || receiptDetails.containsKey(PaymentProvider.BY_NATIVE_APPLE_PAY))
    }
}
