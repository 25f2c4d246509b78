package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.payment6.Ack;
import app.payment6.ResultEnvelope;
import java.util.ArrayList;
import java.util.List;
import orders.OrderTracker;
import org.junit.Test;
import transport.MessageTransport;
import transport.OutgoingMessage;

public class ServerRequestReplyTest {
    static final class Link implements MessageTransport {
        boolean ready = true;
        final List<OutgoingMessage> sent = new ArrayList<>();

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void send(OutgoingMessage message) {
            sent.add(message);
        }
    }

    @Test
    public void aServerRequestIsAnsweredUnderItsNumberOnEachSubscription() {
        Link link = new Link();
        OrderTracker tracker = new OrderTracker(null, link, "client");
        Ack answer = new Ack();
        ResultEnvelope request = new ResultEnvelope();
        request.requestId = 7L;
        request.message = answer;

        reactive.Completable reply = new ReplyAction(request, 0).execute(tracker);
        assertTrue(link.sent.isEmpty());
        reply.subscribe();
        reply.subscribe();

        assertEquals(2, link.sent.size());
        ResultEnvelope sent = (ResultEnvelope) link.sent.get(0).message;
        assertEquals(7L, sent.requestId);
        assertSame(answer, sent.message);
    }

    @Test
    public void aPlainMessageFailsWithoutAConnectionAndIsNotSent() {
        Link link = new Link();
        link.ready = false;
        List<Object> errors = new ArrayList<>();

        new ReplyAction(new Ack(), 1).execute(new OrderTracker(null, link, "client"))
                .subscribe(() -> { }, errors::add);

        assertTrue(link.sent.isEmpty());
        assertTrue(errors.get(0) instanceof IllegalStateException);
    }
}
