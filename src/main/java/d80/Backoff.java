package d80;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Stand-in for a shrunk library class (outside code): the jitter of a connection's idle checks:
 * the connection draws jitter from random, within plus or minus range milliseconds, range being the
 * initial backoff.
 */
public final class Backoff {
    public final int range;
    public long jitter;
    public final Random random = ThreadLocalRandom.current();

    public Backoff(long initialBackoff) {
        this.range = (int) Math.min(Integer.MAX_VALUE / 2, Math.max(0L, initialBackoff));
    }
}
