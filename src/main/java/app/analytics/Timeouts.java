/*
 * Fixes two millisecond timeouts when the class loads, from 30 and 80 seconds.
 */
package app.analytics;

import java.util.concurrent.TimeUnit;

public abstract class Timeouts {
    public static final int shortTimeoutMillis;
    public static final int longTimeoutMillis;

    static {
        TimeUnit unit = TimeUnit.SECONDS;
        // 30 s becomes 30000 and 80 s becomes 80000, well inside int range, so the casts lose
        // nothing.
        shortTimeoutMillis = (int) unit.toMillis(30L);
        longTimeoutMillis = (int) unit.toMillis(80L);
    }
}
