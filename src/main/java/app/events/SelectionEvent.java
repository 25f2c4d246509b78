/*
 * Pairs a selection event constant with its payload via EnumAndPayload.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class SelectionEvent extends EnumAndPayload {

    public SelectionEvent(Enum e, Object data) {
        super(e, data);
    }
}
