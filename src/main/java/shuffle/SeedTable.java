package shuffle;

import java.util.Random;

/**
 * How many orders n items can be shuffled into: COUNTS[n] is n factorial, for n up to 20, the
 * largest that fits in a long.
 */
public final class SeedTable {
    public static final Random RANDOM = new Random();
    public static final long[] COUNTS = new long[21];

    static {
        COUNTS[0] = 1L;
        for (int n = 1; n < COUNTS.length; n++) {
            COUNTS[n] = COUNTS[n - 1] * n;
        }
    }

    private SeedTable() {
    }
}
