package tracking;

import java.util.function.Consumer;

/**
 * Writes the properties a tracked event carries, picked by the kind of event. Kind 9, a completed
 * sign-up, carries none beyond the event's name.
 */
public final class EventProperties implements Consumer {
    public final int kind;

    public EventProperties(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object params) {
    }
}
