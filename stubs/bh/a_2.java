package bh;

import java.util.Set;

/** Stand-in for the shrunk components library (outside code): a component, with the dependencies it declares (c) and the events it publishes (g). */
public final class a_2 {
    public final Set<j_2> c;
    public final Set<?> g;

    public a_2(Set<j_2> dependencies, Set<?> publishedEvents) {
        this.c = dependencies;
        this.g = publishedEvents;
    }
}
