package debug;

/**
 * The process's debug configuration: whether debug settings are on, and whether the debug
 * configuration is in use. Both start off.
 */
public final class DebugConfigHolder {
    private static final DebugConfigHolder INSTANCE = new DebugConfigHolder();

    public final Settings settings = new Settings();
    public volatile boolean enabled;

    public static DebugConfigHolder instance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static final class Settings {
        public volatile boolean debugEnabled;
    }
}
