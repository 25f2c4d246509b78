package qp;

import java.util.Arrays;

/**
 * Indexed by the floored integer part plus 750; exp reaches indices 41 to 1459.
 */
public abstract class ExpIntegerTable {
    public static final double[] exp2TableHi = Arrays.copyOf(MathTableData.expIntTableHi, 1500);
    public static final double[] exp2TableLo = Arrays.copyOf(MathTableData.expIntTableLo, 1500);
}
