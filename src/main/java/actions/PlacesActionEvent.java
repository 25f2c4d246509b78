package actions;

import enumvalue.wrapper.EnumAndPayload;

/**
 * A PlacesAction from the saved places view with its payload.
 */
public final class PlacesActionEvent extends EnumAndPayload {

    public PlacesActionEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
