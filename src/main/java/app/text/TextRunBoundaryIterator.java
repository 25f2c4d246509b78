/*
 * Finds cursor stops with TextPaint.getTextRunCursor, using the whole text as context and
 * left-to-right mode, since isRtl is false. preceding asks for CURSOR_BEFORE the offset and
 * following for CURSOR_AFTER it.
 */
package app.text;

import android.text.TextPaint;

import iterators.CoroutineUtils;

public final class TextRunBoundaryIterator extends CoroutineUtils {
    public final CharSequence text;
    public final TextPaint paint;

    public TextRunBoundaryIterator(CharSequence sequence, TextPaint paint) {
        this.text = sequence;
        this.paint = paint;
    }

    @Override
    public final int preceding(final int offset) {
        return paint.getTextRunCursor(text, 0, text.length(), false, offset, TextPaint.CURSOR_BEFORE);
    }
    @Override
    public final int following(final int offset) {
        return paint.getTextRunCursor(text, 0, text.length(), false, offset, TextPaint.CURSOR_AFTER);
    }
}
