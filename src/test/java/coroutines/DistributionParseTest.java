package coroutines;

import static org.junit.Assert.assertTrue;

import distribution.LognormalSampler;

import org.junit.Test;

public class DistributionParseTest {

    @Test
    public void samplesStayBelowTheSamplersCap() {
        LognormalSampler sampler = new LognormalSampler(100, 10.5, 2);
        assertTrue(sampler.sample(0) < 9 << 20);
    }
}
