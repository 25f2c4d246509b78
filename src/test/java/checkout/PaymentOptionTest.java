package checkout;

import static org.junit.Assert.assertEquals;

import app.messages.OrderChatMessage;
import app.payment6.EntityId;
import app.payment6.TimePuid;
import org.junit.Test;

public class PaymentOptionTest {
    @Test
    public void ownMessageResolvesToItsServerTimeInMode2AndToItsLocalIdOtherwise() {
        EntityId me = new EntityId(0L, 7L);
        TimePuid key = new TimePuid();
        key.time = 1700L;
        key.unique = new EntityId(0L, 9L);
        OrderChatMessage message = new OrderChatMessage();
        message.orderChatMessageId = key;
        message.text = "hi";
        message.orderId = new EntityId(0L, 1L);
        message.senderId = me;
        message.recipientId = new EntityId(0L, 2L);

        PaymentOption option = new PaymentOption(message, me);
        assertEquals(2, option.mode);
        assertEquals(Long.valueOf(1700L), option.resolveId(1));

        // The chat repository gives a confirmed copy the local id of its stored original.
        option.details.id = 42L;
        assertEquals(Long.valueOf(1700L), option.resolveId(2));
        assertEquals(Long.valueOf(42L), option.resolveId(1));
    }
}
