/*
 * Immutable holder pairing an integer id with two lists, items and extras, each kept by reference
 * as passed.
 */
package app.data;

import java.util.List;

public final class EntryList extends BaseValue {

    public final int id;

    public final List items;

    public final List extras;

    public EntryList(int id, List items, List extras) {
        this.id = id;
        this.items = items;
        this.extras = extras;
    }
}
