package colors;

import app.colors.ColorDefaults;

/**
 * The text colours of the toolbar factory's right-hand button. buttonText hands on to the app's
 * default text colour (ColorDefaults.buttonText).
 */
public final class TextColorScheme {

    public static final ColorDefaults.TextColor buttonText = ColorDefaults.buttonText;

    private TextColorScheme() {
    }
}
