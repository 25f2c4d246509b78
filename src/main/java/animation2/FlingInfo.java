/*
 * Immutable result of FlingCalculator: initial velocity, distance, and duration in milliseconds
 * from its 1000 factor. Equality and hashCode cover all three fields, and toString lists them in
 * order.
 */
package animation2;

import unnamed.MessageFormatter;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    public String toString() {
        String prefix = "FlingInfo(initialVelocity=";
        return prefix + initialVelocity + ", distance=" + distance + ", duration=" + duration + ')';
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FlingInfo)) {
            return false;
        } else if (Float.compare(initialVelocity, ((FlingInfo) other).initialVelocity) != 0) {
            return false;
        } else if (Float.compare(distance, ((FlingInfo) other).distance) != 0) {
            return false;
        } else {
            return duration == ((FlingInfo) other).duration;
        }
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(initialVelocity) * 31;
        // The velocity hash times 31 is combined with the distance through
        // MessageFormatter.hashStep, then the duration hash is added.
        int combined = MessageFormatter.hashStep(distance, result, 31);
        return Long.hashCode(duration) + combined;
    }
}
