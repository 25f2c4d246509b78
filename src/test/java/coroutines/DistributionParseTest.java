package coroutines;

import static org.junit.Assert.assertTrue;

import distribution.LognormalSampler;

import org.junit.Test;

public class DistributionParseTest {

    @Test
    public void samplesStartAtTheMinimumSizeAndStayBelowTheCap() {
        LognormalSampler sampler = new LognormalSampler(100, 10.5, 2);
        for (int i = 0; i < 50; i++) {
            int size = sampler.sample(0);
            // Drawn from the minimum size up to the cap.
            assertTrue(size >= 100 && size < 9 << 20);
        }
    }
}
