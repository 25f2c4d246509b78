package app.settings;

import app.sync2.PreferenceStore;

/**
 * Gives the main screen the preferences it counts its "new" labels in: how often each service
 * vertical's label has been shown, under the vertical's name.
 */
public final class SettingsHolder {
    public final PreferenceStore preferences;

    public SettingsHolder(PreferenceStore preferences) {
        this.preferences = preferences;
    }
}
