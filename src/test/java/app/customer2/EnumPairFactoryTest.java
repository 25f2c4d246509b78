package app.customer2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnumPairFactoryTest {
    @Test
    public void jsonEntryMappersReadTheKeyOrFallBack() {
        to.c_2 json = new to.c_2("{\"t\":1700,\"s\":\"abc\",\"o\":{}}");
        assertEquals(1700L, new EnumPairFactory(10).apply(json, "t"));
        assertEquals(0L, new EnumPairFactory(10).apply(json, "o"));
        assertEquals(1700L, new EnumPairFactory(14).apply(json, "t"));
        assertNull(new EnumPairFactory(14).apply(json, "s"));
        assertEquals("abc", new EnumPairFactory(15).apply(json, "s"));
        assertNull(new EnumPairFactory(15).apply(json, "missing"));
    }
}
