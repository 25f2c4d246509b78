package app.actions;

import app.ui.PayloadEvent;

/**
 * A CompanyAction from the company selection view, with the company id as payload for a pick.
 */
public final class CompanyEvent extends PayloadEvent {

    public CompanyEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
