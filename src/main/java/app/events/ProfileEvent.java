/*
 * Wraps a profile event constant and its payload via EnumAndPayload.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class ProfileEvent extends EnumAndPayload {

    public ProfileEvent(Enum e, Object data) {
        super(e, data);
    }
}
