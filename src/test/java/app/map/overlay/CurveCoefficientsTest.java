package app.map.overlay;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CurveCoefficientsTest {
    private static float[] compute(float velocity, float f, float f2) {
        CurveCoefficients curve = new CurveCoefficients();
        curve.computeCoefficients(velocity, f, f2);
        return new float[] {curve.tangentStart, curve.tangentEnd, curve.span};
    }

    @Test
    public void startTangentIsCappedAndSpanFallsBackWithoutAPositiveLength() {
        assertEquals(2f, compute(4, 2, 9)[0], 0f);
        assertEquals(2f, compute(4, 2, 9)[2], 0f);
        float[] capped = compute(12, 2, 9);
        assertEquals(3f, capped[0], 0f);
        assertEquals(1f, capped[1], 0f);
        assertEquals(4f, capped[2], 0f);
        float[] still = compute(0, 0, 9);
        assertEquals(0f, still[0], 0f);
        assertEquals(9f, still[2], 0f);
        float[] moving = compute(6, 0, 3);
        assertEquals(2f, moving[0], 0f);
        assertEquals(0f, moving[1], 0f);
        assertEquals(3f, moving[2], 0f);
    }
}
