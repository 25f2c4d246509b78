package textinput;

/**
 * Told of each change of a text field's value, with the value before and after it.
 */
public interface ChangeListener {
    void onChange(Object previous, Object current);
}
