package core;

/**
 * Whether the dark theme is on, for the app's setting and for the device's.
 */
public enum ThemeMode {
    OFF,
    ON
}
