/*
 * Adapts a java.text character BreakIterator to CoroutineUtils. The text is copied to a String
 * once at construction, and preceding and following return the nearest character boundary before
 * or after an offset.
 */
package app.text;

import iterators.CoroutineUtils;

import java.text.BreakIterator;

public final class CharacterBoundaryIterator extends CoroutineUtils {
    public final BreakIterator iterator;

    public CharacterBoundaryIterator(CharSequence sequence) {
        this.iterator = BreakIterator.getCharacterInstance();
        this.iterator.setText(sequence.toString());
    }

    @Override
    public final int preceding(final int offset) {
        return iterator.preceding(offset);
    }
    @Override
    public final int following(final int offset) {
        return iterator.following(offset);
    }
}
