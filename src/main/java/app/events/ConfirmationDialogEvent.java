/*
 * Wraps a confirmation dialog event constant and its payload object.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class ConfirmationDialogEvent extends EnumAndPayload {

    public ConfirmationDialogEvent(Enum e, Object data) {
        super(e, data);
    }
}
