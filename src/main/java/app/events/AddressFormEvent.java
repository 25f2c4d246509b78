/*
 * Pairs an address form event constant with its payload via EnumAndPayload.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class AddressFormEvent extends EnumAndPayload {

    public AddressFormEvent(Enum e, Object data) {
        super(e, data);
    }

}
