package state;

import java.util.function.Supplier;

import app.format.CoreLocale;

/**
 * The app's current locale, seeded with the stored one when the component builds it.
 */
public final class LocaleState implements Supplier<CoreLocale> {
    public CoreLocale locale;

    public LocaleState(CoreLocale locale) {
        this.locale = locale;
    }

    @Override
    public final CoreLocale get() {
        return locale;
    }
}
