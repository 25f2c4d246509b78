package app.stringlookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ProfileStringsLookupTest {

    @Test
    public void languagesFindTheirOwnTextsAndUnknownTagsFindNone() {
        assertEquals("Vollständiger Name", StringsLookup.find("de").getFullNameLabel());
        assertEquals("Nama lengkap", StringsLookup.find("in").getFullNameLabel());
        assertEquals("Full name", StringsLookup.find("en").getFullNameLabel());
        // A full tag is not a language: the caller retries with the bare language.
        assertNull(StringsLookup.find("de_AT"));
        assertNull(StringsLookup.find("xx"));
        assertNull(StringsLookup.find(null));
    }
}
