/*
 * Carries a rating event constant plus payload through EnumAndPayload.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class RatingEvent extends EnumAndPayload {

    public RatingEvent(Enum e, Object data) {
        super(e, data);
    }
}
