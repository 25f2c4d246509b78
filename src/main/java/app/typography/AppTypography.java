package app.typography;

import app.decode.TextStyleSet;

/**
 * The text styles the app's screens draw their text with: labelStyle for field and row labels,
 * defaultTextStyle for running text. They are the UI toolkit's label and body styles.
 */
public final class AppTypography {
    public static final TextStyleSet labelStyle = TextStyleSet.label;
    public static final TextStyleSet defaultTextStyle = TextStyleSet.body;

    private AppTypography() {
    }
}
