package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.payment6.EntityId;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import proto.MessageReader;
import proto.ProtoMessage;

/** The client's analytics events, sent to the server in one batch as the analytics sender builds it. */
public class AnalyticsEventMessagesTest {
    /** The app itself never reads these back; the server side registers them. */
    private static ProtoMessage receive(byte[] bytes) {
        ProtocolRegistry registry = new ProtocolRegistry();
        registry.factories.put(2722, AnalyticsClientEventsBatchMessage::new);
        registry.factories.put(2723, AnalyticsClientEventMessage::new);
        registry.factories.put(2803, ScreenOpenedEventMessage::new);
        return new MessageReader(new ByteArrayInputStream(bytes)).read(registry);
    }

    private static <T extends AnalyticsClientEventMessage> T event(T event, long order) {
        event.eventId = new EntityId(7L, order);
        event.eventName = "UserScreenOpened";
        event.eventTime = 1000L + order;
        event.appSessionId = new EntityId(3L, 4L);
        event.appSessionEventOrder = order;
        event.eventClientTime = 2000L + order;
        return event;
    }

    @Test
    public void aBatchCarriesItsEventsInOrderEachAsThePlainEventItDeclares() throws IOException {
        ScreenOpenedEventMessage screen = event(new ScreenOpenedEventMessage(), 2L);
        screen.screenId = "home";
        AnalyticsClientEventsBatchMessage batch = new AnalyticsClientEventsBatchMessage();
        batch.events = new ArrayList(Arrays.asList(event(new AnalyticsClientEventMessage(), 1L), screen));

        AnalyticsClientEventsBatchMessage back = (AnalyticsClientEventsBatchMessage) receive(send(batch));

        assertEquals(2, back.events.size());
        AnalyticsClientEventMessage first = (AnalyticsClientEventMessage) back.events.get(0);
        assertEquals(new EntityId(7L, 1L), first.eventId);
        assertEquals("UserScreenOpened", first.eventName);
        assertEquals(Long.valueOf(1001L), first.eventTime);
        assertEquals(new EntityId(3L, 4L), first.appSessionId);
        assertEquals(Long.valueOf(1L), first.appSessionEventOrder);
        assertEquals(Long.valueOf(2001L), first.eventClientTime);
        AnalyticsClientEventMessage second = (AnalyticsClientEventMessage) back.events.get(1);
        assertSame(AnalyticsClientEventMessage.class, second.getClass());
        assertEquals(Long.valueOf(2L), second.appSessionEventOrder);

        assertNull(((AnalyticsClientEventsBatchMessage) receive(send(new AnalyticsClientEventsBatchMessage()))).events);
    }

    @Test
    public void aScreenOpenedEventSentAloneKeepsItsScreen() throws IOException {
        ScreenOpenedEventMessage screen = event(new ScreenOpenedEventMessage(), 5L);
        screen.screenId = "trip";

        ScreenOpenedEventMessage back = (ScreenOpenedEventMessage) receive(send(screen));

        assertEquals("trip", back.screenId);
        assertEquals(Long.valueOf(2005L), back.eventClientTime);
    }

    @Test
    public void anEventMissingARequiredFieldIsRefusedByName() throws IOException {
        AnalyticsClientEventMessage noClientTime = event(new AnalyticsClientEventMessage(), 1L);
        noClientTime.eventClientTime = null;
        assertFalse(noClientTime.isInitialized());
        assertSendRefused(noClientTime, "AnalyticsClientEventMessage", "eventClientTime");

        ScreenOpenedEventMessage noScreen = event(new ScreenOpenedEventMessage(), 1L);
        assertFalse(noScreen.isInitialized());
        assertSendRefused(noScreen, "ScreenOpenedEventMessage", "screenId");
    }
}
