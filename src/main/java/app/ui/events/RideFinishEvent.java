/*
 * Passes the command enum and data to EnumAndValue unchanged.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class RideFinishEvent extends EnumAndValue {


    public RideFinishEvent(Enum command, Object data) {
        super(command, data);
    }
}
