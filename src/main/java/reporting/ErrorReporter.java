package reporting;

import app.callback2.WebSocketConnection;
import app.messages.EstimationTripRouteRequest;
import app.payment6.BatchEnvelope;
import app.payment6.EntityId;
import app.payment6.ResultEnvelope;
import logging.Logger2;
import proto.ProtoMessage;
import subjects.StateSubject;
import transport.MessageTransport;
import transport.OutgoingMessage;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.rxjava3.subjects.SingleSubject;

/**
 * The session's link to the server as the components that talk to it hold it (QueryService,
 * PaymentMethodLoader, ConnectionStateListener, DispatchRunnable) and read it as a MessageTransport
 * (ClearTask). Nothing builds one under this name: TrackingProcessor builds its locationManager
 * as connection.ErrorReporter and passes it here one way (into ConnectionStateListener), so that
 * type extends this one and this class is not final.
 * Holds only what callers read through this name. Requests (nearby places, route estimate) go out
 * numbered in a request envelope over connection, which the holder of the link sets; the server's
 * ResultEnvelope with the same number, handed to onResult, answers them. A request made while no
 * connection is set fails at once. ClearTask drops the session: sessionId goes null and
 * sessionUpdates publishes an empty Optional.
 */
public class ErrorReporter implements MessageTransport {
    public static final Logger2 logger = Logger2.forClass(ErrorReporter.class);

    public volatile EntityId sessionId;
    /** The session id as it changes; an empty Optional once the session is cleared. */
    public final StateSubject sessionUpdates = StateSubject.create();
    public final RequestCache requestCache = new RequestCache();
    /** The subscriptions of requests still running, dropped as each one ends. */
    public final Set<Object> disposables = ConcurrentHashMap.newKeySet();

    /** The connection requests go over; null while none is attached. */
    public volatile WebSocketConnection connection;
    public final AtomicLong nextRequestId = new AtomicLong(1L);
    public final Map<Long, SingleSubject<ProtoMessage>> pending = new ConcurrentHashMap<>();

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
            return e90.t_2.d(failure);
        }
        return e90.t_2.from(reply);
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

    /** Answers kept by key; evict drops one so that the next request asks the server again. */
    public static final class RequestCache {
        public final Map<String, Object> entries = new ConcurrentHashMap<>();

        public final void evict(String key) {
            entries.remove(key);
        }
    }
}
