package log;

import java.util.Arrays;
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
     * holders keep it as an enums.EntryList (ItemCatalog as the entries.EntryList it extends),
     * and those app.enumutil.Log2.enumEntries fills as an app.entries.EnumEntryList.
     */
    public static final class Entries<E extends Enum<E>> extends entries.EntryList<E>
            implements enums.EntryList, app.entries.EnumEntryList, RandomAccess {
        Entries(E[] values) {
            super(Arrays.asList(values));
        }
    }
}
