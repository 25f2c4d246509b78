package app.core;

/**
 * A screen's analytics context: the preferences that its events read, kept by the screen that
 * built it.
 */
public final class ScreenAnalytics {
    public final Object preferences;

    public ScreenAnalytics(Object preferences) {
        this.preferences = preferences;
    }
}
