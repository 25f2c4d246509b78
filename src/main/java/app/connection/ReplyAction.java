/*
 * Connection action for one received message. Response envelopes are handed to a ResponseTask
 * keyed by their request id, and plain messages are sent back out through the service.
 * IncomingMessageHandler uses kinds 0 and 1, and PushContinuation uses kind 2.
 */
package app.connection;

import completables.CompletableCreate;
import app.events3.RxFactory;
import proto.ProtoMessage;
import app.payment6.ResultEnvelope;
import reactive.Completable;
import orders.OrderTracker;
import service.ResponseTask;

public final class ReplyAction implements ConnectionAction {
    public final ProtoMessage message;
    public final int kind;

    public ReplyAction(ProtoMessage paramProtoMessage, int paramInt) {
        this.kind = paramInt;
        this.message = paramProtoMessage;
    }

    @Override
    public final Completable execute(OrderTracker riGservice) {
        // Kind 0 and every kind other than 1 do the same work. Both cast the message to
        // ResultEnvelope, so a message of another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                ResultEnvelope server = (ResultEnvelope) this.message;
                long requestId1 = server.requestId;
                ProtoMessage service = server.message;
                // getClass() throws NullPointerException on a null service before the response
                // task is built.
                riGservice.getClass();
                ResponseTask revRequestp = new ResponseTask(riGservice, requestId1, service);
                CompletableCreate vhandler = new CompletableCreate(revRequestp, 2);
                return RxFactory.completable(vhandler);
            case 1:
                return riGservice.send(this.message);
            default:
                ResultEnvelope envelope = (ResultEnvelope) this.message;
                long requestId2 = envelope.requestId;
                ProtoMessage inner = envelope.message;
                riGservice.getClass();
                ResponseTask responseTask = new ResponseTask(riGservice, requestId2, inner);
                return RxFactory.completable(new CompletableCreate(responseTask, 2));
        }
    }
}
