package app.core3;

/**
 * The core settings. AppComponent casts them from coreSettingsProvider and hands them to the request
 * bundle.
 */
public interface CoreSettings {
}
