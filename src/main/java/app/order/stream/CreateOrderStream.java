/*
 * Turns incoming CreateOrderData into a stream of order-creation states and holds at most one
 * creation request at a time. When the data is complete and the user chose to go, it builds one
 * pipeline (settings, request build, dispatch, then CreateOrderStep callbacks) and keeps it in
 * pendingOrder. When the user declines, it either pulls the still-queued request out of the
 * timeout registry and fails it, or waits for the pending result and cancels the created order.
 * CreateOrderStep sets and clears the creating flag and clears pendingOrder once the request
 * finishes.
 */
package app.order.stream;

import analytics.tracker.CallbackDispatcher;

import app.booking2.CreateOrderData;
import app.booking2.StatusRunnable;

import app.callback2.DispatchingCallback;

import app.core2.KeyValueEntry;

import app.dispatch5.PinRepository;

import app.enums.Settings2;

import app.flow2.ErrorLogConsumer;

import app.di.providers.EventBusHolder;

import app.messages.ConfirmOrderCustomerRequest;

import app.net2.NetClient;

import app.order.state.OrderStateDescriber;

import app.payment.bankaccount.TaggedDelegate;

import app.pending.ErrorResult;
import app.pending.PendingList;
import app.pending.PendingRecord;
import app.pending.TrackedRecord;

import app.selectors.Selector;

import app.sources.Sources;

import app.stores.Store;

import app.sync2.CommonFunctions;

import app.tasks3.WrappedTask;

import app.timeouts.TimeoutPolicy;

import app.ui6.DescriberContext;
import app.ui6.StateStreamNode;

import app.work.CallbackTask;

import e90.l;
import e90.t_2;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Optional;

import p90.h0_2;

import r90.i0_2;
import app.replay.v1_2;

import s90.i_2;

public final class CreateOrderStream extends StateStreamNode {
    /**
     * This holds the pipeline of the in-flight creation request; null means none is running, and
     * only then is a new one started.
     */
    public t_2 pendingOrder;
    /**
     * This is compared by reference with each queued record's request to find the one to cancel.
     */
    public ConfirmOrderCustomerRequest pendingToken;
    /**
     * This is set once the wait-then-cancel chain has been built, so repeated declines emit only
     * status 1 instead of cancelling a second time.
     */
    public boolean fallbackScheduled;

    public final CallbackDispatcher gateway;
    public final NetClient repository;
    public final TaggedDelegate messaging;
    /**
     * This is true after an order was created and not yet cancelled; CreateOrderStep maintains it.
     */
    public boolean creating;
    public final Store store;

    public CreateOrderStream(final Sources sources, final OrderStateDescriber describer,
                             final PinRepository store, final DescriberContext describerContext, final NetClient repository,
                             final CallbackDispatcher gateway, final TaggedDelegate messaging) {
        this.store = store;
        this.repository = repository;
        this.gateway = gateway;
        this.messaging = messaging;
        final l dataStream = l.f(
                sources.primary(),
                describer.primary,
                new CommonFunctions(27));
        final Selector selector = new Selector(13);
        connectStreams(
                xa.g_2.p(new i0_2(dataStream, selector, 3)),
                l.f(sources.secondary(),
                        describer.secondary,
                        new CommonFunctions(6)),
                describerContext);
    }

    /**
     * Every state stream built below starts from this single entry, whose key and value are both
     * null.
     */
    public static l emptyResult() {
        return l.x(new KeyValueEntry(null, null));
    }

