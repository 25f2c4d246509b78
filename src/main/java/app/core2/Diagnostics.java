package app.core2;

public abstract class Diagnostics {
    /**
     * Since this is true, DiagnosticTask always prints with its own tree printer rather than
     * printStackTrace.
     */
    public static final boolean enabled = true;
    /** Sink stream to dump data and discard. */
    public static final NullOutputStream NULL_STREAM = new NullOutputStream(0);
}
