package session;

import java.util.function.Supplier;

import app.format.CoreLocale;
import app.sync2.PreferenceStore;

/**
 * The session's view of the stored preferences. Search requests read the locale through
 * localeProvider, which asks the store each time, so a changed locale is seen at once.
 */
public final class SessionPreferences {
    public final PreferenceStore store;
    public final Supplier<CoreLocale> localeProvider;

    public SessionPreferences(PreferenceStore store) {
        this.store = store;
        this.localeProvider = store::getLocale;
    }
}
