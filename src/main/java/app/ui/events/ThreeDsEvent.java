/*
 * Forwards an action enum and data to the EnumAndValue parent.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class ThreeDsEvent extends EnumAndValue {


    public ThreeDsEvent(Enum action, Object data) {
        super(action, data);
    }
}
