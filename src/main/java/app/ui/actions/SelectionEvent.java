/*
 * Final wrapper passing any enum action and payload on to EnumAndPayload.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class SelectionEvent extends EnumAndPayload {

    public SelectionEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
