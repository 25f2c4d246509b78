package app.core7;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for a shrunk platform services class (outside code): a, the registry of the flags read so far; none are registered here. */
public final class g0_2 {
    public static final List<Object> a = new CopyOnWriteArrayList<>();

    private g0_2() {
    }
}
