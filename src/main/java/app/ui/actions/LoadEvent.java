/*
 * Final EnumAndPayload subtype; no fields of its own, only the forwarding constructor.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class LoadEvent extends EnumAndPayload {

    public LoadEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
