package m1;

import app.core6.g1_2;

/**
 * Stand-in for the outside layout library's shrunk node state (outside code): {@code d} holds the
 * value the node provides under m1.c_2.c; it starts empty (null) and reads give the latest value.
 */
public final class f0_2 {
    public final g1_2<Object> d = new g1_2<>(null);
}
