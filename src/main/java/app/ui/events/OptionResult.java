package app.ui.events;

import enumvalue.wrapper.EnumAndPayload;

/**
 * Pairs an account edit action with its payload; the payload type is unchecked.
 */
public final class OptionResult extends EnumAndPayload {
    public OptionResult(Enum action, Object payload) {
        super(action, payload);
    }
}
