/*
 * Computes e^x and ln x in double precision by table lookup plus a short polynomial, carrying
 * extra precision as separate high and low doubles. exp splits its argument into an integer part,
 * a 1/1024 step and a small remainder. It then multiplies the matching ExpIntegerTable and
 * ExpFractionTable entries and corrects the product with a polynomial in the remainder. log splits
 * off the binary exponent, picks a LogTable entry from the top ten mantissa bits and handles the
 * rest with a polynomial. Near 1 it evaluates a series directly.
 */
package qp;

public abstract class ExtendedMath {
    /**
     * Hi and lo pairs, lowest order first, for the ln(1+x) series used near 1; each coefficient is
     * hi + lo, so the second pair sums to -0.5.
     */
    public static final double[][] logCoefficients;
    /**
     * Shorter hi and lo coefficient pairs for the table path, used when the caller supplies
     * hiPrec.
     */
    public static final double[][] hiPrecLogCoefficients;

    static {
        StrictMath.log(Double.MAX_VALUE);
        logCoefficients = new double[][]{{1.0, 5.669184079525e-24}, {-0.25, -0.25}, {0.3333333134651184, 1.986821492305628e-08},
                {-0.25, -6.663542893624021e-14}, {0.19999998807907104, 1.1921056801463227e-08},
                {-0.1666666567325592, -7.800414592973399e-09}, {0.1428571343421936, 5.650007086920087e-09},
                {-0.12502530217170715, -7.44321345601866e-11}, {0.11113807559013367, 9.219544613762692e-09}};
        hiPrecLogCoefficients = new double[][]{{1.0, -6.032174644509064e-23}, {-0.25, -0.25}, {0.3333333134651184, 1.9868161777724352e-08},
                {-0.2499999701976776, -2.957007209750105e-08}, {0.19999954104423523, 1.5830993332061267e-10},
                {-0.16624879837036133, -2.6033824355191673e-08}};
    }

    /**
     * Clears the sign bit, so -0.0 becomes 0.0 and NaN stays NaN.
     */
    public static double abs(double d) { return Double.longBitsToDouble(Double.doubleToRawLongBits(d) & 0x7fffffffffffffffL); }

    /**
     * The result is the integer-part entry times the step entry, both in hi+lo form, corrected for
     * the remainder r. For -2.3, integerPart becomes -3 (index 747), the step index is 0.7 * 1024
     * truncated to 716, and r = -2.3 - (716/1024 - 3) = 0.00078125.
     */
    public static double exp(double input) {
        int integerPart = (int) input;

        if (input < 0.0) {
            if (input < -746.0) {
                return 0.0;
            }

            // Shift very small arguments into range and scale the result back down
            if (integerPart < -709) {
                double result = exp(input + 40.19140625);
                return result / 2.8504009514401178E17;
            }

            if (integerPart == -709)
            {
                double result = exp(input + 1.494140625);
                return result / 4.455505956692757;
            }

            // The cast truncates toward zero, so negative inputs are moved down one to keep input
            // - integerPart nonnegative; for -2.3 that is -2 becoming -3.
            integerPart--;
        }
        else
        {
            if (integerPart > 709) {
                return Double.POSITIVE_INFINITY;
            }
        }

        int intIndex = integerPart + 750;
        double intVal = ExpIntegerTable.exp2TableHi[intIndex];
        double intValLow = ExpIntegerTable.exp2TableLo[intIndex];

        double integerValue = integerPart;
        // Falls in 0..1023, except that a negative whole number such as -3.0 gives exactly 1024.
        int amountToAddToDiff = (int) ((input - integerValue) * 1024.0);
        double fracVal = ExpFractionTable.expTableHi[amountToAddToDiff];
        double fracValLow = ExpFractionTable.expTableLo[amountToAddToDiff];
        double diffFPart = input - (amountToAddToDiff / 1024.0 + integerValue);

        // The coefficients are near 1/24, 1/6, 1/2 and 1, so this approximates e^r - 1, and result
        // * diffFTaylor + result gives the table product times e^r.
        double diffFTaylor = (((0.04168701738764507 * diffFPart + 0.1666666505023083) * diffFPart + 0.5000000000042687) * diffFPart + 1.0) * diffFPart
                + -3.940510424527919e-20;

        double addToDiffDiv = intVal * fracVal;
        // Cross terms of the two hi+lo products, kept apart so they are not lost when added to the
        // larger product.
        double addToDiffLow = intValLow * fracValLow + (fracVal * intValLow + intVal * fracValLow);

        double result = addToDiffLow + addToDiffDiv;
        // If the table product has already overflowed, infinity times the small correction plus
        // infinity could give NaN, so infinity is returned directly.
        if (result != Double.POSITIVE_INFINITY) {
            return result * diffFTaylor + addToDiffLow + addToDiffDiv;
        }

        return Double.POSITIVE_INFINITY;
    }

