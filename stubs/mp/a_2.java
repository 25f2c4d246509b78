package mp;

/**
 * Stand-in for the shrunk math library (outside code): the standard normal distribution (mean 0,
 * standard deviation 1). a(z) is its cumulative probability at z; the constant a is the square root
 * of 2, which turns an inverse error function into a normal quantile.
 */
public class a_2 {
    /** The square root of 2. */
    public static final double a = Math.sqrt(2.0);

    /** The probability that a standard normal value is at most z. */
    public static double a(double z) {
        return 0.5 * erfc(-z / a);
    }

    /** The complementary error function, with a relative error below 1.2e-7. */
    static double erfc(double x) {
        double z = Math.abs(x);
        double t = 1.0 / (1.0 + 0.5 * z);
        double r = t * Math.exp(-z * z - 1.26551223 + t * (1.00002368 + t * (0.37409196 + t * (0.09678418
                + t * (-0.18628806 + t * (0.27886807 + t * (-1.13520398 + t * (1.48851587
                + t * (-0.82215223 + t * 0.17087277)))))))));
        return x >= 0 ? r : 2.0 - r;
    }
}
