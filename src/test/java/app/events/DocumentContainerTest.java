package app.events;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DocumentContainerTest {
    @Test
    public void theDocumentTextIsMaskedToItsLengthWhenPrinted() {
        assertEquals("DocumentContentContainer{code='passport', content='****'}",
                new DocumentContainer("passport", "AB12", "Passport").toString());
        assertEquals("DocumentContentContainer{code='passport', content=''}",
                new DocumentContainer("passport", "", "Passport").toString());
    }
}
