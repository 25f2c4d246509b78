/*
 * Builds one shared duration formatter for the default locale when the class loads. It finds the
 * string table by the full tag first, then by the bare language, then falls back to a built-in
 * default.
 */
package app.format;

import app.concurrent.ContactItemFactory;

import constants.DefaultSpec;
import constants.StringTable;

/**
 * Duration formatter for the default locale.
 */
public final class DefaultCurrencyLocale extends DurationFormatter {

    public static final DefaultCurrencyLocale DEFAULT;
    static {
        final CoreLocale locale = CoreLocale.DEFAULT;
        final String defaultTag = locale.toTag();
        final StringTable s1 = ContactItemFactory.lookup(defaultTag);
        StringTable stringTable = s1;
        // Only a locale with a region has a shorter key worth retrying. For ("en", null) the tag
        // already equals the language.
        if (s1 == null && locale.hasRegion()) {
            final StringTable s2 = ContactItemFactory.lookup(locale.language);
            stringTable = s2;
        }

        if (stringTable == null) {
            // Last resort, so DEFAULT is never built with a null table.
            stringTable = new DefaultSpec(11);
        }

        final NumberFormatter defaultNumberFormatter = NumberFormatter.DEFAULT;
        DEFAULT = new DefaultCurrencyLocale(stringTable, defaultNumberFormatter);
    }

    public DefaultCurrencyLocale(StringTable aStringTable, NumberFormatter aString) {
        super(aStringTable, aString);
    }
}
