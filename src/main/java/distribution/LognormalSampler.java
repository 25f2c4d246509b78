package distribution;

import logging.Logger2;

import java.util.concurrent.ThreadLocalRandom;

/**
 * An IntSampler based on the log-normal distribution.
 */
public final class LognormalSampler extends DistributionBase implements IntSampler {
  
  /**
   * Standard normal distribution (mean=0, std=1)
   */
  public static final mp.a_2 normal;
  
  public final int minSize;
  public final double mean, stdDev, maxCdf;
  
  static {
    normal = new mp.a_2();
  }
  
  /**
   * Creates a LognormalSampler.
   * <p>
   * This is a standard log-normal distribution with mu={@code mean} and sigma={@code stdDev}. In particular
   * sigma and mu are the parameters of the underlying normal distribution, NOT the log-normal.
   *
   * @param minSize the minimum size used when sampling.
   * @param mean mu parameter for the log-normal distribution.
   * @param stdDev sigma parameter for the log-normal distribution.
   */
  public LognormalSampler(int minSize, double mean, double stdDev) {
    // minSize may be 0, but mean and stdDev must be strictly greater than 0.
    if (mean <= 0 || stdDev <= 0 || minSize < 0)
      throw new IllegalArgumentException("minSize, mean and stdDev must be positive");
    
    this.minSize = minSize;
    this.mean = mean;
    this.stdDev = stdDev;
    
    //Sampled values are limited to below 9 << 20 (= 9437184)
    final double max = Math.log(9 << 20);
    // ln(9437184) is about 16.06, so mean 10 and stdDev 2 give a z of about 3.03.
    final double z = (max - mean)/stdDev;
    maxCdf = mp.a_2.a(z);
  }
  
  @Override
  public int sample(int n) {
    // At or above the 9 << 20 cap there is no room left, so nothing is added.
    if(n >= (9 << 20)) return 0;
    // minSize raises the starting point for small n. With n and minSize both 0, the log below is
    // negative infinity.
    int start = Math.max(n, minSize);
    
    //pNL = pN(log(v))
    final double pNL = mp.a_2.a((Math.log(start) - mean)/stdDev);
    
    //Add a random percentage bounded by max
    final double rng = (maxCdf - pNL)*ThreadLocalRandom.current().nextDouble();
    
    // pNLr lies between pNL and maxCdf whenever pNL does not exceed maxCdf.
    final double pNLr = pNL + rng;
    // Values outside 0..1 are rejected before the inverse step.
    if (pNLr < 0.0 || pNLr > 1.0)
      throw new np.b_2(op.c_2.OUT_OF_RANGE_SIMPLE, pNLr, new Object[] {0, 1});
    
    
    //Get normal random y = F^-1(p) from probability pNLr, as sqrt(2) * erfinv(2p - 1)
    final double scale = mp.a_2.a * 1.0;
    final double u = pNLr * 2.0 - 1.0;
    final double w = -qp.d_2.c((1.0 + u) * (1.0 - u), null);
    double t;
    double poly;
    double offset;
    double erfInv;
    // The range of w is split at 6.25 and 16, and each part evaluates its own polynomial in t.
    if (w < 6.25) {
      t = w - 3.125;
      poly = ((((((((((((((((((((-3.64441206401782e-21 * t + -1.6850591381820166e-19) * t + 1.28584807152564e-18)
          * t + 1.1157877678025181e-17) * t + -1.333171662854621e-16) * t + 2.0972767875968562e-17) * t
          + 6.637638134358324e-15) * t + -4.054566272975207e-14) * t + -8.151934197605472e-14) * t
          + 2.6335093153082323e-12) * t + -1.2975133253453532e-11) * t + -5.415412054294628e-11) * t
          + 1.0512122733215323e-09) * t + -4.112633980346984e-09) * t + -2.9070369957882005e-08) * t
          + 4.2347877827932404e-07) * t + -1.3654692000834679e-06) * t + -1.3882523362786469e-05) * t
          + 0.00018673420803405714) * t + -0.000740702534166267) * t + -0.006033670871430149) * t
          + 0.24015818242558962;
      offset = 1.6536545626831027;
      erfInv = poly * t + offset;
    } else if (w < 16.0) {
      t = Math.sqrt(w) - 3.25;
      poly = ((((((((((((((((2.2137376921775787e-09 * t + 9.075656193888539e-08) * t + -2.7517406297064545e-07)
          * t + 1.8239629214389228e-08) * t + 1.5027403968909828e-06) * t + -4.013867526981546e-06) * t
          + 2.9234449089955446e-06) * t + 1.2475304481671779e-05) * t + -4.7318229009055734e-05) * t
          + 6.828485145957318e-05) * t + 2.4031110387097894e-05) * t + -0.0003550375203628475) * t
          + 0.0009532893797373805) * t + -0.0016882755560235047) * t + 0.002491442096107851) * t
          + -0.003751208507569241) * t + 0.005370914553590064) * t + 1.0052589676941592;
      offset = 3.0838856104922208;
      erfInv = poly * t + offset;
    } else if (Double.isInfinite(w)) {
      erfInv = Double.POSITIVE_INFINITY;
    } else {
      t = Math.sqrt(w) - 5.0;
      poly = ((((((((((((((-2.7109920616438573e-11 * t + -2.555641816996525e-10) * t + 1.5076572693500548e-09)
          * t + -3.789465440126737e-09) * t + 7.61570120807834e-09) * t + -1.496002662714924e-08) * t
          + 2.914795345090108e-08) * t + -6.771199775845234e-08) * t + 2.2900482228026655e-07) * t
          + -9.9298272942317e-07) * t + 4.526062597223154e-06) * t + -1.968177810553167e-05) * t
          + 7.599527703001776e-05) * t + -0.00021503011930044477) * t + -0.00013871931833623122) * t
          + 1.0103004648645344;
      offset = 4.849906401408584;
      erfInv = poly * t + offset;
    }
    double x = erfInv * u * scale + 0.0;
    
    // This keeps only the part above n. For example, exp 120.3 rounds up to 121, and with n 100
    // the result is 21. Very large exp values saturate at Integer.MAX_VALUE in the int cast.
    int result = (int) Math.ceil(Math.exp(mean + x*stdDev)) - n;
    // A result below n is clamped to 0 rather than returned as negative.
    return Math.max(result, 0);
  }
  
  @Override
  public String toString() {
    return String.format("%s(%d,%f,%f)","lognormal",minSize, mean, stdDev);
  }
}
