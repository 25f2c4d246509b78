package material;

/**
 * Stand-in for the outside UI toolkit's light material colour scheme: the roles the caller gives,
 * and plain light working colours for the others (tertiary, variants, inverse and container roles).
 * The last argument is the toolkit's mask of roles left to their defaults; the roles given here
 * are always the caller's.
 */
public final class ColorSchemes {
    private ColorSchemes() {
    }

    public static ColorScheme lightScheme(long primary, long onPrimary, long primaryContainer,
            long onPrimaryContainer, long secondary, long onSecondary, long secondaryContainer,
            long onSecondaryContainer, long background, long onBackground, long surface, long onSurface,
            long surfaceTint, long error, long onError, long outline, int defaultsMask) {
        return new ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, color(0xFFB3C5FF),
                secondary, onSecondary, secondaryContainer, onSecondaryContainer,
                color(0xFF6B4F73), color(0xFFFFFFFF), color(0xFFF5D9FC), color(0xFF25092D),
                background, onBackground, surface, onSurface, color(0xFFE1E2EC), color(0xFF44464F), surfaceTint,
                color(0xFF2F3033), color(0xFFF1F0F4), error, onError, color(0xFFFFDAD6), color(0xFF410002),
                outline, color(0xFFC5C6D0), color(0xFF000000), color(0xFFFAF8FD), color(0xFFEEEDF2),
                color(0xFFE8E7EC), color(0xFFE3E2E6), color(0xFFF4F3F8), color(0xFFFFFFFF), color(0xFFDAD9DE));
    }

    private static long color(long argb) {
        return argb << 32;
    }
}
