package metrics;

import java.util.List;

/**
 * The drop counts of one log source.
 */
public final class SourceMetrics {
    /** The count a source starts with before any drop is recorded. */
    public static final int defaultCount = 0;

    public final String logSource;
    public final List dropCounts;

    public SourceMetrics(String logSource, List dropCounts) {
        this.logSource = logSource;
        this.dropCounts = dropCounts;
    }
}
