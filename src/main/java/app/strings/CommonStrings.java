package app.strings;

/**
 * Texts that many screens share, in the app's language: the back and confirm actions, and the
 * open-link and later choices of a link dialog.
 */
public interface CommonStrings {
    String back();

    String confirm();

    String openLink();

    String later();
}
