package app.events;

import enumvalue.wrapper.EnumAndPayload;

/**
 * An event of the expiration-date screen: an ExpirationDateAction and, for SET_DATE, the chosen
 * date as a Long.
 */
public final class ExpirationDateEvent extends EnumAndPayload {

public ExpirationDateEvent(Enum action, Object payload) {
    super(action, payload);
}
}
