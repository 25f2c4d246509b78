package app.checks;

import checks.ComponentChecks;
import checks.ProvisionChecks;

/**
 * The null checks MetadataContext runs on what a component or a provider handed it before building
 * on it, so a missing binding fails there (NullPointerException) and not at first use. The checks
 * themselves are ComponentChecks' and ProvisionChecks'.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** Null from a component method is an error. */
    public static <T> T fromComponent(T value) {
        return ComponentChecks.checkComponentNonNull(value);
    }

    /** Null from a provider is an error. */
    public static <T> T fromProvides(T value) {
        return ProvisionChecks.checkProvided(value);
    }
}
