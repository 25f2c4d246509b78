/*
 * Wraps a main action and its payload in an EnumAndPayload.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class MainEvent extends EnumAndPayload {

public MainEvent(Enum action, Object payload) {
    super(action, payload);
}
}
