/*
 * Holds one static list of entries, built from every ItemType constant at class initialization.
 */
package app.presentation;

import app.entries.EnumEntryList;
import app.enumutil.Log2;
import app.ui.search.ItemType;

public abstract class TypeEntriesHolder {
    public static final EnumEntryList types = Log2.enumEntries(ItemType.values());
}
