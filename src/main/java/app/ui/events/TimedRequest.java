/*
 * Holds a ContactType, a retry count and a timeout in milliseconds in final fields; no range is
 * checked, so zero or negative numbers pass through unchanged.
 */
package app.ui.events;

import app.payment6.ContactType;

public final class TimedRequest {
    public final ContactType timedValue;
    public final int retryCount;
    public final long timeoutMillis;

    public TimedRequest(
            ContactType timedValue,
            int retryCount,
            long timeoutMillis
    ) {
        this.timedValue = timedValue;
        this.retryCount = retryCount;
        this.timeoutMillis = timeoutMillis;
    }
}
