package dialog;

import java.util.List;

import dialogbuttons.DialogButton;

/**
 * A dialog that asks for a choice: its text, the action buttons in the order they were added,
 * and the button that dismisses it (null when it has none).
 */
public final class ActionDialogSpec extends DialogSpec {
    public final List<DialogButton> actions;
    public final DialogButton dismiss;

    public ActionDialogSpec(String title, String message, List<DialogButton> actions, DialogButton dismiss) {
        super(title, message);
        this.actions = actions;
        this.dismiss = dismiss;
    }

    @Override
    public String toString() {
        return "ActionDialogSpec{title=" + title + ", message=" + message + ", actions=" + actions + ", dismiss=" + dismiss + "}";
    }
}
