package tokens;

/**
 * Stand-in for the UI toolkit's dark colour scheme tokens (outside code): plain working colours
 * for the roles the app's own palette leaves out. Each value is a colour long, the 32-bit ARGB
 * value in the high half, as the toolkit packs an sRGB colour.
 */
public final class DarkColorTokens {
    public static final long inversePrimary = color(0xFF3A5BA9);
    public static final long tertiary = color(0xFFD8B4E0);
    public static final long onTertiary = color(0xFF3B1F44);
    public static final long tertiaryContainer = color(0xFF53365C);
    public static final long onTertiaryContainer = color(0xFFF5D9FC);
    public static final long surfaceVariant = color(0xFF44464F);
    public static final long onSurfaceVariant = color(0xFFC5C6D0);
    public static final long inverseSurface = color(0xFFE3E2E6);
    public static final long inverseOnSurface = color(0xFF2F3033);
    public static final long errorContainer = color(0xFF93000A);
    public static final long onErrorContainer = color(0xFFFFDAD6);
    public static final long outlineVariant = color(0xFF44464F);
    public static final long scrim = color(0xFF000000);
    public static final long surfaceBright = color(0xFF393A3E);
    public static final long surfaceContainer = color(0xFF1E1F23);
    public static final long surfaceContainerHigh = color(0xFF292A2D);
    public static final long surfaceContainerHighest = color(0xFF343538);
    public static final long surfaceContainerLow = color(0xFF1A1B1F);
    public static final long surfaceContainerLowest = color(0xFF0D0E11);
    public static final long surfaceDim = color(0xFF121316);

    private DarkColorTokens() {
    }

    private static long color(long argb) {
        return (argb & 0xffffffffL) << 32;
    }
}
