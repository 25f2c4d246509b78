package app.decode;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the UI toolkit's annotated string (outside code the app's text fields and
 * semantics are built on): a text with the styled ranges laid over it, restored by the app's
 * savers from a list of ranges (or none) and the text.
 */
public final class AnnotatedLine {
    public final List spans;
    public final String text;

    public AnnotatedLine(List spans, String text) {
        this.spans = spans != null ? spans : Collections.emptyList();
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
