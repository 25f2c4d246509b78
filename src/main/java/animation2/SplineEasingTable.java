/*
 * Precomputes a 101-entry table of spline positions for the fling curve and interpolates it on
 * demand. The static block solves one cubic in x by bisection for each of 100 evenly spaced points
 * and stores a second cubic's value at that x. Index 100 is fixed at 1. getFlingResult clamps the
 * normalized velocity to [0, 1], finds its bucket, and returns the interpolated position with the
 * bucket's slope.
 */
package animation2;

import kotlin.ranges.RangesKt;

import unnamed.MessageFormatter;

public abstract class SplineEasingTable {
    public static final float[] splineTable = new float[101];

    /**
     * Calculates the distance multiplier as a function of normalized
     * velocity. This value is used to create the classic "fling" curve.
     */
    public static FlingResult getFlingResult(float normalizedVelocity) {
        // Example: 0.537 stays 0.537, scales to 53.7, and selects index 53; the slope is
        // (table[54] - table[53]) / 0.01, and interpolation runs from table[53] at 0.53.
        float velocityCoefficient = RangesKt.coerceIn(normalizedVelocity, 0.0F, 1.0F);
        float scaled = velocityCoefficient * 100.0F;
        int index = (int) scaled;
        float slope = 0.0F;
        float distance;
        if (index < 100) {
            distance = (float) index / 100;
            float nextPosition = (float) (index + 1) / 100;
            float start = splineTable[index];
            slope = (splineTable[index + 1] - start) / (nextPosition - distance);
            distance = MessageFormatter.interpolate(velocityCoefficient, distance, slope, start);
        } else {
            distance = 1.0F;
        }

        return new FlingResult(distance, slope);
    }


    // Fills the position table by bisection; the second table is computed as well but not kept.
    static {
        float[] tempArray = new float[101];
        float xLow = 0.0F;
        // xLow and yLow carry over between points, so each bisection starts from the previous
        // solution rather than from 0.
        float yLow = 0.0F;

        for (int n = 0; n < 100; ++n) {
            float currentPoint = (float) n / 100;

            float xHigh = 1.0F;
            float x;
            float oneMinusX;
            float coefficient;
            float cube;
            while (true) {
                x = (xHigh - xLow) / 2.0F + xLow;
                oneMinusX = 1.0F - x;
                coefficient = x * 3.0F * oneMinusX;
                cube = x * x * x;
                float value = (x * 0.35000002F + oneMinusX * 0.175F) * coefficient + cube;
                // Bisection stops once the curve is within 1e-5 of the target; a value above it
                // lowers the upper bound, otherwise the lower bound rises.
                if (Math.abs(value - currentPoint) < 1e-05) {
                    break;
                }
                if (value > currentPoint) {
                    xHigh = x;
                    continue;
                }
                xLow = x;
            }
            // Stores the other cubic, with its 0.5 weight, at the x that solved the first one.
            splineTable[n] = (oneMinusX * 0.5F + x) * coefficient + cube;

            float yHigh = 1.0F;
            float y;
            float oneMinusY;
            float yCoefficient;
            float yCube;
            while (true) {
                y = (yHigh - yLow) / 2.0F + yLow;
                oneMinusY = 1.0F - y;
                yCoefficient = y * 3.0F * oneMinusY;
                yCube = y * y * y;
                float value = (oneMinusY * 0.5F + y) * yCoefficient + yCube;
                if (Math.abs(value - currentPoint) < 1e-05) {
                    break;
                }
                if (value > currentPoint) {
                    yHigh = y;
                    continue;
                }
                yLow = y;
            }
            tempArray[n] = (y * 0.35000002F + oneMinusY * 0.175F) * yCoefficient + yCube;
        }

        tempArray[100] = 1.0F;
        splineTable[100] = 1.0F;
    }
}
