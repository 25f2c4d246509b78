package bh;

import java.util.Set;

/**
 * Stand-in for the shrunk components library (outside code): the publisher a component gets when
 * it asks for one: it may publish only the events it declared (a), through the container's own
 * publisher (b).
 */
public final class s_2 implements yh.b_2 {
    public final Set<?> a;
    public final yh.b_2 b;

    public s_2(Set<?> allowedEvents, yh.b_2 delegate) {
        this.a = allowedEvents;
        this.b = delegate;
    }
}
