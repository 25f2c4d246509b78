/*
 * Final wrapper adding nothing to EnumAndPayload beyond the forwarding constructor.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class NoteEvent extends EnumAndPayload {

    public NoteEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
