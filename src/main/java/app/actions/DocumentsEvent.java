package app.actions;

import app.ui.PayloadEvent;

/**
 * A DocumentsAction from the documents view, with the image, image source, document id or image
 * data it concerns as payload.
 */
public final class DocumentsEvent extends PayloadEvent {

    public DocumentsEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
