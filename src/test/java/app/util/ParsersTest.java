package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParsersTest {
    @Test
    public void joinedListsReadBackSkippingUnparsableParts() {
        Function<Object, Object> toText = value -> "n" + value;
        String joined = Parsers.joinList(List.of(1, 22, 3), toText);
        assertEquals("n1-n22-n3", joined);
        Function<String, Object> parse = part -> part.startsWith("n") ? Parsers.parseInteger(part.substring(1)) : null;
        assertEquals(List.of(1, 22, 3), Parsers.parseList(joined, parse));
        assertEquals(List.of(1), Parsers.parseList("n1-x-nq", parse));
        assertNull(Parsers.parseList(null, parse));
        assertNull(Parsers.joinList(null, toText));
    }

    @Test
    public void numbersAndBooleansFallBackOnEmptyOrBadText() {
        assertNull(Parsers.parseInteger(""));
        assertNull(Parsers.parseInteger("12a"));
        assertEquals(Long.valueOf(-5), Parsers.parseLong("-5"));
        assertNull(Parsers.parseLong("1.5"));
        assertEquals(9L, Parsers.parseLongOrDefault(9L, "nine"));
        assertEquals(10L, Parsers.parseLongOrDefault(9L, "10"));

        assertTrue(Parsers.parseBoolean("TRUE", false));
        assertFalse(Parsers.parseBoolean("False", true));
        assertTrue(Parsers.parseBoolean("yes", true));
        assertNull(Parsers.parseBooleanObject("1", null));
        assertEquals(Boolean.FALSE, Parsers.parseBooleanObject("false", Boolean.TRUE));
    }
}
