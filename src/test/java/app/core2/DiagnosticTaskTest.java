package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.payment6.BatchEnvelope;
import app.payment6.Point2;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import logging.Logger2;
import org.junit.Test;

public class DiagnosticTaskTest {
    private static <T extends Throwable> T bare(T throwable) {
        throwable.setStackTrace(new StackTraceElement[0]);
        return throwable;
    }

    private static String print(Throwable throwable) {
        return Logger2.render(new DiagnosticTask(0, throwable));
    }

    @Test
    public void throwableTreePrintsSuppressedBeforeCausesWithTheirPaths() {
        RuntimeException root = bare(new RuntimeException("top"));
        root.setStackTrace(new StackTraceElement[] {new StackTraceElement("a.B", "run", "B.java", 3)});
        root.initCause(bare(new IllegalStateException("inner")));
        root.addSuppressed(bare(new IOException("first")));
        root.addSuppressed(bare(new IOException("second")));

        String text = print(root);
        assertTrue(text, text.matches("<E> java.lang.RuntimeException: top\n"
                + "    at a.B.run\\(B.java:3\\) \\[#sh_[0-9a-f]{8}\\]\n"
                + "  \\( <E/sup1> Suppressed: java.io.IOException: second\n"
                + "  \\( <E/sup2> Suppressed: java.io.IOException: first\n"
                + "<Ec1> Caused by: java.lang.IllegalStateException: inner\n"));
    }

    @Test
    public void theCauseOfASuppressedThrowableIsLabelledAsACause() {
        RuntimeException root = bare(new RuntimeException("top"));
        root.addSuppressed(bare(new IOException("close", bare(new IllegalStateException("inner")))));
        String text = print(root);
        assertTrue(text, text.contains("> Caused by: java.lang.IllegalStateException: inner\n"));
    }

    @Test
    public void repeatedThrowablesAreOnlyReferenced() {
        IllegalStateException shared = bare(new IllegalStateException("shared"));
        RuntimeException root = bare(new RuntimeException("top", shared));
        root.addSuppressed(shared);
        String text = print(root);
        assertTrue(text, text.startsWith("<E> java.lang.RuntimeException: top\n"
                + "  ( <E/sup1> Suppressed: java.lang.IllegalStateException: shared\n"
                + "<Ec1> Caused by: Duplicate of '"));
        assertTrue(text, text.endsWith("' at <E/sup1>.\n"));
    }

    @Test
    public void envelopeNumbersItsMessagesFromTheBaseIndex() {
        BatchEnvelope envelope = new BatchEnvelope();
        envelope.baseIndex = 10;
        envelope.isRequest = true;
        envelope.messages = Arrays.asList(null, new Point2(1.0, 2.0));
        String text = envelope.toString();
        assertTrue(text, text.startsWith("Envelope: {\nenv#10-req: <null>\nenv#11-req: "));
        assertTrue(text, text.endsWith("\n}"));

        envelope.messages = null;
        envelope.isRequest = false;
        assertEquals("Envelope: {\n}", envelope.toString());
        envelope.messages = List.of(new Point2(1.0, 2.0));
        assertTrue(envelope.toString().startsWith("Envelope: {\nenv#10-msg: "));
    }
}
