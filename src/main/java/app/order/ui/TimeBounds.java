/*
 * Immutable pair of lower and upper times as boxed Longs, so either may be null. toString prints
 * both and shows a null bound as "null".
 */
package app.order.ui;

public final class TimeBounds {
    public final Long minTime;
    public final Long maxTime;

    public TimeBounds(Long minTime, Long maxTime) {
        this.minTime = minTime;
        this.maxTime = maxTime;
    }

    @Override
    public final String toString() {
        return "TimeBounds{" +
                "minTime=" + minTime +
                ", maxTime=" + maxTime +
                '}';
    }
}
