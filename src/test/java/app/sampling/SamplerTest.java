package app.sampling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class SamplerTest {

    @Test
    public void shuffledSamplerCountsTheOrdersOfItsItemsUpToTwentyAndUnshuffledHasNoSeed() {
        assertEquals(24L, new Sampler(List.of("a", "b", "c", "d"), null, true, 0.5f).seed.count);
        assertEquals(2432902008176640000L,
                new Sampler(Collections.nCopies(20, "x"), null, true, 0.5f).seed.count);
        // past the table the count stays 1
        assertEquals(1L, new Sampler(Collections.nCopies(21, "x"), null, true, 0.5f).seed.count);
        assertNull(new Sampler(List.of("a", "b"), null, false, 0.5f).seed);
    }
}
