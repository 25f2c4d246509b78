package flags;

/** Whether a feature is on; null until it is known. Switching it off sets FALSE. */
public final class FeatureState {
    public Boolean enabled;
}
