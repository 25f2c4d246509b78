package ranges;

import kotlin.ranges.IntProgression;

/**
 * Builds the run of positions between two ends, both included, in the order from start to end: it
 * counts down when end is below start, so a selection's range built from its second position to
 * its first lists the positions from the last one back to the first.
 */
public final class RangeBuilder {
    private RangeBuilder() {
    }

    public static IntProgression build(int start, int end) {
        return IntProgression.Companion.fromClosedRange(start, end, end < start ? -1 : 1);
    }
}
