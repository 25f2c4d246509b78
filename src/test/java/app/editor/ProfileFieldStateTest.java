package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import app.input.FieldInput;
import app.messages.ProfileDocument;
import app.payment6.CapitalizationMode;
import app.payment6.ContentType;

public class ProfileFieldStateTest {

    private static ProfileDocument document(String pattern) {
        ProfileDocument document = new ProfileDocument();
        document.type = ContentType.TEXT;
        document.optional = false;
        document.pattern = pattern;
        return document;
    }

    @Test
    public void typedTextIsCheckedAgainstTheDocumentPattern() {
        assertTrue(new FieldState(new FieldInput(document("\\d+"), "12a", null, true, false)).failed);
        assertFalse(new FieldState(new FieldInput(document("\\d+"), "12", null, true, false)).failed);
        assertTrue(new FieldState(new FieldInput(document("\\d+"), "", null, true, false)).invalid);
    }

    @Test
    public void aFieldWhoseCheckIsSkippedIsNotFailed() {
        assertFalse(new FieldState(new FieldInput(document("\\d+"), "12a", null, true, true)).failed);
    }

    @Test
    public void shownValueIsGroupedAndCapitalisedAsTheDocumentSays() {
        ProfileDocument document = document(null);
        document.groups = new ArrayList<>(Arrays.asList(2, 4));
        document.style = CapitalizationMode.CAPITALIZE_ALL;
        assertEquals("AB 12CD", new FieldState(new FieldInput(document, "ab 12cd99", null, true, false)).banner);
    }
}
