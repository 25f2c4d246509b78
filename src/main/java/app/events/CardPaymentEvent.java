/*
 * Carries a card payment event constant plus payload through EnumAndPayload.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class CardPaymentEvent extends EnumAndPayload {

    public CardPaymentEvent(Enum e, Object data) {
        super(e, data);
    }

}
