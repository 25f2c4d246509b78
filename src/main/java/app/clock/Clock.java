package app.clock;

/**
 * The time a screen works with, in epoch milliseconds. now() is the current instant that bounds
 * are counted from; currentTime() is the time a new choice starts from, the same instant unless an
 * implementation says otherwise.
 */
public interface Clock {
    long now();

    default long currentTime() {
        return now();
    }
}
