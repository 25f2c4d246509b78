package log;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Stand-in for the Kotlin runtime's enum helper (outside code): the entries list of an enum, built
 * from its values in declaration order. Handed on to the Kotlin standard library.
 */
public final class Log2 {
    private Log2() {
    }

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}
