package app.status;

/**
 * An input field's holder: the state that keeps the field's current text. Labels read the text
 * from textState(), and the form's input field draws it.
 */
public final class InputHolder {
    private final Object textState;

    public InputHolder(Object textState) {
        this.textState = textState;
    }

    /** The state holding the field's text; its value is the text, or null when none is entered. */
    public Object textState() {
        return textState;
    }
}
