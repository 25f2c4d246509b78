package targeting;

import java.util.Map;
import java.util.function.Supplier;

/**
 * What a remote-config condition is evaluated against: the app's identity, the device's
 * randomisation seed and locale, and the custom signals. FieldReader and KeyedValueReader read its
 * fields, and clock gives the current time.
 */
public class TargetingContext {
    public final String appId;
    public final String appBuild;
    /** Percentile buckets come from this seed XOR a per-condition salt. */
    public final long randomSeed;
    public final String appVersion;
    public final Map customSignals;
    public final String country;
    public final String language;
    public final String os;
    public final Supplier clock;

    public TargetingContext(String appId, String appBuild, long randomSeed, String appVersion,
            Map customSignals, String country, String language, String os, Supplier clock) {
        this.appId = appId;
        this.appBuild = appBuild;
        this.randomSeed = randomSeed;
        this.appVersion = appVersion;
        this.customSignals = customSignals;
        this.country = country;
        this.language = language;
        this.os = os;
        this.clock = clock;
    }
}
