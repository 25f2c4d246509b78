/*
 * Per-endpoint retry deadline, backoff steps of 1, 3, 5 and 10 seconds, and dialing flag.
 */
package app.callback2;

import backoff.BackoffPolicy;

public final class EndpointState {
    public long retryAtMillis;

    public final BackoffPolicy backoff = new BackoffPolicy(new long[]{1000, 3000, 5000, 10000});
    public boolean dialing;
}
