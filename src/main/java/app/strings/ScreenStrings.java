package app.strings;

/**
 * The texts of the address selection screen in the app's language: the error shown on the address
 * field and the text of its filter.
 */
public interface ScreenStrings {
    String getErrorText();

    String getFilterText();
}
