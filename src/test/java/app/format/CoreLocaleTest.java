package app.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class CoreLocaleTest {
    @Test
    public void tagJoinsLanguageAndRegionWithAnUnderscoreAndRegionlessMatchesOnlyRegionless() {
        assertEquals("pt_BR", new CoreLocale("pt", "BR").toTag());
        assertEquals("en", CoreLocale.DEFAULT.toTag());
        assertEquals(new CoreLocale("pt", "BR"), new CoreLocale("pt", "BR"));
        assertEquals(new CoreLocale("pt", "BR").hashCode(), new CoreLocale("pt", "BR").hashCode());
        assertEquals(CoreLocale.DEFAULT, new CoreLocale("en", null));
        assertNotEquals(new CoreLocale("pt", null), new CoreLocale("pt", "PT"));
    }
}
