package app.core6;

/**
 * Stand-in for the Compose runtime's slot keys: the empty-slot marker (the same one
 * ComposerDefaults holds) and the object key that marks a group holding a reference.
 */
public final class ComposerKeys {
    public static final EmptyMarker EMPTY = ComposerDefaults.EMPTY;
    public static final EmptyMarker empty = EMPTY;
    public static final Object reference = new Object() {
        @Override
        public String toString() {
            return "reference";
        }
    };

    private ComposerKeys() {
    }
}
