package notifications;

import reactive.EventSubject;

/**
 * Sends a signal on events each time the thing it watches should be looked at again.
 */
public final class SignalSource {
    public final EventSubject events = new EventSubject();
}
