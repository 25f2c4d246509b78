package qp;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * The lookup tables of ExtendedMath, each value split as a double hi part and the double lo part
 * that carries what hi rounds away. They are computed once, in decimal arithmetic well beyond
 * double precision: ln(1 + i/1024) for the log table, e^(i - 750) for the integer part of exp
 * (infinite where a double overflows) and e^(i/1024) for its fraction.
 */
final class MathTableData {
    private static final MathContext MC = new MathContext(50, RoundingMode.HALF_EVEN);
    private static final BigDecimal EPSILON = BigDecimal.ONE.movePointLeft(48);

    static final double[][] logTableValues = new double[1024][];
    static final double[] expIntTableHi = new double[1500];
    static final double[] expIntTableLo = new double[1500];
    static final double[] expFracTableHi = new double[1025];
    static final double[] expFracTableLo = new double[1025];

    static {
        BigDecimal two = BigDecimal.valueOf(2);
        for (int i = 0; i < 1024; i++) {
            // ln(y) = 2 * (z + z^3/3 + z^5/5 + ...) with z = (y - 1) / (y + 1), at most 1/3 here.
            BigDecimal y = BigDecimal.ONE.add(BigDecimal.valueOf(i).divide(BigDecimal.valueOf(1024), MC));
            BigDecimal z = y.subtract(BigDecimal.ONE).divide(y.add(BigDecimal.ONE), MC);
            BigDecimal z2 = z.multiply(z, MC);
            BigDecimal power = z;
            BigDecimal sum = BigDecimal.ZERO;
            for (int k = 1; power.abs().compareTo(EPSILON) > 0; k += 2) {
                sum = sum.add(power.divide(BigDecimal.valueOf(k), MC), MC);
                power = power.multiply(z2, MC);
            }
            double[] row = new double[2];
            split(sum.multiply(two, MC), row, 0, row, 1);
            logTableValues[i] = row;
        }
        BigDecimal e = expSeries(BigDecimal.ONE);
        for (int i = 0; i < 1500; i++) {
            int power = i - 750;
            BigDecimal value = power >= 0
                    ? e.pow(power, MC)
                    : BigDecimal.ONE.divide(e.pow(-power, MC), MC);
            split(value, expIntTableHi, i, expIntTableLo, i);
        }
        for (int i = 0; i <= 1024; i++) {
            split(expSeries(BigDecimal.valueOf(i).divide(BigDecimal.valueOf(1024), MC)), expFracTableHi, i, expFracTableLo, i);
        }
    }

    private MathTableData() {
    }

    /** e^x by its Taylor series, for 0 <= x <= 1. */
    private static BigDecimal expSeries(BigDecimal x) {
        BigDecimal term = BigDecimal.ONE;
        BigDecimal sum = BigDecimal.ONE;
        for (int n = 1; term.compareTo(EPSILON) > 0; n++) {
            term = term.multiply(x, MC).divide(BigDecimal.valueOf(n), MC);
            sum = sum.add(term, MC);
        }
        return sum;
    }

    private static void split(BigDecimal value, double[] hi, int hiIndex, double[] lo, int loIndex) {
        double high = value.doubleValue();
        hi[hiIndex] = high;
        // An overflowed or underflowed hi part has no finite remainder worth keeping.
        lo[loIndex] = Double.isInfinite(high) || high == 0.0 ? 0.0 : value.subtract(new BigDecimal(high), MC).doubleValue();
    }
}
