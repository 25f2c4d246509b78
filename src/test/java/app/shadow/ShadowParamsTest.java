package app.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import graphics.DurationMillisValue;
import org.junit.Test;

public class ShadowParamsTest {
    @Test
    public void maskedOffsetAndUnspecifiedColorTakeTheDefaultsAndAlphaIsClamped() {
        ShadowParams defaulted = new ShadowParams(4f, 16L, 1f, 123L, 8);
        assertEquals(0L, defaulted.offset);
        assertEquals(DurationMillisValue.DEFAULT_VALUE, defaulted.color);
        assertEquals(new ShadowParams(4f, 1f, 0L, DurationMillisValue.DEFAULT_VALUE, 7f, 3), defaulted);

        ShadowParams given = new ShadowParams(4f, 99L, 1f, 123L, 0);
        assertEquals(123L, given.offset);
        assertEquals(99L, given.color);
        assertNotEquals(defaulted, given);
        assertEquals(0f, new ShadowParams(4f, 1f, 0L, 99L, -1f, 3).alpha, 0f);
    }
}
