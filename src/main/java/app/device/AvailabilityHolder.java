package app.device;

import da0.CompletionSubject;

/**
 * Holds {@link #ready}, which the launch check completes once the platform's device services have
 * been found usable, so work that needs them can wait for it.
 */
public final class AvailabilityHolder {
    public static final CompletionSubject ready = new CompletionSubject();

    private AvailabilityHolder() {
    }
}
