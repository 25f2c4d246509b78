/*
 * Carries a contact details event constant plus payload through EnumAndPayload.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class ContactDetailsEvent extends EnumAndPayload {

    public ContactDetailsEvent(Enum e, Object data) {
        super(e, data);
    }
}
