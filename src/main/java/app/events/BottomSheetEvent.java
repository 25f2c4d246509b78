package app.events;

import enumvalue.wrapper.EnumAndPayload;

/**
 * Adds no state; the action and its data go straight to EnumAndPayload.
 */
public final class BottomSheetEvent extends EnumAndPayload {
    public BottomSheetEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
