package crashsettings;

import org.json.JSONException;
import org.json.JSONObject;

import settingsio.SettingsContext;

/**
 * Stand-in for the crash reporting library's settings parser (outside code): reads the settings
 * the server sent; a JSON object lacking a required part throws JSONException.
 */
public interface SettingsParser {
    CrashSettings parseSettings(SettingsContext context, JSONObject json) throws JSONException;
}
