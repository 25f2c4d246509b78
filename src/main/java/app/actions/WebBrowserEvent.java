package app.actions;

import app.ui.PayloadEvent;

/**
 * A WebBrowserAction from the web browser view.
 */
public final class WebBrowserEvent extends PayloadEvent {

    public WebBrowserEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
