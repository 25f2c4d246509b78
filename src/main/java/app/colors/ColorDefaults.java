package app.colors;

import android.content.Context;
import android.content.res.ColorStateList;

import app.theme.ColorSchemes;

/**
 * The default text colour that views fall back to when no style gives one: the body text colour
 * of the scheme for the context's day/night mode (ColorSchemes). Every name here (defaultTextColor,
 * textColor, buttonText, scheme) is that same colour; callers read it as a list.
 */
public final class ColorDefaults {

    /** The context's default text colour, as a single-colour list. */
    public static final class TextColor {

        public int colorFor(Context context) {
            return ColorSchemes.from(context).defaultTextColor();
        }

        public ColorStateList resolve(Context context) {
            return ColorStateList.valueOf(colorFor(context));
        }
    }

    public static final TextColor defaultTextColor = new TextColor();
    public static final TextColor textColor = defaultTextColor;
    public static final TextColor buttonText = defaultTextColor;
    public static final TextColor scheme = defaultTextColor;

    private ColorDefaults() {
    }
}
