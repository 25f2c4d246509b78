/*
 * Wraps a transfer form event constant with its payload object.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class TransferFormEvent extends EnumAndPayload {

    public TransferFormEvent(Enum e, Object data) {
        super(e, data);
    }
}
