package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the shrunk androidx lifecycle library (outside code): the lifecycle of an owner,
 * which is also its registry: d is the current state, a(observer) adds an observer. Called members
 * only.
 */
public class Lifecycle {
    /** The current state. */
    public State d = State.INITIALIZED;
    /** The observers added so far. */
    public final List<LifecycleObserver> observers = new ArrayList<>();

    /** Adds the observer. */
    public void a(LifecycleObserver observer) {
        observers.add(observer);
    }

    /** Removes the observer. */
    public void f(LifecycleObserver observer) {
        observers.remove(observer);
    }

    /** The states of a lifecycle, in order. */
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        /** Whether this state is at least the given one. */
        public boolean a(State state) {
            return compareTo(state) >= 0;
        }
    }

    /** The events that move a lifecycle between states. */
    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
