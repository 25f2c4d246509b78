/*
 * Wraps a profile action and its payload in an EnumAndPayload.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class ProfileEvent2 extends EnumAndPayload {

public ProfileEvent2(Enum action, Object payload) {
    super(action, payload);
}
}
