package androidx.appcompat.app;

/**
 * Stand-in for the compat library's delegate (outside code): keeps the default night mode that
 * the app sets for its screens. The modes have the library's values.
 */
public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    private static int defaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM;

    public static void setDefaultNightMode(int mode) {
        defaultNightMode = mode;
    }
}
