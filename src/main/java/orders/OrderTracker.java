package orders;

import app.appearance.AppearanceSettings;
import app.connection2.BaseCardInfo;
import app.connection2.ConnectionState;
import app.events3.RxFactory;
import app.payment6.EntityId;
import app.payment6.ResultEnvelope;
import app.search.BisectionBounds;
import app.payment6.Location2;
import app.sync2.PreferenceStore;
import completables.CompletableCreate;
import core.LocationSource;
import da0.CompletionSubject;
import io.reactivex.rxjava3.disposables.Disposable;
import logging.Logger2;
import proto.ProtoMessage;
import reactive.Completable;
import storage.PreferenceMemoryCache;
import transport.MessageTransport;
import transport.OutgoingMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The session's connection service: what the connection's actions run against. It sends over the
 * session link it is made with (the processor's MessageTransport), and answers the server's
 * numbered requests with a ResultEnvelope of the same number, as the link reads answers to its own.
 */
public final class OrderTracker extends BaseCardInfo {
    public final reactive.Scheduler scheduler;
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
    public EntityId sessionId;
    // Handed on by the processor for the tracker's readers: the account request router (a
    // TypedHolder over the account store), the communication client built with the tracker and
    // the order cache.
    public Object accountRouter;
    public Object communicationClient;
    public Object orderCache;
    public ConnectionState state;
    // Set from the server's RemoteDisconnect message: the server has ended this session.
    public boolean remoteDisconnected;
    /** Who follows the tracker. */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    // Scheduled work that cancel drops, by number.
    public Object pendingLogout;
    public Object pendingSession;
    public Object pendingClose;
    public Object pendingReconnect;
    public Object pendingSwitch;
    /** The interceptors a connection handler made for this tracker runs, in order. */
    public final List interceptors = new ArrayList();
    public final Logger2 logger = Logger2.getLogger(OrderTracker.class);
    // The last leaf location the route search added (kept even when null), and the signal that
    // completes once a non-null one has come.
    public Location2 lastLeafLocation;
    public final CompletionSubject leafSignal = new CompletionSubject();

    public OrderTracker(reactive.Scheduler scheduler, MessageTransport transport, String id) {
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

    /**
     * Drops the session's credentials, the authorization permit aside: the session and profile
     * ids, and the stored ones with them.
     */
    public final void resetSession() {
        sessionId = null;
        profileId = null;
        if (sessionStore != null) {
            sessionStore.putString("sessionId", null);
            sessionStore.putString("profileId", null);
        }
    }

    /** Resets the session's data: every pending task is cancelled and the state is cleared. */
    public final void clearState() {
        for (int task = 0; task < 5; task++) {
            cancel(task);
        }
        state = null;
    }

    /**
     * Cancels one pending task, numbered in the order of the fields: 0 logout, 1 session, 2 close,
     * 3 reconnect, 4 profile switch. Work not yet run is disposed; an unknown number does nothing.
     */
    public final void cancel(int task) {
        Object pending;
        switch (task) {
            case 0:
                pending = pendingLogout;
                pendingLogout = null;
                break;
            case 1:
                pending = pendingSession;
                pendingSession = null;
                break;
            case 2:
                pending = pendingClose;
                pendingClose = null;
                break;
            case 3:
                pending = pendingReconnect;
                pendingReconnect = null;
                break;
            case 4:
                pending = pendingSwitch;
                pendingSwitch = null;
                break;
            default:
                return;
        }
        dispose(pending);
    }

    public final void setRemoteDisconnected(boolean remoteDisconnected) {
        this.remoteDisconnected = remoteDisconnected;
    }

    /**
     * The session ended: by the server (remote), the state becomes RemoteDisconnect, else
     * InternalDisconnect. The reason is logged.
     */
    public final void handleDisconnect(String reason, boolean remote) {
        logger.info("Disconnected ({}): {}", remote ? "remote" : "internal", reason);
        setState(remote ? ConnectionState.RemoteDisconnect : ConnectionState.InternalDisconnect);
    }

    private static void dispose(Object work) {
        if (work instanceof Disposable) {
            ((Disposable) work).dispose();
        }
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