    @Override
    public final l buildStateStream(final Object o) {
        final CreateOrderData data = (CreateOrderData) o;
        boolean orderPending = pendingOrder != null;
        // A second confirmation after an order already exists is reported as a logic error and
        // answered with status 3 only.
        if (this.creating && data.isComplete() && (boolean) data.userDecision.get()) {
            logger.report(new IllegalStateException(
                    "Trying to create second order by same CreateOrderStream!!!" +
                            " It is logical error!!!" + " data=" + data + " createOrderSinglePending=" + orderPending));
            return emptyResult().n(new StatusRunnable(this, 3));
        }

        // If a request is pending and the data does not decline, for example on a repeated
        // confirmation while waiting, control skips to status 6.
        if (data.isComplete() && !(boolean) data.userDecision.get() || pendingOrder == null) {
            // A confirmation can only reach this point when pendingOrder is null, because with a
            // pending order the condition above requires a decline.
            if (data.isComplete() && (boolean) data.userDecision.get()) {
                final Settings2 settings = ((PinRepository) store).settings.manager;
                final t_2 settingsSingle = xa.g_2.q(new v1_2(new CallbackTask(settings, 1), 2));
                final t_2 requested = xa.g_2.q(new i_2(settingsSingle, new WrappedTask(12, this, data), 1));
                final t_2 dispatched = xa.g_2.q(new i_2(requested, new DispatchingCallback(messaging, 21), 0));
                final t_2 confirmed = xa.g_2.q(new i_2(dispatched, new CreateOrderStep(this, 0), 0));
                final t_2 logged = xa.g_2.q(new s90.e_2(confirmed, new ErrorLogConsumer(logger, 10), 1));
                // The pipeline is stored so that a later decline can cancel, or wait on, this same
                // request.
                pendingOrder = xa.g_2.q(new s90.b_2(logged));

                final l single0 = emptyResult().n(new StatusRunnable(this, 7));
                final t_2 released = xa.g_2.q(new h0_2(pendingOrder, new CreateOrderStep(this, 1), 4));
                final l single1 = xa.g_2.q(new s90.e_2(released, new CreateOrderStep(this, 2), 0)).n();
                // Status 7 is emitted first, then the outcome: step 1 clears pendingOrder, step 2
                // turns success or failure into a state, and step 3 maps errors to CANCELED or
                // FAILURE.
                return l.h(single0, xa.g_2.p(new i0_2(single1, new CreateOrderStep(this, 3), 4)));
            }

            if (data.isComplete() && !(boolean) data.userDecision.get()) {
                // A decline with no request in flight has nothing to cancel, so only status 0 is
                // emitted.
                if (pendingOrder == null)
                    return emptyResult().n(new StatusRunnable(this, 0));

                final ConfirmOrderCustomerRequest token = this.pendingToken;
                final TimeoutPolicy registry = ((EventBusHolder) ((com.google.firebase.messaging.g_2) messaging.delegate).a)
                        .component.storage.timeoutPolicy;
                final PendingRecord record;
                // Take the queued record of this request out of the registry, if it can still be removed
                synchronized (registry) {
                    final Iterator iterator = ((PendingList) registry.records).iterator();
                    Optional optional = Optional.empty();
                    while (iterator.hasNext()) {
                        final PendingRecord candidate = (PendingRecord) iterator.next();
                        if (candidate.request != token) {
                            continue;
                        }
                        if (candidate.isRemovable()) {
                            iterator.remove();
                            optional = Optional.of(candidate);
                        }
                        // The loop stops at the first matching request even when it can no longer
                        // be removed, so record stays null for a request already past the queue.
                        break;
                    }
                    record = (PendingRecord) optional.orElse(null);
                    if (record != null && record.isTracked()) {
                        final TrackedRecord tracked = (TrackedRecord) record;
                        // A tracked record is taken out of the tracked list as well, but only when
                        // it has a callback.
                        if (tracked.callback != null) {
                            ((LinkedList) registry.tracked).remove(tracked);
                        }
                    }
                }

                if (record != null) {
                    // Failing with code 1 makes the pending pipeline error, and step 3 reports
                    // that as STATE_CREATE_ORDER_CANCELED; this path then returns status 5 below.
                    record.fail(new ErrorResult(1));
                } else {
                    // The request has already left the queue, so the only way to cancel is to wait
                    // for its result and cancel the created order.
                    l single0 = emptyResult().n(new StatusRunnable(this, 1));
                    if (fallbackScheduled) {
                        return single0;
                    }

                    fallbackScheduled = true;

                    final t_2 fallback = t_2.f(new KeyValueEntry(null, null));
                    Objects.requireNonNull(fallback, "fallback is null");
                    final t_2 withFallback = xa.g_2.q(new i_2(pendingOrder, new j90.d_2(fallback), 2));
                    // Step 4 cancels the order when the result carries an id and otherwise fakes a
                    // successful cancel; step 5 turns the response into CANCELED or NOT_CANCELED,
                    // and step 6 logs errors.
                    final t_2 cancelled = xa.g_2.q(new i_2(withFallback, new CreateOrderStep(this, 4), 0));
                    final t_2 reported = xa.g_2.q(new s90.e_2(cancelled, new CreateOrderStep(this, 5), 0));
                    final l states = xa.g_2.q(new i_2(reported, new CommonFunctions(28), 1)).n();
                    final l single1 = xa.g_2.p(new i0_2(states, new CreateOrderStep(this, 6), 4));

                    single0 = l.h(single0, xa.g_2.p(new r90.d_2(single1, new StatusRunnable(this, 4), 3)));
                    return single0;
                }
            }

            // This is reached when the data is incomplete and no request is pending, or after a
            // queued request was failed above.
            return emptyResult().n(new StatusRunnable(this, 5));
        }

        return emptyResult().n(new StatusRunnable(this, 6));
    }

}
