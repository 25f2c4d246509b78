package app.rules;

import targeting.TargetingContext;

/**
 * Extracts one value, of any type, from a targeting context for a condition to test.
 */
public interface ValueReader {
    Object read(TargetingContext context);
}
