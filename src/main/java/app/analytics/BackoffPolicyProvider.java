/*
 * Each get call builds a new BackoffPolicy with strategy 1, which has a fixed 3-second delay.
 */
package app.analytics;

import app.di.Provider;

public final class BackoffPolicyProvider implements Provider {
    @Override
    public final Object get() {
        return new BackoffPolicy(1);
    }
}
