package app.order.events;

import app.events.ScreenEvent;
import enumvalue.wrapper.EnumAndPayload;

/**
 * One event from the main menu view: its kind and the payload that kind carries. MainMenuPresenter
 * receives it as a ScreenEvent and casts it back, so it is one.
 */
public class MenuEventPair extends EnumAndPayload implements ScreenEvent {
    public MenuEventPair(MenuEvent type, Object payload) {
        super(type, payload);
    }
}
