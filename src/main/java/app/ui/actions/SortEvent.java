/*
 * Final EnumAndPayload subtype adding no fields, only the forwarding constructor.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class SortEvent extends EnumAndPayload {

    public SortEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
