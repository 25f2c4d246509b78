package app.status;

import app.core6.MutableBooleanState;
import app.core6.MutableValueState;

/**
 * The holder of a form input's text: the text entered so far, kept as a state that the input
 * field and its label read each time they are drawn (a String; null until something is set).
 */
public final class InputHolder {
    private final MutableBooleanState text = new MutableBooleanState(null, null);

    public MutableValueState textState() {
        return text;
    }
}
