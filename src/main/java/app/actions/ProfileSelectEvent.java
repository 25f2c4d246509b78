package app.actions;

import app.ui.PayloadEvent;

/**
 * A ProfileSelectAction from the profile selection view, with the profile id as payload for a pick.
 */
public final class ProfileSelectEvent extends PayloadEvent {

    public ProfileSelectEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
