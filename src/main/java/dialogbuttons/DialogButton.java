package dialogbuttons;

import button.ButtonSpec;
import dialogactions.DialogAction;

/**
 * A dialog button: the action it reports when pressed and how it looks (label and style).
 */
public final class DialogButton {
    public final DialogAction action;
    public final ButtonSpec spec;

    public DialogButton(DialogAction action, ButtonSpec spec) {
        this.action = action;
        this.spec = spec;
    }

    @Override
    public String toString() {
        return "DialogButton{action=" + action + ", spec=" + spec + "}";
    }
}
