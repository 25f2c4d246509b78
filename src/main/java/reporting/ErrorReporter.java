package reporting;

import analytics.tracker.CallbackDispatcher;
import app.callback2.WebSocketConnection;
import app.di.providers.MenuCallbackWrapper;
import app.forks.ForkObserver;
import app.location.delay.ResultDispatcher;
import app.messages.EstimationTripRouteRequest;
import app.messages.GeocodeRequest;
import app.messages.PassengerProfileExtra;
import app.payment6.BatchEnvelope;
import app.payment6.EntityId;
import app.payment6.Location2;
import app.payment6.ResultEnvelope;
import app.sync2.PreferenceStore;
import events.EventBus;
import listeners.ConnectionSearchListener;
import logging.Logger2;
import network.NetworkMonitor;
import orders.OrderTracker;
import proto.ProtoMessage;
import subjects.StateSubject;
import transport.MessageTransport;
import transport.OutgoingMessage;
import warmup.RawLocationForwarder;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.rxjava3.subjects.SingleSubject;

/**
 * The session's link to the server, held by the components that talk to it
 * (ConnectionStateListener, QueryService, PaymentMethodLoader) and read as a MessageTransport
 * (ClearTask). No first-commit line builds one under this name: TrackingProcessor builds its
 * locationManager as connection.ErrorReporter and passes it here one way (TrackingProcessor:417
 * into ConnectionStateListener). Requests (nearby places, geocode, route estimate) go out numbered
 * in a request envelope over the attached connection; the server's ResultEnvelope with the same
 * number, pushed through eventBus, answers them. A request made while no connection is attached
 * fails at once. The profile extra the server pushes is kept in extra, and listeners run each time
 * it changes. As a ForkObserver of the dispatch group it publishes the chosen location fixes on
 * locationSubject.
 */
public final class ErrorReporter implements ForkObserver, MessageTransport {
    public static final Logger2 logger = Logger2.forClass(ErrorReporter.class);

    public final reactive.Scheduler scheduler;
    public PreferenceStore preferenceStore;
    public ConnectionSearchListener searchListener;
    /** Run, in the order added, each time the server sends a new profile extra. */
    public final ArrayList<Runnable> listeners = new ArrayList<>();
    public OrderTracker orderTracker;
    public NetworkMonitor networkMonitor;
    public CallbackDispatcher dispatcher;
    public ResultDispatcher dispatchGroup;
    public RawLocationForwarder rawLocationForwarder;

    /** The server's hub for pushed messages; its errorReporter is this session. */
    public final EventBus eventBus = new EventBus();
    /** The last PassengerProfileExtra the server sent, null before the first. */
    public volatile Object extra;
    public volatile EntityId sessionId;
    /** The session id as it changes; an empty Optional once the session is cleared. */
    public final StateSubject sessionUpdates = StateSubject.create();
    /** TRUE while a connection is attached and requests can go out, FALSE otherwise. */
    public final StateSubject sessionReadyUpdates = StateSubject.create();
    /** Each failure a request ends with. */
    public final StateSubject errors = StateSubject.create();
    /** The location fixes the dispatch group settles on, latest first to new subscribers. */
    public final StateSubject locationSubject = StateSubject.create();
    /**
     * The session's first known location: its store stays null until the first fix, which is
     * then kept and published on its callback.
     */
    public final MenuCallbackWrapper wrapper;
    public final RequestCache requestCache = new RequestCache();
    /** The subscriptions of requests still running, dropped as each one ends. */
    public final Set<Object> disposables = ConcurrentHashMap.newKeySet();

    public volatile WebSocketConnection connection;
    public final AtomicLong nextRequestId = new AtomicLong(1L);
    public final Map<Long, SingleSubject<ProtoMessage>> pending = new ConcurrentHashMap<>();

    public ErrorReporter(reactive.Scheduler scheduler) {
        this.scheduler = scheduler;
        this.wrapper = new MenuCallbackWrapper(reactive.Scheduler.from(scheduler));
        this.eventBus.errorReporter = this;
        this.sessionReadyUpdates.onNext(Boolean.FALSE);
        this.eventBus.register(new ResultEnvelope().getId(), message -> Boolean.valueOf(onResult((ResultEnvelope) message)));
        this.eventBus.register(new PassengerProfileExtra().getId(), message -> {
            setExtra(message);
            return Boolean.TRUE;
        });
    }

