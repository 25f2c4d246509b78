package unit;

/**
 * Stand-in for the UI toolkit's builders of packed layout constraints (outside code), under the
 * name PainterModifier calls them by. PainterModifier builds open constraints up to a size
 * (create) and holds a width or height inside constraints (constrainWidth, constrainHeight). The
 * packing is unit.Constraints', so these are its static methods, handed on by inheriting them.
 */
public final class ConstraintsFactory extends Constraints {
    private ConstraintsFactory() {
    }
}
