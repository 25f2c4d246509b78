package app.localization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LocalizedProfileStringsTest {

    @Test
    public void localeIndexPicksTheTextAndIndexesOutsideTheTableFallBackToEnglish() {
        assertEquals("Imię i nazwisko", new LocalizedProfileStrings(4).getFullNameLabel());
        assertEquals("Nombre completo", new LocalizedProfileStrings(13).getFullNameLabel());
        assertEquals("Full name", new LocalizedProfileStrings(0).getFullNameLabel());
        assertEquals("Full name", new LocalizedProfileStrings(19).getFullNameLabel());
        assertEquals("Full name", new LocalizedProfileStrings(-1).getFullNameLabel());
        assertEquals("Photo required for profile confirmation",
                new LocalizedProfileStrings(42).getPhotoRequiredHint());
    }

    @Test
    public void theCodeSentMessageEndsTheSentenceAfterTheTime() {
        String message = new LocalizedProfileStrings(5).getCodeSentMessage("14:05");
        assertTrue(message, message.contains("14:05. Verifique"));
    }
}
