package app.ui4;

import app.drawer.Binding;

/**
 * Holds the given field as its binding and adds no behaviour of its own.
 */
public final class FieldBinder implements Binding {
    public final ConsumerField field;

    public FieldBinder(ConsumerField field) {
        this.field = field;
    }
}
