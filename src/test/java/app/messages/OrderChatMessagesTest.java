package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.payment6.EntityId;
import app.payment6.TimePuid;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import proto.ProtoMessage;

/** A chat line sent to the driver of an order, and the time-and-id key its answer gives the line. */
public class OrderChatMessagesTest {
    private static TimePuid key(Long time, EntityId unique) {
        TimePuid key = new TimePuid();
        key.time = time;
        key.unique = unique;
        return key;
    }

    @Test
    public void aLineSentToTheDriverIsAnsweredWithAKeyThatFindsItAgain() throws IOException {
        SendOrderChatMessageRequest request = new SendOrderChatMessageRequest();
        request.orderId = new EntityId(1L, 2L);
        request.recipientId = new EntityId(3L, 4L);
        request.text = "I'm at the gate";
        SendOrderChatMessageRequest requestBack = (SendOrderChatMessageRequest) receive(send(request));
        assertEquals(new EntityId(1L, 2L), requestBack.orderId);
        assertEquals(new EntityId(3L, 4L), requestBack.recipientId);
        assertEquals("I'm at the gate", requestBack.text);

        SendOrderChatMessageResponse answer = new SendOrderChatMessageResponse();
        answer.orderChatMessageId = key(1700000000123L, new EntityId(5L, 6L));
        TimePuid keyBack = ((SendOrderChatMessageResponse) receive(send(answer))).orderChatMessageId;

        // The chat keeps its lines in maps keyed by this value.
        HashMap<TimePuid, String> lines = new HashMap<>();
        lines.put(answer.orderChatMessageId, "I'm at the gate");
        assertEquals("I'm at the gate", lines.get(keyBack));
    }

    @Test
    public void keysOrderByTimeThenByIdAndDifferInEither() {
        TimePuid early = key(10L, new EntityId(9L, 9L));
        TimePuid lateLow = key(20L, new EntityId(0L, 1L));
        TimePuid lateHigh = key(20L, new EntityId(0L, 2L));
        TimePuid lateTop = key(20L, new EntityId(1L, 0L));
        List<TimePuid> keys = new ArrayList<>(Arrays.asList(lateTop, lateHigh, early, lateLow));
        Collections.sort(keys);
        assertEquals(Arrays.asList(early, lateLow, lateHigh, lateTop), keys);
        assertEquals(0, lateLow.compareTo(key(20L, new EntityId(0L, 1L))));

        assertNotEquals(lateLow, lateHigh);
        assertNotEquals(lateLow, key(21L, new EntityId(0L, 1L)));
        // A key without its id stands apart from one with it, and hashes on its time alone.
        assertNotEquals(key(5L, null), key(5L, new EntityId(0L, 0L)));
        assertEquals(key(5L, null), key(5L, null));
        assertEquals(155, key(5L, null).hashCode());
    }

    @Test
    public void anAnswerWhoseKeyLacksItsIdIsRefused() throws IOException {
        SendOrderChatMessageResponse answer = new SendOrderChatMessageResponse();
        answer.orderChatMessageId = key(1L, null);
        assertSendRefused(answer, "TimePUID", "unique");
        answer.orderChatMessageId = key(null, new EntityId(0L, 1L));
        assertTrue(!answer.orderChatMessageId.isInitialized());
        assertSendRefused(answer, "time");
    }

    @Test
    public void anAnswerWhoseKeyLacksItsIdStillPrints() {
        SendOrderChatMessageResponse answer = new SendOrderChatMessageResponse();
        answer.orderChatMessageId = key(1L, null);
        String text = answer.toString();
        assertTrue(text, text.contains("unique=null"));
    }
}
