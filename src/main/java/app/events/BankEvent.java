package app.events;

import enumvalue.wrapper.EnumAndPayload;

/**
 * Adds no state; the action and its data go straight to EnumAndPayload.
 */
public final class BankEvent extends EnumAndPayload {
    public BankEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
