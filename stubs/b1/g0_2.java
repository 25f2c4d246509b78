package b1;

import java.util.ArrayList;

/**
 * Stand-in for the Compose runtime's shrunk object list (outside code): entries in the order added;
 * f gives the index of an entry (compared with equals), -1 when it is not there; a adds one at the end.
 */
public final class g0_2 {
    private final ArrayList<Object> entries = new ArrayList<>();

    public int f(Object value) {
        return entries.indexOf(value);
    }

    public void a(Object value) {
        entries.add(value);
    }
}
