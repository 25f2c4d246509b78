package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the shrunk androidx lifecycle library (outside code): the lifecycle of an owner,
 * which is also its registry: d is the current state, a(observer) adds an observer and f removes
 * it, handle moves the state by an event and tells the observers of it. An observer added to a
 * lifecycle already past INITIALIZED is first told the events that bring it up to the current
 * state (ON_CREATE, then ON_START, then ON_RESUME), with the owner the lifecycle was last moved
 * for; a lifecycle that handle has not moved yet knows no owner and tells it none. Called members
 * only.
 */
public class Lifecycle {
    /** The current state. */
    public State d = State.INITIALIZED;
    /** The observers added so far. */
    public final List<LifecycleObserver> observers = new ArrayList<>();

    /** The owner the lifecycle was last moved for (null until handle first runs). */
    private LifecycleOwner owner;

    /** Adds the observer and tells it the events up to the current state. */
    public void a(LifecycleObserver observer) {
        observers.add(observer);
        State reached = d == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        while (owner != null && reached.compareTo(d) < 0 && observers.contains(observer)) {
            Event event = reached == State.INITIALIZED ? Event.ON_CREATE : reached == State.CREATED ? Event.ON_START : Event.ON_RESUME;
            tell(observer, owner, event);
            reached = State.values()[reached.ordinal() + 1];
        }
    }

    /** Removes the observer. */
    public void f(LifecycleObserver observer) {
        observers.remove(observer);
    }

    /**
     * Moves the lifecycle by the event and tells the observers added so far, in the order they
     * were added: an event observer through onStateChanged, a default observer through its method
     * for the event, any other through its methods marked with the event or with ON_ANY.
     */
    public void handle(LifecycleOwner owner, Event event) {
        this.owner = owner;
        d = event == Event.ON_CREATE || event == Event.ON_STOP ? State.CREATED
                : event == Event.ON_START || event == Event.ON_PAUSE ? State.STARTED
                : event == Event.ON_RESUME ? State.RESUMED
                : event == Event.ON_DESTROY ? State.DESTROYED : d;
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            tell(observer, owner, event);
        }
    }

    /** Tells one observer of the event, by the kind of observer it is. */
    private static void tell(LifecycleObserver observer, LifecycleOwner owner, Event event) {
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        } else if (observer instanceof DefaultLifecycleObserver) {
            if (event == Event.ON_RESUME) {
                ((DefaultLifecycleObserver) observer).onResume(owner);
            } else if (event == Event.ON_PAUSE) {
                ((DefaultLifecycleObserver) observer).onPause(owner);
            }
        } else {
            for (Method method : observer.getClass().getMethods()) {
                OnLifecycleEvent mark = method.getAnnotation(OnLifecycleEvent.class);
                if (mark == null || (mark.value() != event && mark.value() != Event.ON_ANY)) {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    if (method.getParameterCount() == 0) {
                        method.invoke(observer);
                    } else {
                        method.invoke(observer, owner);
                    }
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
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
