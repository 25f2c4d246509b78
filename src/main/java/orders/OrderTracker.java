package orders;

import app.appearance.AppearanceSettings;
import app.connection2.ConnectionState;
import app.events3.RxFactory;
import app.payment6.EntityId;
import app.payment6.ResultEnvelope;
import app.search.BisectionBounds;
import app.sync2.PreferenceStore;
import completables.CompletableCreate;
import core.LocationSource;
import proto.ProtoMessage;
import reactive.Completable;
import storage.PreferenceMemoryCache;
import transport.MessageTransport;
import transport.OutgoingMessage;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The session's connection service: what the connection's actions run against. It sends over the
 * session link it is made with (the processor's MessageTransport), and answers the server's
 * numbered requests with a ResultEnvelope of the same number, as the link reads answers to its own.
 */
public final class OrderTracker {
    public final e90.s_2 scheduler;
    public final MessageTransport transport;
    public final String id;
    // Set by the processor that builds the tracker: where its ids are kept and read back, the
    // location source (or the flag that there is none), and the request queue it shares.
    public LocationSource locationSource;
    public boolean locationSourceMissing;
    public PreferenceMemoryCache preferenceCache;
    public PreferenceStore sessionStore;
    public AppearanceSettings appearanceSettings;
    public BisectionBounds requestQueue;
    public EntityId authPermitId;
    public EntityId profileId;
    public EntityId sessionId;
    public ConnectionState state;
    public boolean suspended;
    /** Who follows the tracker; a listener joins with addListener and leaves by removal. */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    // Scheduled work that the session's reset tasks drop once it has run.
    public Object pendingLogout;
    public Object pendingSession;
    public Object pendingClose;
    public Object pendingReconnect;
    public Object pendingSwitch;
    public Object authTask;
    public Object closeTask;
    public Object retryTask;
    public Object orderTask;
    public Object sessionTask;
    public Object noConnTask;

    public OrderTracker(e90.s_2 scheduler, MessageTransport transport, String id) {
        this.scheduler = scheduler;
        this.transport = transport;
        this.id = id;
    }

    /**
     * Sends the message on each subscription and completes; fails when the link has no connection,
     * since a message sent then would be lost.
     */
    public final Completable send(ProtoMessage message) {
        return RxFactory.completable(new CompletableCreate((Runnable) () -> sendNow(message), 2));
    }

    public final void addListener(Object listener) {
        listeners.add(listener);
    }

    public final void setState(ConnectionState state) {
        this.state = state;
    }

    /** True once a sign-in has left an authorization permit, restored from preferences at start. */
    public final boolean isAuthorized() {
        return authPermitId != null;
    }

    /** Answers the server's request requestId with message. */
    public final void respond(long requestId, ProtoMessage message) {
        ResultEnvelope answer = new ResultEnvelope();
        answer.requestId = requestId;
        answer.message = message;
        sendNow(answer);
    }

    private void sendNow(ProtoMessage message) {
        if (!transport.isReady()) {
            throw new IllegalStateException("Not connected, not sent: " + message.getClass().getSimpleName());
        }
        transport.send(new OutgoingMessage(message));
    }
}
