package app.texts;

/**
 * Texts of the place editor's buttons: the close description and the confirm label.
 */
public interface Texts {
    String getCloseText();

    String getConfirmText();
}
