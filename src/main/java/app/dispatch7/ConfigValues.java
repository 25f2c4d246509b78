package app.dispatch7;

import reactive.Completion;

/**
 * The fetched remote config's state beside its values: when it is ready to be read, and the time
 * left on the values fetched.
 */
public interface ConfigValues {

    /** Completes once the config has been activated and its updates are enabled. */
    Completion whenReady();

    /** The time left on the fetched values; -1 when there is none. */
    long getRemaining();
}
