/*
 * Fraction-step table for ExtendedMath.exp; it has 1025 entries because negative whole-number
 * inputs reach index 1024.
 */
package qp;

import java.util.Arrays;

public abstract class ExpFractionTable {
    public static final double[] expTableHi = Arrays.copyOf(MathTableData.expFracTableHi, 1025);
    public static final double[] expTableLo = Arrays.copyOf(MathTableData.expFracTableLo, 1025);
}
