package analytics.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RandomFunctionTest {

    private static double random(JsValue... args) {
        return ((NumberValue) new RandomFunction().evaluate(null, args)).value;
    }

    @Test
    public void givenBoundsLimitTheWholeNumberAndBadBoundsFallBackToTheDefaults() {
        assertEquals(3.0, random(new NumberValue(3), new NumberValue(3)), 0);
        for (int i = 0; i < 20; i++) {
            double value = random(new NumberValue(4), new NumberValue(6));
            assertTrue(value == 4 || value == 5 || value == 6);
        }
        // a lower bound above the upper one is dropped for 0..2147483647
        double fallback = random(new NumberValue(6), new NumberValue(4));
        assertTrue(fallback >= 0 && fallback <= 2147483647.0 && (fallback < 4 || fallback > 6));
    }
}
