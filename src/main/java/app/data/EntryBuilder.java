/*
 * Collects int values in order into a growing list, wrapping each one in a new Mask as it is
 * added.
 */
package app.data;

import java.util.ArrayList;

public final class EntryBuilder {

    public final ArrayList entries;

    public EntryBuilder() {
        this.entries = new ArrayList<>();
    }

    public void addEntry(int value) {
        final Mask mask = new Mask(value);
        entries.add(mask);
    }
}
