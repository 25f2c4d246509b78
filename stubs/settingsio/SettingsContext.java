package settingsio;

/**
 * Stand-in for the crash reporting library's settings context (outside code): what a settings
 * parser is handed beside the JSON; the app's parser reads nothing from it.
 */
public interface SettingsContext {
}
