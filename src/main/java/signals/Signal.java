package signals;

/**
 * A value-less event: sent on a SignalSource's events to say that the thing it watches should be
 * looked at again. Only the one instance exists.
 */
public enum Signal {
    INSTANCE
}
