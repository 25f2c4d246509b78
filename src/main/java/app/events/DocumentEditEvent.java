/*
 * Wraps a document edit event constant with its payload via EnumAndPayload.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class DocumentEditEvent extends EnumAndPayload {

    public DocumentEditEvent(Enum e, Object data) {
        super(e, data);
    }
}
