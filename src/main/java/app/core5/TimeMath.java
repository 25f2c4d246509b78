package app.core5;

/**
 * Time arithmetic on millisecond values. shift recounts a gap that was measured from since so that
 * it is measured from now: the same moment, less the time gone by; a moment already past gives 0.
 */
public final class TimeMath {
    private TimeMath() {
    }

    public static long shift(long gapMs, long since) {
        long target = since + gapMs;
        return Math.max(0L, target - ComposeUtils.now());
    }
}
