package qp;

public abstract class NearZeroChecker {
    public static final long positiveZeroBits = Double.doubleToRawLongBits(0);
    public static final long negativeZeroBits = Double.doubleToRawLongBits(-0.0);

    static {
        Float.floatToRawIntBits(0.0F);
        Float.floatToRawIntBits(-0.0F);
        Double.longBitsToDouble(4368491638549381120L);
        Double.longBitsToDouble(4503599627370496L);
    }

    /**
     * True for ±0.0 and for values one step from zero, such as ±Double.MIN_VALUE; NaN always
     * returns false.
     */
    public static boolean isNearZero(final double x) {
        final long relevantData_first = Double.doubleToRawLongBits(x);
        // Widening 0.0f gives +0.0, so this equals positiveZeroBits.
        final long zeroBits = Double.doubleToRawLongBits(0.0f);

        bounds:
        {
            if (((relevantData_first ^ zeroBits) & 0x8000000000000000L) == 0) {
                final long diff_sub = (relevantData_first - zeroBits);
                final double[][] logCoeffs = ExtendedMath.logCoefficients;
                // two doubles of the same sign are close together if
                // their bit patterns, read as integers, are also close:
                final long absOfDiff = diff_sub >>> 63;
                // With mask = -signbit, (diff ^ mask) + signbit is |diff| without a branch; more
                // than one step apart leaves the block.
                final long negativeOfAbsOfDiff = ~absOfDiff + 1L;
                if ((diff_sub ^ negativeOfAbsOfDiff) + absOfDiff > 1)
                    break bounds;
            } else {
                long diff_first;
                long diff_sub;
                // there are two possible zeros, -0.0 and +0.0
                //  so measure the distance of each value to its own zero.
                if (relevantData_first < zeroBits) {
                    diff_first = (zeroBits - positiveZeroBits);
                    diff_sub = (relevantData_first - negativeZeroBits);
                } else {
                    diff_first = (relevantData_first - positiveZeroBits);
                    diff_sub = (zeroBits - negativeZeroBits);
                }
                // Opposite signs: the two distances to each sign's zero together may be at most
                // one step.
                if (diff_first > 1 || diff_sub > 1 - diff_first)
                    break bounds;
            }
            // Within one ulp and neither value is NaN
            if (!Double.isNaN(x) && !Double.isNaN(0.0)) {
                return true;
            }
        }
        // Otherwise fall back to an absolute tolerance
        return ExtendedMath.abs(0.0 - x) <= 1e-50;
    }
}
