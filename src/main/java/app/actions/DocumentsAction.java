package app.actions;

/**
 * Actions of the documents screen; MediaPickerScreen switches on the ordinals: 0 goes back, 1 and 2
 * offer ways to obtain or edit a document's image, 3 asks for the camera or gallery, 4 starts the
 * launcher, 5 reloads the stored image file, 6 attaches an obtained image, 7 deletes the document's
 * image, 8 retries an upload, 9 resets the documents, 10 uploads a document by id and 16 sends the
 * documents to the account's email. Ordinals 11 to 15 are ignored by that screen and
 * keep their places only so that 16 stays 16.
 */
public enum DocumentsAction {
    EXIT,
    OBTAIN_IMAGE,
    EDIT_IMAGE,
    SELECT_IMAGE_SOURCE,
    LAUNCH,
    RELOAD_IMAGE,
    IMAGE_OBTAINED,
    DELETE_IMAGE,
    RETRY_UPLOAD,
    RESET,
    UPLOAD_DOCUMENT,
    RESERVED_11,
    RESERVED_12,
    RESERVED_13,
    RESERVED_14,
    RESERVED_15,
    SEND_BY_EMAIL
}
