/*
 * Wraps a registration action and its payload in an EnumAndPayload.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class RegistrationEvent extends EnumAndPayload {

public RegistrationEvent(Enum action, Object payload) {
    super(action, payload);
}
}
