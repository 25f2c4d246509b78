package app.core3;

import themes.ThemeOption;

/**
 * Sets the app's night mode, and reads the one the system is in.
 */
public interface NightModeObserver {
    void applyNightMode(ThemeOption nightMode);

    ThemeOption getNightMode2();
}
