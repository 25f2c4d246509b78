package app.events;

/**
 * What the documents screen sends with SHOW_EDIT_IMAGE_OPTIONS: the options offered for a
 * document image that is already there, to change or remove it rather than obtain a first one.
 */
public final class EditImageOptions {
    public final Object options;

    public EditImageOptions(Object options) {
        this.options = options;
    }
}
