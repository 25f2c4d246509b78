package app.appearance;

import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;

import appearance.ThemeSettings;
import core.ThemeMode;
import themes.ThemeOption;
import themes.ThemeStore;

/**
 * The customer's appearance choice: follow the device, light or dark. The choice is kept in
 * preferences under "theme"; with none stored the app follows the device. getMode() gives the mode
 * the app shows (the device's own mode while following it), applyTheme() applies the stored choice,
 * applyMode() forces a mode on the app, and currentAppearance() names the stored choice in the
 * settings menu.
 */
public final class AppearanceSettings implements ThemeStore {
    static final String KEY = "theme";

    public final Context context;
    public final SharedPreferences preferences;
    public final ThemeSettings texts;
    public final DeviceSettings deviceSettings;

    public AppearanceSettings(Context context, SharedPreferences preferences, ThemeSettings texts) {
        this.context = context;
        this.preferences = preferences;
        this.texts = texts;
        this.deviceSettings = new DeviceSettings(context);
    }

    @Override
    public ThemeOption getTheme() {
        String stored = preferences.getString(KEY, null);
        for (ThemeOption option : ThemeOption.values()) {
            if (option.name().equals(stored)) {
                return option;
            }
        }
        return ThemeOption.DEVICE_SPECIFIC;
    }

    /** Stores the choice and applies it at once. */
    @Override
    public void setTheme(ThemeOption theme) {
        preferences.edit().putString(KEY, theme.name()).apply();
        applyTheme();
    }

    /** Applies the stored choice: light, dark, or the device's mode, which the app then follows. */
    public void applyTheme() {
        if (getTheme() == ThemeOption.DEVICE_SPECIFIC) {
            UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
            if (uiModeManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO);
            }
        } else {
            applyMode(getMode());
        }
    }

    public ThemeMode getMode() {
        switch (getTheme()) {
            case ON:
                return ThemeMode.ON;
            case OFF:
                return ThemeMode.OFF;
            default:
                return deviceSettings.currentMode();
        }
    }

    public void applyMode(ThemeMode mode) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            uiModeManager.setApplicationNightMode(mode == ThemeMode.ON ? UiModeManager.MODE_NIGHT_YES : UiModeManager.MODE_NIGHT_NO);
        }
    }

    /** The menu label of the stored choice. */
    public String currentAppearance() {
        switch (getTheme()) {
            case ON:
                return texts.darkModeText();
            case OFF:
                return texts.lightModeText();
            default:
                return texts.deviceSettingsText();
        }
    }

    /** The device's own dark mode, from the system configuration. */
    public static final class DeviceSettings {
        public final Context context;

        public DeviceSettings(Context context) {
            this.context = context;
        }

        public ThemeMode currentMode() {
            int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return night == Configuration.UI_MODE_NIGHT_YES ? ThemeMode.ON : ThemeMode.OFF;
        }
    }
}
