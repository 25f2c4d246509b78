/*
 * Wraps a menu action, passed as state, with its payload in EnumAndPayload.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class MenuEvent extends EnumAndPayload {

public MenuEvent(Enum state, Object payload) {
    super(state, payload);
}
}
