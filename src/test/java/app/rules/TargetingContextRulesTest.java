package app.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;

import targeting.TargetingContext;

public class TargetingContextRulesTest {

    private static TargetingContext context(long seed, String country) {
        return new TargetingContext("app", "42", seed, "1.2.3",
                Collections.singletonMap("tier", "gold"), country, "en", "android", ZonedDateTime::now);
    }

    @Test
    public void conditionsReadTheContextFields() {
        TargetingContext context = context(7L, "de");
        assertTrue(new ComparisonCondition(new FieldReader(6), "DE"::equals).matches(context));
        assertTrue(new ComparisonCondition(new FieldReader(3), "1.2.3"::equals).matches(context));
        assertTrue(new ComparisonCondition(new KeyedValueReader("tier", 1), "gold"::equals).matches(context));
        assertFalse(new ComparisonCondition(new KeyedValueReader("missing", 1), "gold"::equals).matches(context));
        // A missing country stays null rather than failing.
        assertEquals(null, new FieldReader(6).read(context(7L, null)));
    }

    @Test
    public void countryMatchesUnderATurkishDefaultLocale() {
        Locale previous = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            assertEquals("IT", new FieldReader(6).read(context(7L, "it")));
        } finally {
            Locale.setDefault(previous);
        }
    }

    @Test
    public void percentileBucketsAreStableAndInRange() {
        KeyedValueReader bucket = new KeyedValueReader("salt", 0);
        for (long seed = -50; seed < 50; seed++) {
            int value = (Integer) bucket.read(context(seed, "de"));
            assertTrue(value >= 0 && value <= 100);
            assertEquals(value, bucket.read(context(seed, "fr")));
        }
    }
}
