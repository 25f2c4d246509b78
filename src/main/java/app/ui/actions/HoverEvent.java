/*
 * Final EnumAndPayload subtype that adds no state beyond its superclass's constructor arguments.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class HoverEvent extends EnumAndPayload {

    public HoverEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
