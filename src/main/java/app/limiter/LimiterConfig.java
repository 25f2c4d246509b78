package app.limiter;

import java.util.List;

/**
 * Configuration of one rate-limit bucket: its rules (null when there are none) and four optional
 * settings that the throttler leaves null.
 */
public final class LimiterConfig {
    public final List rules;
    public final Object name;
    public final Object clock;
    public final Object storage;
    public final Object listener;

    public LimiterConfig(List rules, Object name, Object clock, Object storage, Object listener) {
        this.rules = rules;
        this.name = name;
        this.clock = clock;
        this.storage = storage;
        this.listener = listener;
    }
}
