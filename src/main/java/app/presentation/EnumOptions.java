/*
 * Holds the entries of ListItemKind as a static EnumEntries list, built once when the class is
 * initialized.
 */
package app.presentation;

import listing.ListItemKind;
import kotlin.enums.EnumEntries;

public abstract class EnumOptions {
    public static final EnumEntries options = kotlin.enums.EnumEntriesKt.enumEntries(ListItemKind.values());
}
