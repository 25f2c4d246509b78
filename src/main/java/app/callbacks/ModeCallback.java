package app.callbacks;

/**
 * Told which option a dialog was closed with, at once, before the dialog's own result is posted.
 * The second argument carries extra data and may be null.
 */
public interface ModeCallback {
    void accept(Object option, Object extra);
}
