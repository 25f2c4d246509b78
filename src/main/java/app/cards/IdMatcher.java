package app.cards;

import app.messages.ApiUpdateTopUpPaymentOrderMessage;
import app.payment6.EntityId;

import java.util.Objects;

/**
 * Keeps the pushed top-up payment order updates that are for one payment order, by its id.
 */
public final class IdMatcher implements h90.k_2 {
    public final EntityId paymentId;

    public IdMatcher(EntityId paymentId) {
        this.paymentId = paymentId;
    }

    @Override
    public boolean test(Object value) {
        ApiUpdateTopUpPaymentOrderMessage update = (ApiUpdateTopUpPaymentOrderMessage) value;
        return update.paymentOrder != null && Objects.equals(this.paymentId, update.paymentOrder.paymentOrderId);
    }
}
