package app.styling;

import app.colors.ColorRole;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The app's colour scheme, set from the server's theme: each role's colours, and the colour of
 * content shown on them. A null value clears the role.
 */
public final class ColorSchemeProvider {
    public static final Map<ColorRole, List<Integer>> colors = new EnumMap<>(ColorRole.class);
    public static final Map<ColorRole, Integer> contentColors = new EnumMap<>(ColorRole.class);

    private ColorSchemeProvider() {
    }

    public static synchronized void setColor(ColorRole role, List<Integer> roleColors) {
        if (roleColors == null) {
            colors.remove(role);
        } else {
            colors.put(role, roleColors);
        }
    }

    public static synchronized void setOptionalColor(ColorRole role, Integer contentColor) {
        if (contentColor == null) {
            contentColors.remove(role);
        } else {
            contentColors.put(role, contentColor);
        }
    }
}
