package limits;

/**
 * Stability marker of the order summary's limits, read where the summary checks cards and
 * services.
 */
public final class ScreenLimits {
    public static final int limit = 0;

    private ScreenLimits() {
    }
}
