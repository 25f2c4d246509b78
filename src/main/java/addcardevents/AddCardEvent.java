package addcardevents;

import enumvalue.wrapper.EnumAndPayload;

/**
 * An ActionType from the add card view with its payload (text, flag or PaymentCardInfo).
 */
public final class AddCardEvent extends EnumAndPayload {

    public AddCardEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
