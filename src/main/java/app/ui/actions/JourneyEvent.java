/*
 * Final EnumAndPayload subtype forwarding its enum action and Object payload unchanged.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class JourneyEvent extends EnumAndPayload {

    public JourneyEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
