/*
 * Final EnumAndPayload subtype forwarding its enum action and Object payload unchanged.
 */
package app.ui.actions;

import enumvalue.wrapper.EnumAndPayload;

public final class RetryEvent extends EnumAndPayload {

    public RetryEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
