/*
 * A value object holding a library's enable window in milliseconds. The constructor normalises the
 * window so that maxMillis is never below minMillis.
 */
package app.throttle;

import java.util.Objects;

import app.events3.RxFactory;

public final class LibraryThrottleConfig extends RxFactory {
    public final long minMillis;
    public final long maxMillis;

    public LibraryThrottleConfig(long from, long to) {
        // A negative or zero start ignores the given end: (-5, 100) stores max -5, and (0, 100)
        // stores max 0.
        long fixedTo = from < 0 ? from : (from == 0 ? 0 : to);
        // An end before the start is raised to the start: (500, 200) stores max 500.
        if(fixedTo < from){
            fixedTo = from;
        }

        this.minMillis = from;
        this.maxMillis = fixedTo;
    }

    @Override
    public final boolean equals(Object input) {
        if (input != null) {
            Class clazz1 = this.getClass();
            Class clazz2 = input.getClass();
            if (clazz1 == clazz2) {
                LibraryThrottleConfig libraryThrottleConfig = (LibraryThrottleConfig)input;
                return this.minMillis == libraryThrottleConfig.minMillis && this.maxMillis == libraryThrottleConfig.maxMillis;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both bounds are boxed so that Objects.hash combines them in order.
        Object[] objectArray = new Object[]{this.minMillis, this.maxMillis};
        return Objects.hash(objectArray);
    }

    @Override
    public final String toString() {
        StringBuilder builder = org.conscrypt.a_2.j(this.minMillis, "LibraryThrottleConfig{enableAfterMillsFrom=", ", enableAfterMillsTo=");
        return unnamed.MessageFormatter.append(this.maxMillis, "}", builder);
    }
}
