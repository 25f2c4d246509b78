package k;

import java.util.LinkedHashSet;

/**
 * Stand-in for the saved-state library's recreator (outside code): the names of the classes to
 * recreate when its owner is made again (b), for the registry holder it belongs to.
 */
public final class g_2 {
    public final Object a;
    public final LinkedHashSet<String> b = new LinkedHashSet<>();

    public g_2(Object registryHolder) {
        this.a = registryHolder;
    }
}
