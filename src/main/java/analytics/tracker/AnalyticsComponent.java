package analytics.tracker;

import app.version.LogLevel;
import logging.Logger2;

/**
 * Base of the tracker's parts (device info, the service client): each keeps the registry it was
 * built with and may be used only after initialize(), which runs the part's own set-up
 * (onInitialize), then lets it publish itself (storeInstance). checkInitialized throws on a part
 * used before that.
 */
public abstract class AnalyticsComponent {
    public final Object registry;
    public boolean initialized;
    public final Logger2 logger = Logger2.forClass(getClass());

    public AnalyticsComponent(AnalyticsRegistry registry) {
        this.registry = registry;
    }

    public final void initialize() {
        onInitialize();
        storeInstance();
        initialized = true;
    }

    /** The part's own set-up, run once by initialize(). */
    public void onInitialize() {
    }

    /** Run by initialize() after onInitialize, for a part that publishes itself. */
    public void storeInstance() {
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void checkInit() {
        checkInitialized();
    }

    public final AnalyticsRegistry getRegistry() {
        return (AnalyticsRegistry) registry;
    }

    public final void log(String message) {
        logger.log(message);
    }

    /**
     * Logs the message at an android.util.Log priority (DispatchTask passes 3, Log.DEBUG) with the
     * values it names, those not null joined after it.
     */
    public final void log(int priority, String message, Object first, Object second, Object third) {
        StringBuilder line = new StringBuilder(message);
        String separator = ": ";
        for (Object value : new Object[] {first, second, third}) {
            if (value != null) {
                line.append(separator).append(value);
                separator = ", ";
            }
        }
        LogLevel[] levels = LogLevel.values();
        logger.logAt(levels[Math.max(0, Math.min(priority - 2, levels.length - 1))], line.toString(), null);
    }

    /** Logs the message with its detail at warning level. */
    public final void logWarn(String message, String detail) {
        logger.logAt(LogLevel.WARN, message + ": " + detail, null);
    }
}
