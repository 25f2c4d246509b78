package channels;

import app.data.Options;

/**
 * The app's own notification channels. The application registers one system channel for each
 * entry at start, and the channel registry maps each entry to its channel id.
 */
public enum CoreChannel implements Options {
    NOTIFICATION_CENTER,
    BY_DEFAULT,
    CUSTOM_SOUND
}
