package app.view;

import enumvalue.wrapper.ActionCode;

/**
 * Takes the user actions of a screen (back, retry, ...) as events, each an ActionCode of that
 * screen, and handles them in the order sent.
 */
public interface EventSink {
    void send(ActionCode event);
}
