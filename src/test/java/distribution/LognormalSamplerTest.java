package distribution;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The sampler refuses a mean or standard deviation not above 0 and a negative minimum size. */
public class LognormalSamplerTest {
    @Test
    public void nonPositiveParametersAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> new LognormalSampler(0, 0, 2));
        assertThrows(IllegalArgumentException.class, () -> new LognormalSampler(0, 10, -1));
        assertThrows(IllegalArgumentException.class, () -> new LognormalSampler(-1, 10, 2));
        new LognormalSampler(0, 10, 2);
    }
}
