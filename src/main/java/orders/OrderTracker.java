package orders;

import app.events3.RxFactory;
import app.payment6.ResultEnvelope;
import completables.CompletableCreate;
import proto.ProtoMessage;
import reactive.Completable;
import transport.MessageTransport;
import transport.OutgoingMessage;

/**
 * The session's connection service: what the connection's actions run against. It sends over the
 * session link it is made with (the processor's MessageTransport), and answers the server's
 * numbered requests with a ResultEnvelope of the same number, as the link reads answers to its own.
 */
public final class OrderTracker {
    public final e90.s_2 scheduler;
    public final MessageTransport transport;
    public final String id;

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
