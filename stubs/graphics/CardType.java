package graphics;

import java.util.List;

/**
 * Stand-in for the outside UI toolkit's linear gradient brush: the colors (DurationMillisValue),
 * their stops (floats from 0 to 1, or null for even spacing), and the start and end points, each
 * packed in a long with x in the low 32 bits and y in the high 32 bits as float bits.
 */
public final class CardType {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public CardType(List colors, List stops, long start, long end) {
        if (stops != null && stops.size() != colors.size()) {
            throw new IllegalArgumentException("colors and stops differ in size: " + colors.size() + " and " + stops.size());
        }
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }
}
