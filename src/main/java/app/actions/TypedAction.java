package app.actions;

import enumvalue.wrapper.ActionCode;

/**
 * An action from a view: its type, an enum constant the screen switches on, and its payload. It is
 * one of the intents a screen controller's onEvent(ActionCode) receives.
 */
public abstract class TypedAction implements ActionCode {
    public final Enum type;
    public final Object payload;

    protected TypedAction(Enum type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
