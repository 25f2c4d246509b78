package app.appearance;

import app.messages.AppTheme;

/**
 * Applies the colours of the theme the server sends to the app's colour scheme.
 */
public interface ThemeApplier {
    void applyThemeColors(AppTheme theme);
}
