package jg;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the task library's set of pending task sources (outside code): e, the sources not
 * yet completed, guarded by the lock f.
 */
public final class h_2 {
    public final Object f = new Object();
    public final Set<Object> e = new HashSet<>();
}