    /**
     * When hiPrec is non-null it must hold two slots and receives the result as hi and lo parts.
     * For NaN, negative or infinite input only slot 0 is written, and for zero nothing is written.
     */
    public static double log(final double input, final double[] hiPrec) {
        // -0.0 compares equal to 0.0, so both zeros return negative infinity here.
        if (input == 0.0) {
            return Double.NEGATIVE_INFINITY;
        }

        long bits = Double.doubleToRawLongBits(input);

        if ((bits & 0x8000000000000000L) != 0 || (input != input)) {
            /* lnl(neg, Inf, -Inf, NaN) = NaN */
            if (hiPrec != null) {
                hiPrec[0] = Double.NaN;
            }

            return Double.NaN;
        } else if (input == Double.POSITIVE_INFINITY) {
            if (hiPrec != null) {
                hiPrec[0] = Double.POSITIVE_INFINITY;
            }

            return Double.POSITIVE_INFINITY;
        }

        // The sign bit is known to be clear here, so the shift yields only the exponent field,
        // which is then unbiased.
        int exp = (int) (bits >> 52) - 1023;
        if ((bits & 0x7ff0000000000000L) == 0) {
            /* Subnormal: shift the mantissa until it is normalized and adjust the exponent accordingly. */
            if (input == 0) {
                /* lnl(+-0) = -Inf */
                if (hiPrec != null) {
                    hiPrec[0] = Double.NEGATIVE_INFINITY;
                }

                return Double.NEGATIVE_INFINITY;
            }

            // Shifts the subnormal mantissa left until bit 52 is set, lowering exp by one for each
            // extra shift.
            bits <<= 1;
            while ((bits & 0x0010000000000000L) == 0) {
                exp = exp - 1;
                bits <<= 1;
            }
        }

        // An exp of -1 or 0 means the input lies in [0.5, 2), and the 0.99 to 1.01 window narrows
        // it further; this shortcut is skipped whenever hiPrec is wanted.
        if ((exp == -1 || exp == 0) && input < 1.01 && input > 0.99 && hiPrec == null) {
            /* Close to 1, evaluate the polynomial in (input - 1) directly instead of using the table. */
            final double xa = input - 1.0;
            /* Split xa into a high and low part. */
            double xaSplit = xa * 1.073741824E09;
            double xaHi = xa + xaSplit - xaSplit;
            double xaLo = xa - xaHi;

            double[] lastCoefficient = logCoefficients[logCoefficients.length - 1];
            double result = lastCoefficient[0];
            double resultLo = lastCoefficient[1];

            // Horner evaluation in hi+lo form from the highest coefficient down; adding and
            // subtracting a scaled copy keeps only the high bits, so hi + lo equals the value that
            // was split.
            for (int i = logCoefficients.length - 2; i >= 0; i--) {
                /* Multiply with xa and split the product */
                double product = result * xaHi;
                double productSplit = product * 1.073741824E09;
                double productHi = product + productSplit - productSplit;

                /* Add the next coefficient */
                double[] coefficient = logCoefficients[i];
                double sum = productHi + coefficient[0];
                double sumLo = product - productHi + (resultLo * xaLo + (resultLo * xaHi + result * xaLo)) + coefficient[1];

                /* Split result in hi and low part */
                double sumSplit = sum * 1.073741824E09;
                result = sum + sumSplit - sumSplit;
                resultLo = sum - result + sumLo;
            }

            /* Multiply with xa */
            double product = result * xaHi;
            double productSplit = 1.073741824E09 * product;
            double productHi = product + productSplit - productSplit;

            // The last multiply by xa gives xa - xa^2/2 + ...; for 1.005, xa is 0.005 and the
            // result is about 0.0049875.
            return product - productHi + (resultLo * xaLo + (xaHi * resultLo + result * xaLo)) + productHi;
        }

        // Math.log(input) = exp * Math.log(2) + Math.log(mantissa).
        // The top 10 mantissa bits select a table entry, the remaining bits
        // give a small epsilon handled by a polynomial.
        final long indexBits = bits & 0xffc0000000000L;
        final double[] lookupTableElement = LogTable.logTable[(int) (indexBits >> 42)];

        final double numerator = bits & 0x3ffffffffffL;
        // The selected table mantissa including its leading bit, so e = (m - m0) / m0 with 0 <= e
        // < 2^-10 and ln(mantissa) = ln(m0) + ln(1 + e).
        final double denominator = indexBits + 4.503599627370496E15;
        // For 3.0 the exponent is 1, the index is 512 and e is 0, so the result is ln 2 plus the
        // two parts of entry 512.
        final double e = numerator / denominator;

        final double lnm;
        final double lnmLo;
        if (hiPrec != null) {
            /* Split e into hi and low part */
            final double tmp = e * 1.073741824E09;
            final double ehi = e + tmp - tmp;
            final double eba_1 = e - ehi;
            // Recovers the rounding error of the division, so ehi + elo is closer to the exact
            // quotient.
            final double elo = (numerator - ehi * denominator - eba_1 * denominator) / denominator + eba_1;

            double[] lastCoefficient = hiPrecLogCoefficients[hiPrecLogCoefficients.length - 1];
            double tmpResult = lastCoefficient[0];
            double tmpResultLo = lastCoefficient[1];

            for (int i = hiPrecLogCoefficients.length - 2; i >= 0; i--) {
                /* Multiply with e and split the product */
                double product = tmpResult * ehi;
                double productSplit = product * 1.073741824E09;
                double productHi = product + productSplit - productSplit;

                /* Add the next coefficient */
                double[] coefficient = hiPrecLogCoefficients[i];
                double sum = productHi + coefficient[0];
                double sumLo = product - productHi + (tmpResultLo * elo + (tmpResultLo * ehi + tmpResult * elo)) + coefficient[1];

                /* Split result in high and low part */
                double sumSplit = sum * 1.073741824E09;
                tmpResult = sum + sumSplit - sumSplit;
                tmpResultLo = sum - tmpResult + sumLo;
            }

            /* Compute e * result */
            double product = tmpResult * ehi;
            double productLo = tmpResultLo * elo + (ehi * tmpResultLo + tmpResult * elo);
            lnm = product + productLo;
            lnmLo = -(lnm - product - productLo);
        } else {
            // A plain double series for ln(1 + e) with no low part, so lnmLo is zero.
            lnm = (((((-0.16624882440418567 * e + 0.19999954120254515) * e + -0.2499999997677497) * e
                    + 0.3333333333332802) * e + -0.5) * e + 1.0) * e;
            lnmLo = 0.0;
        }

        /* Add exp * Math.log(2) and the table value, collecting the rounding error of each sum */
        final double exponent = exp;
        // ln 2 is applied as a hi constant here and a lo constant below, each scaled by the
        // exponent.
        final double ln2Hi = 0.6931470632553101 * exponent;
        final double tableHi = lookupTableElement[0];
        final double sumTable = ln2Hi + tableHi;
        final double sumLnm = sumTable + lnm;
        final double ln2Lo = exponent * 1.1730463525082348e-07;
        final double sumLn2Lo = sumLnm + ln2Lo;
        final double tableLo = lookupTableElement[1];
        final double sumTableLo = sumLn2Lo + tableLo;
        final double result = sumTableLo + lnmLo;
        // Each -(s - a - b) term recovers the rounding error of the sum s = a + b, and all of
        // these errors are gathered into resultLo.
        final double resultLo = -(sumTable - ln2Hi - tableHi) + 0.0 + -(sumLnm - sumTable - lnm) + -(sumLn2Lo - sumLnm - ln2Lo)
                + -(sumTableLo - sumLn2Lo - tableLo) + -(result - sumTableLo - lnmLo);

        // hiPrec gets the pair before it is summed, while the return value folds both into one
        // double.
        if (hiPrec != null) {
            hiPrec[0] = result;
            hiPrec[1] = resultLo;
        }

        return result + resultLo;
    }
}
