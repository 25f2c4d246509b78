package app.presentation;

import kotlin.enums.EnumEntries;
import app.enumutil.Log2;
import app.ui.search.ItemType;

public abstract class TypeEntriesHolder {
    /**
     * Built once at class initialisation, in ItemType declaration order.
     */
    public static final EnumEntries types = Log2.enumEntries(ItemType.values());
}
