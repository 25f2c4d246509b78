/*
 * Wraps a link form event constant with its payload object.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class LinkFormEvent extends EnumAndPayload {

    public LinkFormEvent(Enum e, Object data) {
        super(e, data);
    }

}
