package locations;

/**
 * What posting the passenger's location to the server needs: the last fix and the stored fallback
 * fix (the last is preferred, nothing is posted when both are null), the logger that traces the
 * post, and the transport the location notification goes out on while it is ready.
 */
public final class LocationPoster {
    /** The latest Location2 fix, null before the first one. */
    public Object lastLocation;
    /** The Location2 posted when no fix has come yet. */
    public Object fallbackLocation;
    /** A logging.Logger2. */
    public Object logger;
    /** The session's transport, a reporting.ErrorReporter. */
    public Object transport;
}
