package deviceprefs;

import logging.Logger2;

/**
 * Writes a device check result into the device preferences. The value is stored by its constant
 * name (YES/NO), which is what the readers of the key parse back.
 */
public final class PreferenceWriter {
    public static final Logger2 logger = Logger2.forClass(PreferenceWriter.class);

    private PreferenceWriter() {
    }

    public static void write(DevicePreferences preferences, String key, Enum value) {
        logger.debug("Saving {} = {}", key, value);
        preferences.store.putString(key, value.name());
    }
}
