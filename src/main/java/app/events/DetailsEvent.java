/*
 * Carries a details action and its payload, stored by the EnumAndPayload superclass.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class DetailsEvent extends EnumAndPayload {

    public DetailsEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
