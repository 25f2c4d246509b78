package app.events;

import enumvalue.wrapper.EnumAndPayload;

/**
 * An event of the top-up screen: a PaymentAccountEvent action and its data. The top-up view model
 * reads it as an EnumAndPayload.
 */
public final class TopUpEvent extends EnumAndPayload {

    public TopUpEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
