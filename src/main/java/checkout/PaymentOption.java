/*
 * Pairs display data with an OptionDetails key, and that key alone decides equals and hashCode,
 * whatever the label, amounts or state. One constructor keys by a numeric id and sets mode 2. The
 * other keys by a chat message's TimePuid, starts state at 1, and sets mode 2 only when the given
 * entity sent the message. resolveId then returns whichever of the two ids the requested mode
 * favours.
 */
package checkout;

import app.messages.OrderChatMessage;
import app.payment6.EntityId;
import app.payment6.TimePuid;

import java.util.Objects;

public final class PaymentOption {
    public final OptionDetails details;
    public final String label;
    public final int mode;
    public final EntityId primaryAmount;
    public final EntityId secondaryAmount;
    /**
     * The only mutable field; changing it leaves equality and hashing untouched.
     */
    public int state;

    public PaymentOption(Long id, String label, EntityId primaryAmount, EntityId secondaryAmount, int state) {
        OptionDetails optionDetails = new OptionDetails();
        optionDetails.id = id;
        this.details = optionDetails;
        this.label = label;
        this.primaryAmount = primaryAmount;
        this.secondaryAmount = secondaryAmount;
        this.state = state;
        this.mode = 2;
    }

    /**
     * Mode 2 prefers the TimePuid time and falls back to the id; any other mode does the reverse.
     * Example: id 5 with time 9 returns 9 for mode 2 and 5 for mode 1. With neither set,
     * requireNonNull throws NullPointerException.
     */
    public final Long resolveId(int requestedMode) {
        OptionDetails optionDetails = this.details;
        TimePuid timePuid = optionDetails.value;
        if (requestedMode == 2) {
            Long valueId = timePuid != null ? timePuid.time : null;
            if (valueId != null) {
                return valueId;
            }
            Long ownId = optionDetails.id;
            Objects.requireNonNull(ownId);
            return ownId;
        }
        Long ownId = optionDetails.id;
        if (ownId != null) {
            return ownId;
        }
        Long valueId = timePuid != null ? timePuid.time : null;
        Objects.requireNonNull(valueId);
        return valueId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.details.equals(((PaymentOption) obj).details);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.details});
    }

    public PaymentOption(OrderChatMessage orderChatMessage, EntityId entityId) {
        TimePuid timePuid = orderChatMessage.orderChatMessageId;
        OptionDetails optionDetails = new OptionDetails();
        optionDetails.value = timePuid;
        this.details = optionDetails;
        this.label = orderChatMessage.text;
        this.primaryAmount = orderChatMessage.orderId;
        this.secondaryAmount = orderChatMessage.recipientId;
        this.state = 1;
        // Objects.equals treats two nulls as equal, so a null entity with a null senderId also
        // yields mode 2.
        this.mode = Objects.equals(entityId, orderChatMessage.senderId) ? 2 : 1;
    }
}
