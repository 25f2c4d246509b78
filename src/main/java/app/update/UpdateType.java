package app.update;

/**
 * The kind of app update a settings screen starts: SettingsProfilePresenter asks the update
 * service for a RECOMMENDED one; no caller names another kind.
 */
public enum UpdateType {
    RECOMMENDED
}
