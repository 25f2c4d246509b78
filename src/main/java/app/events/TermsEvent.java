/*
 * Wraps a terms event constant and its arbitrary payload object.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class TermsEvent extends EnumAndPayload {

    public TermsEvent(Enum e, Object data) {
        super(e, data);
    }

}
