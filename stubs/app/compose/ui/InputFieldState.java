package app.compose.ui;

import platforminput.SessionHandle;
import textinput.ChangeListener;

/**
 * Stand-in for the UI toolkit's text-field state (outside code): whether the field has focus, its
 * open keyboard session (null when none), the listener told of each value change, and the two
 * highlighted text ranges (the selection and the composition), packed as SelectionRange builds
 * them. Resetting a range sets it to SelectionRange.EMPTY.
 */
public class InputFieldState {
    public boolean focused;
    public SessionHandle session;
    public ChangeListener changeListener;
    public long primaryRange;
    public long secondaryRange;

    public boolean hasFocus() {
        return focused;
    }

    public void setPrimaryRange(long range) {
        primaryRange = range;
    }

    public void setSecondaryRange(long range) {
        secondaryRange = range;
    }
}
