package app.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import graphics.DurationMillisValue;

import org.junit.Test;

public class ShadowParamsDefaultsTest {

    @Test
    public void unspecifiedColourAndMaskedOffsetTakeDefaultsAndAlphaIsClamped() {
        ShadowParams masked = new ShadowParams(4f, 16L, 2f, 77L, 8);
        assertEquals(DurationMillisValue.DEFAULT_VALUE, masked.color);
        assertEquals(0L, masked.offset);
        assertEquals(new ShadowParams(4f, 2f, 0L, DurationMillisValue.DEFAULT_VALUE, 1f, 3), masked);
        assertEquals(masked.hashCode(), new ShadowParams(4f, DurationMillisValue.DEFAULT_VALUE, 2f, 0L, 0).hashCode());
        assertNotEquals(masked, new ShadowParams(4f, 16L, 2f, 77L, 0));
        assertEquals(1f, new ShadowParams(4f, 2f, 0L, 5L, 7f, 3).alpha, 0f);
    }
}
