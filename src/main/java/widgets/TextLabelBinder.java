package widgets;

/**
 * A binder that shows a value on its view. FormViewModel holds ProcessState's primaryChoice, a
 * FlagTextBinder, as one and sets its title text through setValue.
 */
public interface TextLabelBinder {
    void setValue(Object value);
}
