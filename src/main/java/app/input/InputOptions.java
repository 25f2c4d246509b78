package app.input;

/**
 * The search field's input options: SearchFieldContent holds them as shape and passes them on
 * to CommonUtils.searchField.
 */
public interface InputOptions {
}
