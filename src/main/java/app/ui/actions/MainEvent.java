package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

/**
 * An event of the main screen: a ConfirmOrderAction with its payload. The main screen reads the
 * action's ordinal and the payload.
 */
public final class MainEvent extends EnumAndPayload {

    public MainEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
