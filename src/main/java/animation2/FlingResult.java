/*
 * Pair returned by SplineEasingTable.getFlingResult: the interpolated spline position as the
 * distance coefficient and the bucket's slope as the velocity coefficient. Equality uses
 * Float.compare on both fields, so NaN equals NaN and 0.0 differs from -0.0. hashCode folds the
 * two hashes together with the factor 31.
 */
package animation2;

import unnamed.MessageFormatter;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof FlingResult) {
                if (Float.compare(distanceCoefficient, ((FlingResult) other).distanceCoefficient) == 0) {
                    return Float.compare(velocityCoefficient, ((FlingResult) other).velocityCoefficient) == 0;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(distanceCoefficient);
        result = result * 31 + Float.hashCode(velocityCoefficient);
        return result;
    }

    public String toString() {
        return MessageFormatter.appendAndClose(new StringBuilder("FlingResult(distanceCoefficient=").append(distanceCoefficient)
                .append(", velocityCoefficient="), velocityCoefficient, ')');
    }
}
