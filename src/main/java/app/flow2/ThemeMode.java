/*
 * Theme choices: default settings, forced light, or forced dark.
 */
package app.flow2;

public enum ThemeMode {
    USE_DEFAULT_SETTINGS,
    LIGHT_MODE,
    DARK_MODE,
}
