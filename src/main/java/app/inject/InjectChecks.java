package app.inject;

import app.di.NullChecks;

/**
 * The null check the bonus screen runs on each dependency it takes from its component before
 * storing it: a missing one fails there with NullPointerException, not at first use. The check
 * itself is app.di.NullChecks'.
 */
public final class InjectChecks {
    private InjectChecks() {
    }

    public static <T> T checkProvided(T value) {
        return NullChecks.checkProvided(value);
    }
}
