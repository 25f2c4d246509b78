package app.locale;

/**
 * What the core component's locale settings provider yields: AppComponent casts the value to
 * it, checks it is there and wraps it in a TaggedAdapter.
 */
public interface LocaleSettings {
}
