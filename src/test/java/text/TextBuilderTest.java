package text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class TextBuilderTest {
    private static String format(String pattern, Object... args) {
        TextBuilder builder = new TextBuilder();
        builder.appendFormatted(pattern, args);
        return builder.toString();
    }

    @Test
    public void placeholdersTakeArgumentsInOrderAndArraysPrintTheirElements() {
        TextFormattable self = to -> to.appendString("<self>");
        assertEquals("id=7 items=[[1, 2], [3]] null {} x", format("id={} items={} {} {} x", 7, new int[][] {{1, 2}, {3}}, null));
        assertEquals("a <self> b", format("a {*} b", self));
        assertEquals("{ 5 {x}", format("{ {} {x}", 5));
        assertEquals("left {}", format("left {}"));
    }

    @Test
    public void leftoverArgumentsFollowAfterADash() {
        assertEquals("Done. -- :1. :2.", format("Done", 1, 2));
        assertEquals("Done. -- :x.", format("Done.", "x."));
        assertEquals("a1. -- :2.", format("a{}", 1, 2));
    }

    @Test
    public void leftoverArgumentsOfAnEmptyPatternStandAlone() {
        assertEquals(" -- :1.", format("", 1));
    }

    @Test
    public void negativeIndicesAreRejected() {
        TextBuilder builder = new TextBuilder();
        builder.appendString("abc");
        assertEquals("bc", builder.subSequence(1, 3).toString());
        assertThrows(StringIndexOutOfBoundsException.class, () -> builder.charAt(-1));
        assertThrows(StringIndexOutOfBoundsException.class, () -> builder.subSequence(-1, 2));
        assertThrows(StringIndexOutOfBoundsException.class, () -> builder.subSequence(0, -2));
    }
}
