/*
 * Pairs a document preview event constant with an arbitrary payload object.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class DocumentPreviewEvent extends EnumAndPayload {

    public DocumentPreviewEvent(Enum e, Object data) {
        super(e, data);
    }
}
