package prefs;

import app.sync2.PreferenceStore;

/**
 * The settings store the notification details link holder keeps in its slotD
 * (NotificationDetailsPresenter.initialize); the reader of that slot takes a saved page's short
 * link from it through values (getString("short_link_tag", "")).
 */
public final class PreferenceReader {
    public final PreferenceStore values;

    public PreferenceReader(PreferenceStore values) {
        this.values = values;
    }
}
