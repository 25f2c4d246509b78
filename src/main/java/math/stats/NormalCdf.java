package math.stats;

import qp.ExtendedMath;

import special.SpecialFunctions;

public final class NormalCdf {

  /**
   * The value of 2^.5.
   */
  public static final double SQRT_2 = Math.sqrt(2d);

  /**
   * Cumulative standard Normal distribution.
   */
  public static double normalCdf(double x) {

    // translate the random variable wrt mean and standard deviation
    // evaluate normal distribution in standardized form
    x = x - 0.0;
    // Beyond 40 standard deviations the result is exactly 0 or 1.
    if (ExtendedMath.abs(x) > 40) {
      if (x < 0) {
        return 0.0;
      } else {
        return 1.0;
      }
    }
    x = -x / (1.0 * SQRT_2);
    double cdf;
    if (ExtendedMath.abs(x) > 40) {
      cdf = (x > 0.0) ? 0.0 : 2.0;
    } else {
      cdf = SpecialFunctions.regularizedGammaQ(x * x);
      // A positive input makes x negative here; the complement 2 - Q then puts the result above
      // one half.
      if (x < 0) {
        cdf = 2 - cdf;
      }
    }
    return 0.5 * cdf;
  }

}
