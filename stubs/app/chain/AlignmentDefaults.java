package app.chain;

/**
 * Stand-in for the layout library's default alignment, top start: content sits at offset 0 in
 * any layout direction.
 */
public final class AlignmentDefaults {
    public static final Alignment DEFAULT = (size, space, layoutDirection) -> 0L;

    private AlignmentDefaults() {
    }
}
