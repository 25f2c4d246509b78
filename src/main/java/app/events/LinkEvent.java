/*
 * Carries a link event constant plus payload through EnumAndPayload.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class LinkEvent extends EnumAndPayload {

    public LinkEvent(Enum e, Object data) {
        super(e, data);
    }
}
