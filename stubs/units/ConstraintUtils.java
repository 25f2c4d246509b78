package units;

/**
 * Stand-in for the UI toolkit's packed layout constraints helpers (outside code): the size a
 * layout with nothing to measure takes from its constraints, its smallest allowed width and
 * height.
 */
public final class ConstraintUtils {
    private ConstraintUtils() {
    }

    public static int widthOf(long constraints) {
        return unit.Constraints.minWidth(constraints);
    }

    public static int heightOf(long constraints) {
        return unit.Constraints.minHeight(constraints);
    }
}
