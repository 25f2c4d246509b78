/*
 * Pairs a profile form event constant with an arbitrary payload object.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class ProfileFormEvent extends EnumAndPayload {

    public ProfileFormEvent(Enum e, Object data) {
        super(e, data);
    }
}
