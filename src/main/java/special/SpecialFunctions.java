/*
 * Evaluates the upper regularized incomplete gamma function Q(a, x) for the fixed shape a = 0.5.
 * regularizedGammaQ uses a power series for the lower function P when x < 1.5, that is x < a + 1,
 * and returns 1 − P; otherwise it evaluates a continued fraction directly. Both paths scale by
 * exp(a·log x − x − L), where L comes from computeNegativeGamma, which takes no input and so
 * returns the same value on every call. A 10000-step limit and a 1e-15 tolerance bound both paths,
 * and failures throw LocalizedIllegalStateException.
 */
package special;

import errorcodes.ErrorCode;
import errors.LocalizedIllegalArgumentException;
import errors.LocalizedIllegalStateException;
import qp.ExtendedMath;
import qp.NearZeroChecker;

public abstract class SpecialFunctions
{
    static
    {
        // The result is discarded; the call makes ExtendedMath initialize when this class loads.
        ExtendedMath.log(6.283185307179586, null);
    }

    /**
     * With a = 0.5 and t = a − 1 = −0.5 as constants, it evaluates a rational form at t into
     * waveNet and returns −log(1 + waveNet), the term regularizedGammaQ subtracts as log Γ(a).
     */
    public static double computeNegativeGamma()
    {
        if (Double.isNaN(0.5))
            return Double.NaN;
        double waveNet;
        if (-0.5 < -0.5)
            throw new LocalizedIllegalArgumentException(Double.valueOf(-0.5), 1);
        if (-0.5 > 1.5)
            throw new LocalizedIllegalArgumentException(Double.valueOf(-0.5), 0);
        if (-0.5 < -0.5)
            throw new LocalizedIllegalArgumentException(Double.valueOf(-0.5), 1);
        if (-0.5 > 1.5)
            throw new LocalizedIllegalArgumentException(Double.valueOf(-0.5), 0);
        // With t = −0.5 ≤ 0.5, x1 stays −0.5.
        double x1 = -0.5 <= 0.5 ? -0.5 : -0.5 - 0.5 - 0.5;
        if (x1 < 0)
        {
            double x3 = ((((((((((((((6.247308301164655E-9 * x1 + 6.116095104481416E-9) / ((((((((1.9575583661463974E-10 * x1 + -6.077618957228252E-8) * x1 + 9.926418406727737E-7) * x1 + -6.4304548177935305E-6) * x1 + -8.514194324403149E-6) * x1 + 4.939449793824468E-4) * x1 + 0.026620534842894922) * x1 + 0.203610414066807) * x1 + 1.0) * x1 + -2.056338416977607E-7) * x1 + 1.133027231981696E-6) * x1 + -1.2504934821426706E-6) * x1 + -2.013485478078824E-5) * x1 + 1.280502823881162E-4) * x1 + -2.1524167411495098E-4) * x1 + -0.0011651675918590652) * x1 + 0.0072189432466631) * x1 + -0.009621971527876973) * x1 + -0.04219773455554433) * x1 + 0.16653861138229148) * x1 + -0.04200263503409524) * x1 + -0.6558780715202539) * x1 + -0.42278433509846713;
            // Since −0.5 > 0.5 is false, waveNet = (x3 + 1) × −0.5.
            waveNet = -0.5 > 0.5 ? x3 * x1 / -0.5 : (x3 + 0.5 + 0.5) * -0.5;
        }
        else
        {
            double limitElement = (((((((((((((((((((4.343529937408594E-15 * x1 + -1.2494415722763663E-13) * x1 + 1.5728330277104463E-12) * x1 + 4.686843322948848E-11) * x1 + 6.820161668496171E-10) * x1 + 6.8716741130671986E-9) * x1 + 6.116095104481416E-9) / ((((0.00026923694661863613 * x1 + 0.004956830093825887) * x1 + 0.054642130860422966) * x1 + 0.3056961078365221) * x1 + 1.0) * x1 + -2.056338416977607E-7) * x1 + 1.133027231981696E-6) * x1 + -1.2504934821426706E-6) * x1 + -2.013485478078824E-5) * x1 + 1.280502823881162E-4) * x1 + -2.1524167411495098E-4) * x1 + -0.0011651675918590652) * x1 + 0.0072189432466631) * x1 + -0.009621971527876973) * x1 + -0.04219773455554433) * x1 + 0.16653861138229148) * x1 + -0.04200263503409524) * x1 + -0.6558780715202539) * x1 + 0.5772156649015329;
            waveNet = -0.5 > 0.5 ? x1 / -0.5 * (limitElement - 0.5 - 0.5) : -0.5 * limitElement;
        }
        // log(1 + waveNet), with a correction term to keep precision near zero
        double logValue;
        // The endpoints are handled before any log: 1 + waveNet = 0 gives −∞, and +∞ stays +∞.
        if (waveNet == -1.0)
        {
            logValue = Double.NEGATIVE_INFINITY;
        }
        else if (waveNet == Double.POSITIVE_INFINITY)
        {
            logValue = Double.POSITIVE_INFINITY;
        }
        else if (!(waveNet > 1e-6) && !(waveNet < -1e-6))
        {
            // For |waveNet| ≤ 1e-6 the series waveNet − waveNet²/2 + waveNet³/3 avoids the
            // rounding in 1 + waveNet; for example, waveNet = 1e-7 gives about 9.9999995e-8.
            logValue = ((0.3333333333333333 * waveNet - 0.5) * waveNet + 1.0) * waveNet;
        }
        else
        {
            double shifted = waveNet + 1.0;
            // Recovers the part of waveNet lost when 1.0 was added, which is zero when the sum is
            // exact.
            double correction = -(shifted - 1.0 - waveNet);
            double[] parts = new double[2];
            // When the result is finite, the two pieces written into parts replace the return
            // value below.
            logValue = ExtendedMath.log(shifted, parts);
            if (!Double.isInfinite(logValue))
            {
                double ratio = correction / shifted;
                logValue = (0.5 * ratio + 1.0) * ratio + parts[1] + parts[0];
            }
        }
        return -logValue;
    }

