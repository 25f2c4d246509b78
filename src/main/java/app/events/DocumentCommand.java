package app.events;

/**
 * What the document picker screen tells its view: show the document list, show the options for
 * obtaining an image, or show the options for editing one.
 */
public enum DocumentCommand {
    SHOW_DOCUMENTS,
    SHOW_OBTAIN_IMAGE_OPTIONS,
    SHOW_EDIT_IMAGE_OPTIONS
}
