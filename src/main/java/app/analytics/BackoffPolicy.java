/*
 * Computes a retry delay from a strategy code fixed at construction, where strategy 1 uses a
 * 3-second base and any other strategy a 2-second base. Only strategy 0 varies the delay by
 * attempt; every other strategy returns the base unchanged.
 */
package app.analytics;

import app.duration.DurationFactory;
import app.math.MathUtils;
import app.time.DurationValues;
import app.time.TimeScale;

public final class BackoffPolicy {
    public final int strategy;
    public final long baseDelay;

    public BackoffPolicy(int strategy) {
        this.strategy = strategy;
        switch (strategy) {
            case 1:
                this.baseDelay = DurationFactory.fromLong(3, TimeScale.SECONDS);
                return;
            default:
                this.baseDelay = DurationFactory.fromLong(2, TimeScale.SECONDS);
        }
    }

    public final long delayFor(int attempt) {
        switch (this.strategy) {
            case 0:
                // The exponent falls from 3 to 1 as the attempt value rises from 1 to 3.
                int clamped = MathUtils.clampInt(attempt, 1, 3);
                TimeScale unit = TimeScale.SECONDS;
                // With the 2-second base in seconds, attempt 1 gives 2^3 = 8 s, attempt 2 gives 4
                // s, and attempt 3 or higher gives 2 s; attempt 0 or below clamps to 1 and gives 8
                // s.
                return DurationFactory.fromDouble(Math.pow(DurationValues.toDouble(baseDelay, unit), 4 - clamped), unit);
            default:
                return baseDelay;
        }
    }
}
