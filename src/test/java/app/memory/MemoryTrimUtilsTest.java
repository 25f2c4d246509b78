package app.memory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MemoryTrimUtilsTest {
    @Test
    public void memorySizesAreCutToWholeUnits() {
        assertEquals("1 KB", MemoryTrimUtils.formatKilobytes(2047));
        assertEquals("3 MB", MemoryTrimUtils.formatMegabytes(3_500_000));
    }
}
