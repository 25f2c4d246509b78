package perfconfig;

/**
 * Stand-in for the shrunk service platform performance library (outside code): the one resolver of the
 * performance settings, which the performance service is built with. No performance monitoring
 * runs here, so it resolves nothing.
 */
public final class PerfConfig {
    private static final PerfConfig INSTANCE = new PerfConfig();

    private PerfConfig() {
    }

    public static PerfConfig getInstance() {
        return INSTANCE;
    }
}
