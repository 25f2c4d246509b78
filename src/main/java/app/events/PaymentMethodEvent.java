/*
 * Pairs a payment method event constant with its payload via EnumAndPayload.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class PaymentMethodEvent extends EnumAndPayload {

    public PaymentMethodEvent(Enum e, Object data) {
        super(e, data);
    }

}
