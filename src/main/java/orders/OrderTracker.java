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

import app.messages.AuthenticateRequest;
import app.payment6.Location2;
import logging.Logger2;
import subjects.CallbackList;

import java.util.List;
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
    public EntityId accountId;
    // Handed on by the processor for the tracker's readers: the account request router (a
    // TypedHolder over the account store), the communication client built with the tracker and
    // the order cache.
    public Object accountRouter;
    public Object communicationClient;
    public Object orderCache;
    /** The latest map leaf location, null included; leafSignal completes at the first non-null one. */
    public Location2 lastLeafLocation;
    public final CallbackList leafSignal = new CallbackList();
    /** Log interceptors that a connection handler built on this tracker logs through; none at first. */
    public final List interceptors = new CopyOnWriteArrayList();
    public final Logger2 logger = Logger2.forClass(OrderTracker.class);
    /**
     * True while the session is connected (from onConnected until the state moves away from
     * Connected). A phone sign-in keeps its request here, the subject it waits on while the session
     * is not active, and the pending chain over the answer.
     */
    public boolean active;
    public AuthenticateRequest request;
    public da0.f_2 subject;
    public p90.d_2 pending;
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

    /** Any state but Connected ends the active period that onConnected began. */
    public final void setState(ConnectionState state) {
        this.state = state;
        if (state != ConnectionState.Connected) {
            this.active = false;
        }
    }

    /** Called once the state is Connected: requests can go out from now on. */
    public final void onConnected() {
        this.active = true;
    }

    public final boolean isActive() {
        return active;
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
