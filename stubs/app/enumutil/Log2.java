package app.enumutil;

import java.util.AbstractList;

import app.entries.EnumEntryList;

/**
 * Stand-in for the Kotlin runtime's enum helper (outside code) under the name the enum entry
 * holders import: the entries list of an enum, built from its values in declaration order, as the
 * app's EnumEntryList the holders declare.
 */
public final class Log2 {
    private Log2() {
    }

    public static <E extends Enum<E>> EnumEntryList enumEntries(E[] values) {
        return new Entries<>(values.clone());
    }

    /** Read-only list over a copy of the values. */
    private static final class Entries<E> extends AbstractList<E> implements EnumEntryList {
        private final E[] values;

        Entries(E[] values) {
            this.values = values;
        }

        @Override
        public E get(int index) {
            return values[index];
        }

        @Override
        public int size() {
            return values.length;
        }
    }
}
