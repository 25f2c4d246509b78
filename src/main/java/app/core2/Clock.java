package app.core2;

import app.search.BisectionBounds;
import java.util.function.Supplier;

/**
 * The app's clock in server time. The bounds hold the bisected offset between the server's
 * clock and the time since boot that elapsed supplies; until both bounds are set (low above
 * high) the device's own wall clock is used.
 */
public class Clock {
    public final BisectionBounds bounds;
    public final Supplier elapsed;

    public Clock(BisectionBounds bounds, Supplier elapsed) {
        this.bounds = bounds;
        this.elapsed = elapsed;
    }

    /** Milliseconds since the epoch, as the server counts them. */
    public long now() {
        synchronized (bounds) {
            if (bounds.low > bounds.high) {
                return System.currentTimeMillis();
            }
            return ((Number) elapsed.get()).longValue() + bounds.midpoint();
        }
    }

    public long currentTimeMillis() {
        return now();
    }
}
