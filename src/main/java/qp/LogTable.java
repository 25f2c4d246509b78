/*
 * Hi and lo pairs for ExtendedMath.log, indexed 0..1023 by the top ten mantissa bits.
 */
package qp;

import java.util.Arrays;

public abstract class LogTable {
    public static final double[][] logTable = Arrays.copyOf(MathTableData.logTableValues, 1024);
}
