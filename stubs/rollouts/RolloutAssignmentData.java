package rollouts;

/**
 * Stand-in for the outside remote config library: one rollout the active config assigns to this
 * install, with the variant picked, the parameter it sets and the config template version.
 */
public final class RolloutAssignmentData {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignmentData(String rolloutId, String variantId, String parameterKey, String parameterValue,
            long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }
}
