package app.order.events;

import enumvalue.wrapper.EnumAndPayload;

/**
 * One event from the main menu view: its kind and the payload that kind carries.
 */
public class MenuEventPair extends EnumAndPayload {
    public MenuEventPair(MenuEvent type, Object payload) {
        super(type, payload);
    }
}
