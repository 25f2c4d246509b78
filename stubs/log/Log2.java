package log;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Stand-in for the Kotlin runtime's enum helper (outside code): the entries list of an enum, built
 * from its values in declaration order.
 */
public final class Log2 {
    private Log2() {
    }

    public static <E extends Enum<E>> Entries<E> entriesOf(E[] values) {
        return new Entries<>(values);
    }

    /**
     * The list entriesOf hands back: the values in declaration order, read-only. The entries
     * holders keep it as an enums.EntryList (ItemCatalog as an entries.EntryList), and those
     * app.enumutil.Log2.enumEntries fills as an app.entries.EnumEntryList.
     */
    public static final class Entries<E extends Enum<E>> extends AbstractList<E>
            implements enums.EntryList, entries.EntryList, app.entries.EnumEntryList, RandomAccess {
        private final E[] values;

        Entries(E[] values) {
            this.values = values.clone();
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
