/*
 * Builds the Pending for one autocomplete search. Queries that are null, empty or shorter than the
 * API's minimum length give an empty Pending; otherwise a request is filled from the query,
 * location, accuracy, locale and session token, sent through the API and delayed by a debounce
 * that shrinks for longer queries. On either path an ErrorLogConsumer with the holder's logger is
 * attached through onError, an always-true Transformer3 follows, and a TaskRunner holding the same
 * query, location and accuracy is attached last.
 */
package app.sync2;

import adapters.MaybeToFlowableAdapter;
import app.messages.AutocompleteRequest;
import app.di.providers.SessionDependencies;
import helpers.Functions;
import app.events3.RxFactory;
import logging.Logger2;
import pendings.EmptyPending;
import pendings.Transformer2;
import pendings.Transformer3;
import reactive.Call;
import reactive.Scheduler;
import reactive.Flow;
import reactive.Pending;
import services.EventBus;
import timers.Subscribable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.payment6.Point2;

public final class TimeoutRequestSupplier implements functions.Supplier2 {
    public final ServiceContext holder;
    public final String query;
    public final Point2 location;
    public final Float accuracy;
    public final String sessionId;

    public TimeoutRequestSupplier(ServiceContext holder, String query, Point2 location, Float accuracy, String sessionId) {
        this.holder = holder;
        this.query = query;
        this.location = location;
        this.accuracy = accuracy;
        this.sessionId = sessionId;
    }

    @Override
    public Object get() {
        SessionDependencies env = this.holder.settings;
        EventBus eventBus = env.context;
        String searchQuery = this.query;
        Pending rawSearch;
        // The length check uses eventBus.api.minQueryLength; with a minimum of 3, for example, a
        // two-character query sends nothing.
        if (app.core2.CollectionUtils.isNullOrEmpty(searchQuery) || searchQuery.length() < eventBus.api.minQueryLength) {
            rawSearch = RxFactory.wrapPending(EmptyPending.INSTANCE);
        } else {
            AutocompleteRequest request = new AutocompleteRequest();
            request.input = searchQuery;
            request.point = this.location;
            // radius is only set when an accuracy value is present.
            if (this.accuracy != null) {
                request.radius = this.accuracy.floatValue();
            }
            // The locale tag is read from the session's locale provider on every call, so a locale
            // change affects the next search.
            request.locale = env.session.localeProvider.get().toTag();
            request.types = null;
            request.sessionToken = this.sessionId;
            Call call = eventBus.api.autocomplete(request);
            app.graphics.DispatchingHandler func = new app.graphics.DispatchingHandler(11);
            call.getClass();
            MaybeToFlowableAdapter flowable = new MaybeToFlowableAdapter(call, func, 1);
            Pending rawSearch2 = RxFactory.wrapPending(flowable);
            int queryLength = searchQuery.length();
            long delay = eventBus.api.debounceMillis;
            // Longer queries wait less: the delay shrinks linearly to 300 ms at 10 characters.
            if (queryLength > 5) {
                if (queryLength >= 10) {
                    delay = 300;
                } else {
                    // Integer arithmetic: with debounceMillis 800 and 7 characters, delay is 800 -
                    // (500 * 2) / 5 = 600; at 5 or fewer characters the configured value is kept.
                    delay -= ((delay - 300) * (queryLength - 5)) / 5;
                }
            }
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Scheduler worker = env.executor;
            rawSearch2.getClass();
            int bufferSize = Flow.bufferSize;
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(worker, "scheduler is null");
            // Math.max keeps the delay at zero or above if debounceMillis is negative.
            Subscribable delayer = new Subscribable(Math.max(0L, delay), worker);
            Objects.requireNonNull(delayer, "subscriptionIndicator is null");
            Pending rawSearch3 = RxFactory.wrapPending(new Transformer2(rawSearch2, delayer, 0));
            rawSearch = rawSearch3;
        }
        Logger2 logger = this.holder.logger;
        logger.getClass();
        Pending rawSearch4 = rawSearch.onError(new app.flow2.ErrorLogConsumer(logger, 12));
        rawSearch4.getClass();
        Pending safeSearch = RxFactory.wrapPending(new Transformer3(rawSearch4, Functions.ALWAYS_TRUE, 1));
        // The TaskRunner receives the holder and the original query, location and accuracy, but
        // not the session id.
        app.dispatch2.TaskRunner next = new app.dispatch2.TaskRunner(holder, searchQuery, location, accuracy, 5);
        safeSearch.getClass();
        return RxFactory.wrapPending(new Transformer2(safeSearch, next, 1));
    }
}
