package app.actions;

import app.ui.PayloadEvent;

/**
 * A TopUpStatusAction from the top-up status view.
 */
public final class TopUpStatusEvent extends PayloadEvent {

    public TopUpStatusEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
