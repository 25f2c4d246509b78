package app.telemetry;

import java.util.Objects;

/**
 * Stand-in for the outside crash reporting library: a rollout assignment as crash reports carry
 * it. Two entries are equal when all five values are, so a store can tell whether an update
 * changes anything.
 */
public final class RolloutEntry {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutEntry(String rolloutId, String variantId, String parameterKey, String parameterValue,
            long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RolloutEntry)) {
            return false;
        }
        RolloutEntry entry = (RolloutEntry) other;
        return templateVersion == entry.templateVersion && Objects.equals(rolloutId, entry.rolloutId)
                && Objects.equals(variantId, entry.variantId) && Objects.equals(parameterKey, entry.parameterKey)
                && Objects.equals(parameterValue, entry.parameterValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
    }
}
