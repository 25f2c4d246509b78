package app.actions;

import app.ui.PayloadEvent;

/**
 * A ViewImageAction from the image viewer view.
 */
public final class ViewImageEvent extends PayloadEvent {

    public ViewImageEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
