package app.config;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Properties added to the analytics the app sends, kept by name (the developer analytics group is
 * one); a removed name is no longer sent.
 */
public final class AnalyticsConfig {
    public final ConcurrentHashMap properties = new ConcurrentHashMap();
}
