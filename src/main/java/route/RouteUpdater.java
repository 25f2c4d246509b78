package route;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Supplies what a route state lacks when it is first read: kind 0 gives a new, empty, modifiable
 * list for the state's routes, which the caller writes back to the state so that later reads share
 * it.
 */
public final class RouteUpdater implements Supplier {
    public final Object state;
    public final int kind;

    public RouteUpdater(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new ArrayList();
            default:
                throw new IllegalStateException("Unknown route state part: " + kind);
        }
    }
}
