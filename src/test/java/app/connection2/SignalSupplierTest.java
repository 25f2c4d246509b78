package app.connection2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.messages.LogoutRequest;
import app.payment6.EntityId;
import java.util.ArrayList;
import java.util.List;
import orders.OrderTracker;
import org.junit.Test;
import transport.MessageTransport;
import transport.OutgoingMessage;

public class SignalSupplierTest {
    static final class Link implements MessageTransport {
        final List<OutgoingMessage> sent = new ArrayList<>();

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public void send(OutgoingMessage message) {
            sent.add(message);
        }
    }

    @Test
    public void logoutSendsTheSessionIdAfterDroppingTheSession() {
        Link link = new Link();
        OrderTracker tracker = new OrderTracker(null, link, "client");
        EntityId profile = new EntityId(1, 2);
        tracker.profileId = profile;
        tracker.sessionId = new EntityId(3, 4);
        tracker.state = ConnectionState.values()[0];

        ((io.reactivex.rxjava3.core.Completable) new SignalSupplier(tracker, 0).get()).test().assertComplete();

        assertNull(tracker.profileId);
        assertNull(tracker.sessionId);
        assertNull(tracker.state);
        assertEquals(1, link.sent.size());
        LogoutRequest request = (LogoutRequest) link.sent.get(0).message;
        assertSame(profile, request.sessionId);
        assertNull(request.authPermitId);
    }

    @Test
    public void permitLogoutSendsThePermitAndCompletesAtOnceWithoutOne() {
        Link link = new Link();
        OrderTracker tracker = new OrderTracker(null, link, "client");
        ((io.reactivex.rxjava3.core.Completable) new SignalSupplier(tracker, 1).get()).test().assertComplete();
        assertTrue(link.sent.isEmpty());

        EntityId permit = new EntityId(5, 6);
        tracker.authPermitId = permit;
        tracker.profileId = new EntityId(1, 2);
        ((io.reactivex.rxjava3.core.Completable) new SignalSupplier(tracker, 1).get()).test().assertComplete();
        assertNull(tracker.profileId);
        LogoutRequest request = (LogoutRequest) link.sent.get(0).message;
        assertSame(permit, request.authPermitId);
        assertNull(request.sessionId);
    }
}
