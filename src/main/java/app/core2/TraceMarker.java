package app.core2;

/**
 * Logged beside an error that has no exception of its own, so the log carries the stack trace of
 * the place that reported it.
 */
public final class TraceMarker extends Throwable {
    public TraceMarker() {
        super("Trace marker");
    }
}
