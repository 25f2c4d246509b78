/*
 * Decides, when get() is called, what to do with one message received on a connection, and returns
 * a completable for the caller to run. It branches on the message id. Batch envelopes are
 * acknowledged and dispatched, ack ids go to the owner's acknowledgements list, and responses and
 * other messages are dispatched as ReplyAction tasks. Pings are answered with pongs, and pongs
 * produce a timing result. Acks and pongs go out through the owner's currently attached
 * connection, so they are skipped when none is attached.
 */
package app.connection;

import app.account.DependencyFactory;
import completables.CompletableComplete;
import completables.CompletableCreate;
import functions.Supplier2;
import logging.Logger2;
import app.events3.RxFactory;
import proto.ProtoMessage;
import app.payment6.Ack;
import app.payment6.BatchEnvelope;
import app.payment6.PingMessage;
import app.payment6.Pong;
import app.callback2.WebSocketConnection;

public final class IncomingMessageHandler implements Supplier2 {
    public final ConnectionHandler owner;
    public final ProtoMessage message;
    public final WebSocketConnection connection;
    /**
     * Receive time supplied by the caller. It becomes the pong's time and is used to measure a
     * pong's round trip.
     */
    public final long receiveTime;

    public IncomingMessageHandler(ConnectionHandler paramConnectionHandler, ProtoMessage paramProtoMessage, WebSocketConnection paramWebSocketConnection, long paramLong) {
        this.owner = paramConnectionHandler;
        this.message = paramProtoMessage;
        this.connection = paramWebSocketConnection;
        this.receiveTime = paramLong;
    }

    @Override
    public final Object get() {
        CompletableComplete result;
        Logger2 newlogger;
        // A null message only gets a warning and completes normally. A message that is not
        // initialized yields a completable built around an Exception carrying its description.
        if (this.message != null) {
            if (this.message.isInitialized()) {
                switch (this.message.getId()) {
                    case 2:
                        BatchEnvelope envelope = (BatchEnvelope) this.message;
                        // An envelope with a null message list gets a warning and is neither
                        // acknowledged nor dispatched.
                        if (envelope.messages == null) {
                            this.owner.logger.warn("Null messages are received in the envelope: " + envelope + " from connection " + this.connection);
                        } else {
                            // acknowledge up to the last message of the envelope
                            long index = envelope.baseIndex;
                            Ack acknowledge = new Ack();
                            // The ack covers the last index in the batch: baseIndex 100 with 3
                            // messages gives ackId 102, and an empty list gives baseIndex minus
                            // one.
                            long lastIndex = index + (long) envelope.messages.size() - 1;
                            acknowledge.ackId = lastIndex;
                            WebSocketConnection current0 = this.owner.currentConnection.get();
                            if (current0 != null) {
                                current0.send(acknowledge);
                            }
                            // The dispatch is tagged with the connection the envelope came from,
                            // while the ack goes to whichever connection is attached now.
                            this.owner.dispatcher.dispatch(new DispatchTask(1, envelope, this.connection));
                        }
                        return RxFactory.completable(CompletableComplete.INSTANCE);
                    case 3:
                        // Ack ids are not answered; they are only forwarded to the owner's
                        // acknowledgements list.
                        this.owner.acknowledgements.onNext(((Ack) this.message).ackId);
                        return RxFactory.completable(CompletableComplete.INSTANCE);
                    case 4:
                        // Kind 0 makes ReplyAction hand the response's request id and inner
                        // message to a ResponseTask. The log line uses the response prefix.
                        ReplyAction responseAction = new ReplyAction(this.message, 0);
                        LogMessageSupplier responseLog = new LogMessageSupplier(this.message, 0);
                        this.owner.dispatcher.dispatch(new DispatchTask(0, responseAction, responseLog));
                        return RxFactory.completable(CompletableComplete.INSTANCE);
                    case 6:
                        // answer a ping with a pong carrying the receive time
                        PingMessage messagedata = (PingMessage) this.message;
                        Long pingTime6 = messagedata.time;
                        Long ts3 = this.receiveTime;
                        Pong pong3 = new Pong();
                        // The pong echoes the ping's own time as pingTime and adds this side's
                        // receive time as time.
                        pong3.pingTime = pingTime6;
                        pong3.time = ts3;
                        WebSocketConnection current00 = this.owner.currentConnection.get();
                        if (current00 != null) {
                            current00.send(pong3);
                        }
                        return RxFactory.completable(CompletableComplete.INSTANCE);
                    case 7:
                        Pong pongdata = (Pong) this.message;
                        long pingTime = pongdata.pingTime;
                        // Round trip on the local clock: an echoed ping time of 1000 and a receive
                        // time of 1150 give 150.
                        long timestamp2 = receiveTime - pingTime;
                        Long ping_time = pongdata.time;
                        Long pong_time = pongdata.pingTime;
                        // Difference between the pong's time and the echoed ping time: a time of
                        // 1080 and a pingTime of 1000 give 80.
                        long latency = ping_time - pong_time;
                        // A negative round trip, where the receive time is earlier than the echoed
                        // ping time, is logged and completes without reporting a result.
                        if (timestamp2 < 0L) {
                            Long sentTime = pongdata.time;
                            Long pingTime2 = pongdata.pingTime;
                            newlogger = this.owner.logger;
                            newlogger.info("Received ping is ignored cause it is less 0: ping sent at=" + pingTime2 + ", pong received at=" + this.receiveTime + ", server time=" + sentTime);
                            result = CompletableComplete.INSTANCE;
                            return RxFactory.completable(result);
                        } else {
                            return (this.owner.request(new PingResultAction(timestamp2, latency), new DependencyFactory(4)));
                        }
                    default:
                        // Any other id goes through ReplyAction kind 1, which sends the message
                        // itself through the service.
                        ReplyAction action = new ReplyAction(this.message, 1);
                        LogMessageSupplier supplier = new LogMessageSupplier(this.message, 1);
                        this.owner.dispatcher.dispatch(new DispatchTask(0, action, supplier));
                        return RxFactory.completable(CompletableComplete.INSTANCE);
                }
            } else {
                String text = "Not initialized message received from connection " + this.connection + ": " + this.message;
                return RxFactory.completable(new CompletableCreate(new Exception(text), 1));
            }
        }
        this.owner.logger.warn("A null message is received from connection " + this.connection);
        return RxFactory.completable(CompletableComplete.INSTANCE);
    }
}
