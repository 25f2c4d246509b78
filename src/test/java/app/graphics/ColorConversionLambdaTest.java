package app.graphics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ColorConversionLambdaTest {
    @Test
    public void typeZeroClampsBeforeTheCurveAndOtherTypesClampItsResult() {
        ColorTransform doubling = new ColorTransform(0.0, 1.0, x -> x * 2, x -> x * 2);

        assertEquals(2.0, (Double) new ColorConversionLambda(doubling, 0).invoke(3), 0.0);
        assertEquals(1.0, (Double) new ColorConversionLambda(doubling, 1).invoke(0.75), 0.0);
        assertEquals(0.0, (Double) new ColorConversionLambda(doubling, 1).invoke(-0.5), 0.0);
    }
}
