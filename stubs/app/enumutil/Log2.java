package app.enumutil;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Stand-in for the Kotlin runtime's enum helper (outside code) under the name the enum entry
 * holders import: the entries list of an enum, built from its values in declaration order, handed
 * on to the Kotlin standard library.
 */
public final class Log2 {
    private Log2() {
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}
