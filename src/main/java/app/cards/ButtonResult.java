package app.cards;

import enumvalue.wrapper.EnumAndPayload;

/**
 * An action with its payload, passed through as given; receivers know the payload's type.
 */
public final class ButtonResult extends EnumAndPayload {
    public ButtonResult(Enum action, Object payload) {
        super(action, payload);
    }
}
