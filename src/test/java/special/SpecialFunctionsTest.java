package special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SpecialFunctionsTest {
    @Test
    public void upperGammaAtShapeOneHalfIsTheComplementaryErrorFunctionOfTheRoot() {
        assertEquals(Math.log(Math.sqrt(Math.PI)), SpecialFunctions.computeNegativeGamma(), 1e-14);
        // Series side (x < 1.5) and continued-fraction side.
        assertEquals(0.15729920705028513, SpecialFunctions.regularizedGammaQ(1.0), 1e-13);
        assertEquals(0.0046777349810472658, SpecialFunctions.regularizedGammaQ(4.0), 1e-14);
        assertEquals(1.0, SpecialFunctions.regularizedGammaQ(0.0), 0.0);
        assertTrue(Double.isNaN(SpecialFunctions.regularizedGammaQ(-1.0)));
        assertTrue(Double.isNaN(SpecialFunctions.regularizedGammaQ(Double.NaN)));
    }
}
