package app.graphics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ColorConversionLambdaTest {
    @Test
    public void firstKindClampsBeforeTheCurveAndTheOtherAfterIt() {
        ColorTransform transform = new ColorTransform(0.0, 1.0, x -> x * 2, x -> x * 2);
        assertEquals(1.6, (Double) new ColorConversionLambda(transform, 0).invoke(0.8), 1e-9);
        assertEquals(2.0, (Double) new ColorConversionLambda(transform, 0).invoke(3), 1e-9);
        assertEquals(1.0, (Double) new ColorConversionLambda(transform, 1).invoke(0.8), 1e-9);
        assertEquals(0.0, (Double) new ColorConversionLambda(transform, 1).invoke(-0.2), 1e-9);
    }
}
