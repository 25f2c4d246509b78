package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import distribution.LognormalSampler;

import org.junit.Test;

public class DistributionParseTest {

    @Test
    public void readsTheTextASamplerPrintsAndRefusesOtherText() {
        LognormalSampler sampler = (LognormalSampler) CoroutineUtils.parse(" lognormal(100, 10.5,2)");
        assertEquals(100, sampler.minSize);
        assertEquals(10.5, sampler.mean, 0.0);
        assertEquals(2.0, sampler.stdDev, 0.0);
        // Samples stay below the sampler's cap.
        assertTrue(sampler.sample(0) < 9 << 20);

        assertThrows(IllegalArgumentException.class, () -> CoroutineUtils.parse("normal(1,2,3)"));
        assertThrows(IllegalArgumentException.class, () -> CoroutineUtils.parse("lognormal(1,x,3)"));
    }
}
