/*
 * Wraps a card payment form event constant with its payload object.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class CardPaymentFormEvent extends EnumAndPayload {

    public CardPaymentFormEvent(Enum e, Object data) {
        super(e, data);
    }
}
