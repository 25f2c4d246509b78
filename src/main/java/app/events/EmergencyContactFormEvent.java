/*
 * Wraps an emergency contact form event constant with its payload object.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class EmergencyContactFormEvent extends EnumAndPayload {

    public EmergencyContactFormEvent(Enum e, Object data) {
        super(e, data);
    }
}
