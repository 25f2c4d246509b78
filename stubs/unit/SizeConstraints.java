package unit;

/**
 * Stand-in for the UI toolkit's readers of packed layout constraints (outside code), under the
 * name PainterModifier calls them by. PainterModifier reads the bounds (minWidth, maxWidth,
 * minHeight, maxHeight), whether a bound is set or exact (isWidthLimited, isHeightLimited,
 * isWidthExact, isHeightExact) and a copy with new bounds (copy). The packing is
 * unit.Constraints', so these are its static methods, handed on by inheriting them.
 */
public final class SizeConstraints extends Constraints {
    private SizeConstraints() {
    }
}
