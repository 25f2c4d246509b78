package prefs;

import app.sync2.PreferenceStore;

/**
 * The settings store the notification details link holder keeps in its slotD
 * (NotificationDetailsPresenter.initialize), made from the settings PreferenceStore. No reader of
 * that slot takes it as this type.
 */
public final class PreferenceReader {
    public PreferenceReader(PreferenceStore values) {
    }
}
