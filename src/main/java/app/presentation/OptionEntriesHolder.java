/*
 * Holds one static list of entries, built from every ContentType constant when the class is first
 * initialized.
 */
package app.presentation;

import app.entries.EnumEntryList;
import app.enumutil.Log2;
import app.payment6.ContentType;

public abstract class OptionEntriesHolder {
    public static final EnumEntryList options = Log2.enumEntries(ContentType.values());
}