    /**
     * NaN or negative x returns NaN and x = 0 returns exactly 1, so no argument exception is
     * thrown.
     */
    public static double regularizedGammaQ(final double x)
    {
        Integer maxIterations = 10000;
        double p = Double.NaN;
        if (Double.isNaN(0.5) || Double.isNaN(x))
        {
            return Double.NaN;
        }
        double n = 0.0;
        if (x < 0.0)
        {
            return Double.NaN;
        }
        if (x == 0.0)
        {
            return 1.0;
        }
        double term = 2.0;
        if (x < 1.5)
        {
            /* Series expansion of the lower regularized gamma function. */
            if (!Double.isNaN(0.5) && !Double.isNaN(x) && !(x < 0.0))
            {
                if (x == 0.0)
                {
                    p = 0.0;
                }
                else if (x >= 1.5)
                {
                    p = 1.0 - regularizedGammaQ(x);
                }
                else
                {
                    // Both term and sum start at 1/a = 2.
                    double sum = 2.0;
                    // Each step multiplies term by x/(a + n); for x = 1, term goes 2 → 1.333 →
                    // 0.533 and sum goes 2 → 3.333 → 3.867, stopping when term/sum ≤ 1e-15, at
                    // 10000 steps, or on overflow.
                    while (ExtendedMath.abs(term / sum) > 1e-15 && n < maxIterations && sum < Double.POSITIVE_INFINITY)
                    {
                        n += 1.0;
                        term *= x / (0.5 + n);
                        sum += term;
                    }
                    // Reaching the step limit throws instead of returning a partial sum.
                    if (n >= maxIterations)
                    {
                        throw new LocalizedIllegalStateException(ErrorCode.MAX_COUNT_EXCEEDED, maxIterations, new Object[0]);
                    }
                    // An infinite sum sets P to 1, so Q becomes 0.
                    p = Double.isInfinite(sum) ? 1.0 : ExtendedMath.exp(ExtendedMath.log(x, null) * 0.5 + -x - computeNegativeGamma()) * sum;
                }
            }
            return 1.0 - p;
        }


            /* Continued fraction approximation. */

        double c = 0 * 2.0 + 1.0 - 0.5 + x;
        // The modified Lentz method starts from b0 = x + 1 − a; near-zero values become 1e-50 so
        // later divisions stay finite. For x = 2, c = h = 2.5.
        if (NearZeroChecker.isNearZero(c))
        {
            c = 1e-50;
        }
        int i = 1;
        double d = 0.0;
        double h = c;
        for (; i < maxIterations; i++)
        {
            double k = i;
            // b_k = 2k + 1 − a + x and a_k = k(a − k); for x = 2 and k = 1, b = 4.5 and an = −0.5.
            double b = k * 2.0 + 1.0 - 0.5 + x;
            double an = (0.5 - k) * k;
            double dn = d * an + b;
            if (NearZeroChecker.isNearZero(dn))
            {
                dn = 1e-50;
            }
            c = an / c + b;
            if (NearZeroChecker.isNearZero(c))
            {
                c = 1e-50;
            }
            d = 1.0 / dn;
            // For x = 2 and k = 1, dn = 4.5 and c = −0.5/2.5 + 4.5 = 4.3, so del ≈ 0.9556 and h ≈
            // 2.389.
            double del = c * d;
            h *= del;
            // An infinite or NaN h aborts with an exception carrying x.
            if (Double.isInfinite(h))
            {
                throw new LocalizedIllegalStateException(ErrorCode.CONTINUED_FRACTION_INFINITY_DIVERGENCE,
                        x);
            }
            if (Double.isNaN(h))
            {
                throw new LocalizedIllegalStateException(ErrorCode.CONTINUED_FRACTION_NAN_DIVERGENCE, x);
            }
            // Convergence breaks early, which leaves i below the limit.
            if (ExtendedMath.abs(del - 1.0) < 1e-15)
            {
                break;
            }
        }

        // i reaches 10000 only when no step converged.
        if (i >= maxIterations)
        {
            throw new LocalizedIllegalStateException(ErrorCode.NON_CONVERGENT_CONTINUED_FRACTION,
                    maxIterations,
                    new Object[]{x});
        }
        // Q = exp(a·log x − x − log Γ(a)) / h.
        return ExtendedMath.exp(ExtendedMath.log(x, null) * 0.5 + -x - computeNegativeGamma())
         * (1.0 / h);

    }
}
