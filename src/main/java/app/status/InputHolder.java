package app.status;

/**
 * What holds an input field's contents for the composables that draw the field and its label:
 * the state whose value is the field's current text (null while nothing is entered).
 */
public interface InputHolder {
    Object textState();
}
