/*
 * Fixed default settings reached through one shared instance; the library list is the one field
 * that can be changed.
 */
package app.settings3;

import bindings.MinimizableView;
import app.version.LogLevel;

public final class DefaultConfig extends MinimizableView {
    public static final DefaultConfig DEFAULT = new DefaultConfig();
    public String[] libraries;
    public final long minTimeoutMillis = 10000;
    /**
     * Thirty days: 30·24·60·60·1000 = 2,592,000,000 ms, which exceeds the int range, so the long
     * literal is required.
     */
    public final long maxAgeMillis = 30 * 24 * 60 * 60 * 1000L;
    public final long refreshIntervalMillis = 10 * 60 * 1000L;
    public final boolean fetchOnStart = true;
    public final boolean cacheEnabled = true;
    public final int maxFileSize = 256 * 1024;
    public final int maxCacheSize = 512 * 1024;
    public final LogLevel logLevel = LogLevel.INFO;

    public DefaultConfig() {
        super(6);
    }
}
