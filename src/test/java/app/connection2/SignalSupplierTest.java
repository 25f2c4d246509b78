package app.connection2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
    public void logoutCarriesTheProfileIdThatTheResetThenDrops() {
        Link link = new Link();
        OrderTracker tracker = new OrderTracker(null, link, "client");
        EntityId profile = new EntityId(3L, 4L);
        tracker.profileId = profile;

        e90.a_2 logout = (e90.a_2) new SignalSupplier(tracker, 0).get();
        assertNull(tracker.profileId);
        assertTrue(link.sent.isEmpty());
        logout.subscribe();

        assertEquals(1, link.sent.size());
        LogoutRequest request = (LogoutRequest) link.sent.get(0).message;
        assertEquals(profile, request.sessionId);
        assertNull(request.authPermitId);
    }

    @Test
    public void permitLogoutSendsThePermitAndNothingIsSentWithoutOne() {
        Link link = new Link();
        OrderTracker tracker = new OrderTracker(null, link, "client");
        new SignalSupplier(tracker, 1).get();
        ((e90.a_2) new SignalSupplier(tracker, 0).get()).subscribe();
        assertTrue(link.sent.isEmpty());

        EntityId permit = new EntityId(5L, 6L);
        tracker.authPermitId = permit;
        ((e90.a_2) new SignalSupplier(tracker, 1).get()).subscribe();
        LogoutRequest request = (LogoutRequest) link.sent.get(0).message;
        assertEquals(permit, request.authPermitId);
        assertNull(request.sessionId);
    }
}
