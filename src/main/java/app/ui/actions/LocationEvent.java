/*
 * Final EnumAndPayload subtype passing both constructor arguments straight to its superclass.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class LocationEvent extends EnumAndPayload {

    public LocationEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
