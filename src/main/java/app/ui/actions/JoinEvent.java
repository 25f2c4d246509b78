/*
 * Final EnumAndPayload subtype; the raw Enum parameter accepts a constant of any enum.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class JoinEvent extends EnumAndPayload {

    public JoinEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
