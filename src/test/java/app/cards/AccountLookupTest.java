package app.cards;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.messages.ApiPaymentOrder;
import app.messages.ApiUpdateTopUpPaymentOrderMessage;
import app.payment6.EntityId;
import org.junit.Test;

public class AccountLookupTest {

    private static ApiUpdateTopUpPaymentOrderMessage update(EntityId orderId) {
        ApiUpdateTopUpPaymentOrderMessage message = new ApiUpdateTopUpPaymentOrderMessage();
        message.paymentOrder = new ApiPaymentOrder();
        message.paymentOrder.paymentOrderId = orderId;
        return message;
    }

    @Test
    public void keepsOnlyTopUpUpdatesOfItsPaymentOrder() {
        AccountLookup lookup = new AccountLookup(new EntityId(1L, 2L));
        assertTrue(lookup.test(update(new EntityId(1L, 2L))));
        assertFalse(lookup.test(update(new EntityId(1L, 3L))));
    }
}
