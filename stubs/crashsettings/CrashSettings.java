package crashsettings;

import features.FeatureSettings;

/**
 * Stand-in for the crash reporting library's server settings (outside code): when they expire
 * (epoch milliseconds), the session limits, the feature switches and the on-demand upload rate and
 * backoff.
 */
public final class CrashSettings {
    public final long expiresAtMillis;
    public final Object sessionData;
    public final FeatureSettings featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public CrashSettings(long expiresAtMillis, Object sessionData, FeatureSettings featureFlags,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
