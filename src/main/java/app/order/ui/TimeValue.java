/*
 * Immutable optional time, a boxed Long that may be null, paired with an enabled flag.
 */
package app.order.ui;

public final class TimeValue {
    public final Long time;
    public final boolean enabled;

    public TimeValue(Long time, boolean enabled) {
        this.time = time;
        this.enabled = enabled;
    }
}
