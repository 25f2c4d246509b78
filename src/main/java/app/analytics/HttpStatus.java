/*
 * Holds a single-value range, 429 to 429, for matching the rate-limit status code.
 */
package app.analytics;

import kotlin.ranges.IntRange;

public abstract class HttpStatus {
    public static final IntRange rateLimitStatus = new IntRange(429, 429);
}
