package service;

import orders.OrderTracker;
import proto.ProtoMessage;

/**
 * Action that answers the server's request requestId with message through the connection service
 * (the session's OrderTracker). ReplyAction runs it on each subscription of its completable.
 */
public final class ResponseTask implements Runnable {
    public final OrderTracker service;
    public final long requestId;
    public final ProtoMessage message;

    public ResponseTask(OrderTracker service, long requestId, ProtoMessage message) {
        this.service = service;
        this.requestId = requestId;
        this.message = message;
    }

    @Override
    public void run() {
        service.respond(requestId, message);
    }
}
