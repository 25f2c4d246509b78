package animation;

/**
 * An animation given by its duration: after the delay it runs for the duration, and at any play
 * time it tells the value (selectByTime) and the velocity (selectLater) between the initial and
 * the target value, starting from the initial velocity. Times are in nanoseconds, the duration
 * and delay in milliseconds.
 */
public interface ErrorCode {

    ValueVector selectByTime(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    ValueVector selectLater(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    int getDuration();

    int getDelay();
}
