package core;

/**
 * The app's settings, as the root component's graph binds them (AppComponent.settingsProvider) and
 * the session processor reads them (TrackingProcessor.getSettings): once the location source is
 * enabled when the processor starts, the processor asks them to refresh.
 */
public interface SettingsManager {
    void refresh();
}
