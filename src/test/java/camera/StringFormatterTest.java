package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import formatting.ColorAttribute;
import org.junit.Test;

/** The shared string and enum helpers, through the value types that print and compare with them. */
public class StringFormatterTest {

    @Test
    public void concatPutsTheValueBetweenPrefixAndSuffix() {
        assertEquals("ColorAttribute{argbColor=255}", new ColorAttribute(255).toString());
        assertEquals("^[0-9]{0,6}$", StringFormatter.wrap(6, "^[0-9]{0,", "}$"));
        assertEquals("a=1, b=null}", StringFormatter.appendAndBuild(StringFormatter.newBuilder("a=", 1, ", b="), null, "}"));
    }

    @Test
    public void enumsPassedAsIntsAreOrdinalPlusOneAndZeroIsNull() {
        assertEquals(0, StringFormatter.ordinal(1));
        assertEquals(5, StringFormatter.ordinalOf(6));
        assertThrows(NullPointerException.class, () -> StringFormatter.ordinal(0));
    }
}
