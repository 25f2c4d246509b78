package app.documents;

import app.events.DocumentUploadEvent;

/**
 * Pairs a document upload event with its payload; the payload type is unchecked.
 */
public final class DocumentUploadUpdate {
    public final DocumentUploadEvent event;
    public final Object payload;

    public DocumentUploadUpdate(DocumentUploadEvent event, Object payload) {
        this.event = event;
        this.payload = payload;
    }
}
