package app.compose.ui;

import java.text.BreakIterator;

/**
 * Stand-in for the UI toolkit's text helpers (outside code): the check of a text's line limits,
 * and the user-perceived character boundaries that cursor moves and deletions step over, found
 * with the platform's character break iterator so a surrogate pair or a combined character is
 * never split.
 */
public final class TextSegmenter {
    private static final TextSegmenter INSTANCE = new TextSegmenter();

    private TextSegmenter() {
    }

    /** Fails with IllegalArgumentException unless both counts are positive and min is at most max. */
    public static void checkLines(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    /** The segmenter that finds character boundaries. */
    public static TextSegmenter p() {
        return INSTANCE;
    }

    /**
     * The start of the character that holds offset: offset itself when a character starts there,
     * else the boundary before it; -1 when there is none.
     */
    public int b(CharSequence text, int offset) {
        BreakIterator iterator = characters(text);
        if (offset < 0 || offset > text.length()) {
            return -1;
        }
        return iterator.isBoundary(offset) ? offset : iterator.preceding(offset);
    }

    /** The first character boundary after offset, or -1 when offset is at or past the end. */
    public static int l(int offset, CharSequence text) {
        if (offset < 0 || offset >= text.length()) {
            return -1;
        }
        return characters(text).following(offset);
    }

    private static BreakIterator characters(CharSequence text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text.toString());
        return iterator;
    }
}
