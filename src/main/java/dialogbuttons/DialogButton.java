package dialogbuttons;

import buttons.ButtonModel;
import app.multi.ActionFactory;

/**
 * A dialog button: the action it reports when pressed and how it looks (label and style).
 */
public final class DialogButton {
    public final ActionFactory action;
    public final ButtonModel spec;

    public DialogButton(ActionFactory action, ButtonModel spec) {
        this.action = action;
        this.spec = spec;
    }

    @Override
    public String toString() {
        return "DialogButton{action=" + action + ", spec=" + spec + "}";
    }
}
