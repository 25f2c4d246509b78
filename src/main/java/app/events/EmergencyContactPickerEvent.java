/*
 * Pairs an emergency contact picker event constant with its payload via EnumAndPayload.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class EmergencyContactPickerEvent extends EnumAndPayload {

    public EmergencyContactPickerEvent(Enum e, Object data) {
        super(e, data);
    }

}
