package app.presentation;

import kotlin.enums.EnumEntries;
import app.enumutil.Log2;
import app.payment6.ContentType;

public abstract class OptionEntriesHolder {
    /**
     * Built once at class initialisation, in ContentType declaration order.
     */
    public static final EnumEntries options = Log2.enumEntries(ContentType.values());
}
