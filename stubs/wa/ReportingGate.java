package wa;

/**
 * Plain stand-in for the social SDK's reporting gate (outside code): INSTANCE is set up once by
 * ensureInitialized; gateSetting tells whether the SDK may report, which stays off as the SDK is not
 * set up in this build.
 */
public final class ReportingGate {
    public static final ReportingGate INSTANCE = new ReportingGate();
    public static final Setting gateSetting = new Setting();

    private volatile boolean initialized;

    public void ensureInitialized() {
        initialized = true;
    }

    /** One on/off setting of the SDK. */
    public static final class Setting {
        public volatile boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
