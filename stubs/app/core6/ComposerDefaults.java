package app.core6;

/**
 * Stand-in for the Compose runtime's composer constants: the marker that rememberedValue returns
 * while a slot holds nothing yet.
 */
public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
    public static final EmptyMarker empty = EMPTY;
    public static final EmptyMarker Empty = EMPTY;

    private ComposerDefaults() {
    }
}
