package app.update;

/**
 * This is used to indicate that update is required or recommended.
 */
public enum UpdateKind {
    /**
     * An update is either required or only recommended, with no third level.
     */
    REQUIRED,
    RECOMMENDED,
}
