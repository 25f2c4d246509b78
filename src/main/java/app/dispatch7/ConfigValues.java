package app.dispatch7;

import reactive.Completion;

/**
 * The fetched remote config's state beside its values: when it is ready to be read, and the
 * version of the values fetched.
 */
public interface ConfigValues {

    /** Completes once the config has been activated and its updates are enabled. */
    Completion whenReady();

    /** The fetched values' version, the time they were fetched at; -1 when there is none. */
    long getRemaining();
}
