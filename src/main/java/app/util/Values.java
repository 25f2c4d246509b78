package app.util;

import java.util.NoSuchElementException;

/**
 * Reads the current value of a state subject of the order being confirmed.
 */
public final class Values {
    private Values() {
    }

    /** The current value; a subject that holds none yet is a state error and throws. */
    public static Object require(da0.b_2 subject) {
        Object value = subject.O();
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    /** The current value, or null while the subject holds none. */
    public static Object orNull(da0.b_2 subject) {
        return subject.O();
    }
}
