package animation2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FlingCurveTest {
    @Test
    public void theFlingResultInterpolatesBetweenTableSamplesAndClampsTheVelocity() {
        float[] table = SplineEasingTable.splineTable;
        FlingResult mid = SplineEasingTable.getFlingResult(0.255f);
        float slope = (table[26] - table[25]) / 0.01f;
        assertEquals(slope, mid.velocityCoefficient, 1e-3f);
        assertEquals(table[25] + slope * 0.005f, mid.distanceCoefficient, 1e-5f);
        assertTrue(table[25] < mid.distanceCoefficient && mid.distanceCoefficient < table[26]);

        assertEquals(new FlingResult(1f, 0f), SplineEasingTable.getFlingResult(3f));
        assertEquals(new FlingResult(table[0], (table[1] - table[0]) / 0.01f), SplineEasingTable.getFlingResult(-1f));
    }

    @Test
    public void aFlingWhoseVelocityMatchesTheFrictionRunsOneSecondOverTheFrictionDistance() {
        FlingCalculator calculator = new FlingCalculator();
        calculator.friction = 2f;
        calculator.scale = 3.5f;

        FlingInfo fling = calculator.computeFlingInfo(-20f);
        assertEquals(7f, fling.distance, 1e-4f);
        assertEquals(1000L, fling.duration);

        FlingInfo faster = calculator.computeFlingInfo(40f);
        assertTrue(faster.distance > fling.distance && faster.duration > fling.duration);
    }
}
