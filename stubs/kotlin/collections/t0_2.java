package kotlin.collections;

import java.time.Month;
import java.time.format.TextStyle;
import java.util.AbstractList;
import java.util.Locale;

/**
 * Stand-in for the shrunk Kotlin library (outside code): the list of the twelve month names that the
 * date wheel shows. Index i holds month i + 1, named in the default locale when read.
 */
public final class t0_2 extends AbstractList<String> {
    @Override
    public String get(int index) {
        if (index < 0 || index >= 12) {
            throw new IndexOutOfBoundsException();
        }
        return Month.of(index + 1).getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault());
    }

    @Override
    public int size() {
        return 12;
    }
}
