package languages;

import app.measure.Calculator;

/**
 * One language the app knows, as the session's calculation rules (Calculator): FormatSupplier
 * looks it up by the locale's language code in LanguageRegistry, and RideViewModel caches it until
 * the locale changes. Callers hold and pass it on; it carries its language code.
 */
public final class LanguageEntry implements Calculator {
    public final String language;

    public LanguageEntry(String language) {
        this.language = language;
    }

    @Override
    public String toString() {
        return "LanguageEntry{" + language + "}";
    }
}
