/*
 * Wraps a rating form event constant with its payload object.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class RatingFormEvent extends EnumAndPayload {

    public RatingFormEvent(Enum e, Object data) {

        super(e, data);
    }
}
