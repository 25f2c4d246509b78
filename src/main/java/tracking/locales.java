package tracking;

import java.util.Locale;

import app.format.CoreLocale;

/**
 * The device's locale as the app's own locale type.
 */
public final class locales {
    private locales() {
    }

    /** The default locale's language, with its country as the region when it has one. */
    public static CoreLocale current() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        return new CoreLocale(locale.getLanguage(), country.isEmpty() ? null : country);
    }
}
