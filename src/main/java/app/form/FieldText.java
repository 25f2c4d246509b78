package app.form;

import app.core6.StringState;

/** A text a field shows, as a state the field reads while composing. */
public final class FieldText {
    public final StringState text;

    public FieldText(StringState text) {
        this.text = text;
    }
}
