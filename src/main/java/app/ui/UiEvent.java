package app.ui;

import enumvalue.wrapper.ActionCode;

/**
 * An event a screen's view hands to its screen; the screen casts it to the event class it expects.
 * It is one of the intents a screen controller's onEvent(ActionCode) receives.
 */
public interface UiEvent extends ActionCode {
}
