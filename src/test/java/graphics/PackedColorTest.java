package graphics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PackedColorTest {
    @Test
    public void alphaAndDescription() {
        long red = DurationMillisValue.fromArgb(0xFFFF0000);
        assertEquals("Color(1.0, 0.0, 0.0, 1.0, sRGB)", DurationMillisValue.describe(red));
        long halfRed = DurationMillisValue.withAlpha(0.4f, red);
        assertEquals(DurationMillisValue.fromArgb(0x66FF0000), halfRed);
        assertEquals(DurationMillisValue.fromArgb(0x00FF0000), DurationMillisValue.withAlpha(-1f, red));
        assertEquals("Color(0.0, 0.0, 0.0, 0.0, Unspecified)",
                DurationMillisValue.describe(DurationMillisValue.UNSPECIFIED));
    }
}