    /** Attaches the connection requests go over; null detaches it and fails the pending ones. */
    public final void attach(WebSocketConnection connection) {
        this.connection = connection;
        if (connection == null) {
            IllegalStateException closed = new IllegalStateException("Connection closed");
            for (Long id : new ArrayList<>(pending.keySet())) {
                SingleSubject<ProtoMessage> waiting = pending.remove(id);
                if (waiting != null) {
                    waiting.onError(closed);
                }
            }
        }
        sessionReadyUpdates.onNext(Boolean.valueOf(connection != null));
    }

    @Override
    public final boolean isReady() {
        return connection != null;
    }

    /** Sends one message as it is; false when no connection takes it. */
    public final boolean sendMessage(ProtoMessage message) {
        WebSocketConnection current = connection;
        return current != null && current.send(message);
    }

    @Override
    public final void send(OutgoingMessage message) {
        sendMessage(message.message);
    }

    /**
     * Sends the message as request number n and answers with the server's reply to n. Fails with
     * IllegalStateException when nothing is connected or the connection refuses the message.
     */
    public final e90.t_2 request(ProtoMessage message) {
        long id = nextRequestId.getAndIncrement();
        SingleSubject<ProtoMessage> reply = SingleSubject.create();
        pending.put(Long.valueOf(id), reply);
        BatchEnvelope envelope = new BatchEnvelope();
        envelope.isRequest = true;
        envelope.baseIndex = id;
        envelope.messages = Collections.singletonList(message);
        if (!sendMessage(envelope)) {
            pending.remove(Long.valueOf(id));
            IllegalStateException failure = new IllegalStateException("Not connected, request not sent: " + message.getClass().getSimpleName());
            errors.onNext(failure);
            return e90.t_2.d(failure);
        }
        return e90.t_2.from(reply.doOnError(errors::onNext));
    }

    /** The address the server finds for the request's point; empty when it sends none. */
    public final app.rx.MaybeSource geocode(GeocodeRequest request) {
        return app.rx.MaybeSource.from(request(request).toObservable());
    }

    public final e90.t_2 estimateTripRoute(EstimationTripRouteRequest request) {
        return request(request);
    }

    /** Completes the request the envelope answers; false for a number nothing waits on. */
    public final boolean onResult(ResultEnvelope result) {
        SingleSubject<ProtoMessage> waiting = pending.remove(Long.valueOf(result.requestId));
        if (waiting == null) {
            logger.warn("No request waits for res#" + result.requestId);
            return false;
        }
        if (result.message == null) {
            waiting.onError(new IllegalStateException("Empty answer to request #" + result.requestId));
        } else {
            waiting.onSuccess(result.message);
        }
        return true;
    }

    public final void setExtra(Object extra) {
        this.extra = extra;
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }

    @Override
    public final void onLeavesReady(ArrayList list) {
        if (!list.isEmpty()) {
            locationSubject.onNext((Location2) list.get(0));
        }
    }

    @Override
    public final void onLeafAdded(Location2 loc) {
        locationSubject.onNext(loc);
    }

    @Override
    public final void onPathChanged(boolean resolved, AbstractList list) {
        if (resolved && list != null && !list.isEmpty()) {
            locationSubject.onNext((Location2) list.get(list.size() - 1));
        }
    }

    @Override
    public final void onPathSelected(AbstractList list) {
        if (!list.isEmpty()) {
            locationSubject.onNext((Location2) list.get(list.size() - 1));
        }
    }

    /** Answers kept by key; evict drops one so that the next request asks the server again. */
    public static final class RequestCache {
        public final Map<String, Object> entries = new ConcurrentHashMap<>();

        public final Object get(String key) {
            return entries.get(key);
        }

        public final void put(String key, Object value) {
            entries.put(key, value);
        }

        public final void evict(String key) {
            entries.remove(key);
        }
    }
}
