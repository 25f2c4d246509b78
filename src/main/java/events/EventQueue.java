package events;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Outgoing event queue of the EventBus: pushed events wait here, in order, for the sender that
 * drains pending.
 */
public final class EventQueue {
    public final Queue<Object> pending = new ArrayDeque<>();

    public synchronized void push(Object event) {
        pending.add(event);
    }
}
