/*
 * Carries a document upload event constant plus payload through EnumAndPayload.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class DocumentUploadEvent extends EnumAndPayload {

    public DocumentUploadEvent(Enum e, Object data) {
        super(e, data);
    }
}
