package math.stats;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import qp.ExtendedMath;

public class NormalCdfTest {

    @Test
    public void cumulativeNormalMatchesKnownQuantiles() {
        assertEquals(0.5, NormalCdf.normalCdf(0.0), 1e-12);
        assertEquals(0.975, NormalCdf.normalCdf(1.959963984540054), 1e-9);
        assertEquals(0.15865525393145707, NormalCdf.normalCdf(-1.0), 1e-9);
        assertEquals(0.0, NormalCdf.normalCdf(-41.0), 0.0);
    }

    @Test
    public void tableBasedLogAndExpAgreeWithThePlatform() {
        for (double x : new double[]{1e-300, 0.5, 1.005, 3.0, 1234.5678, 1e300}) {
            assertEquals(Math.log(x), ExtendedMath.log(x, null), Math.ulp(Math.log(x)) * 2);
        }
        for (double x : new double[]{-700.25, -2.5, 0.0, 0.7, 10.0, 709.5}) {
            assertEquals(Math.exp(x), ExtendedMath.exp(x), Math.ulp(Math.exp(x)) * 2);
        }
    }
}
