package actions;

import ui.TypedEvent;

/**
 * A PlacesAction from the saved places view with its payload.
 */
public final class PlacesActionEvent extends TypedEvent {

    public PlacesActionEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
