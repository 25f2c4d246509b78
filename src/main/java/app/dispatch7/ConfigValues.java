package app.dispatch7;

import reactive.Completion;

/**
 * The fetched remote config's state beside its values: when it is ready to be read, and the
 * value getRemaining reports.
 */
public interface ConfigValues {

    /** Completes once the config has been activated and its updates are enabled. */
    Completion whenReady();

    /**
     * The config manager reads this as the firebase config's version, compared with the reserve
     * configs' getVersion(); the config observer calls it a remaining time, -1 when zero or less.
     */
    long getRemaining();
}
