package dialog;

import dialogbuttons.DialogButton;

/**
 * A dialog that only informs: its text and the one button that closes it.
 */
public final class MessageDialogSpec extends DialogSpec {
    public final DialogButton button;

    public MessageDialogSpec(String title, String message, DialogButton button) {
        super(title, message);
        this.button = button;
    }

    @Override
    public String toString() {
        return "MessageDialogSpec{title=" + title + ", message=" + message + ", button=" + button + "}";
    }
}
