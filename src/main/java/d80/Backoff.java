package d80;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The jitter of a server connection's idle checks. The connection adds jitter to the wait before
 * its next check and, after each ping, draws a new one from random, within plus or minus range
 * milliseconds; range is the initial backoff (the entropy config's base delay, 0 without one).
 */
public final class Backoff {
    public final int range;
    public long jitter;
    public final Random random = ThreadLocalRandom.current();

    public Backoff(long initialBackoff) {
        this.range = (int) Math.min(Integer.MAX_VALUE / 2, Math.max(0L, initialBackoff));
    }
}
