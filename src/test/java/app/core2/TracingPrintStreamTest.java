package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import org.junit.Test;
import text.TextBuilder;

public class TracingPrintStreamTest {
    @Test
    public void stackTraceLandsInTheTextOneLineEachAndNotInTheStream() {
        TextBuilder text = new TextBuilder();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        RuntimeException error = new RuntimeException("boom");

        error.printStackTrace(new TracingPrintStream(stream, text));

        String[] lines = text.toString().split("\n", -1);
        assertEquals("java.lang.RuntimeException: boom", lines[0]);
        assertTrue(lines[1], lines[1].startsWith("\tat " + getClass().getName()));
        assertEquals(error.getStackTrace().length + 2, lines.length);
        assertEquals("", lines[lines.length - 1]);
        assertTrue(stream.toString().trim().isEmpty());
    }
}
