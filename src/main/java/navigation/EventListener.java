package navigation;

import events.Event;

/**
 * Receives the events that a screen's prompts send to the controller that shows them.
 */
public interface EventListener {
    void onEvent(Event event);
}
