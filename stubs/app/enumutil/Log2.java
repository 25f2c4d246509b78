package app.enumutil;

import app.entries.EnumEntryList;

/**
 * Stand-in for the Kotlin runtime's enum helper (outside code) under the name the enum entry
 * holders import: the entries list of an enum, built from its values in declaration order, as the
 * app's EnumEntryList the holders declare. The list is the one log.Log2.entriesOf builds (the same
 * helper under its other shrunk name).
 */
public final class Log2 {
    private Log2() {
    }

    public static <E extends Enum<E>> EnumEntryList enumEntries(E[] values) {
        return log.Log2.entriesOf(values);
    }
}
