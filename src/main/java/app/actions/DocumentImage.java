package app.actions;

/**
 * Payload of the documents screen's image actions: which document, the image file it shows and the
 * options offered for it.
 */
public final class DocumentImage {
    public final String documentId;
    public final String imagePath;
    public final Object options;

    public DocumentImage(String documentId, String imagePath, Object options) {
        this.documentId = documentId;
        this.imagePath = imagePath;
        this.options = options;
    }
}
