/*
 * Holds the timestamps and the furthest stage reached for one connection attempt, which is
 * reported once through its EventLogger.
 */
package app.connection.trace;

import camera.StringFormatter;
import app.core.EventLogger;

public final class ConnectionTrace {
    public final EventLogger eventLogger;
    /**
     * Each stage timestamp stays -1 until it is set, and the report turns that into a -1 duration.
     */
    public long connectedAt = -1;
    public long protocolEstablishedAt = -1;
    public long initializedAt = -1;
    public long signedInAt = -1;
    public long sessionReadyAt = -1;
    public final long startedAt = System.currentTimeMillis();
    public int state = 1;
    public String logId;
    public boolean reported;

    public ConnectionTrace(EventLogger eventLogger) {
        this.eventLogger = eventLogger;
        // Both endpoint counters start at zero on every new trace.
        eventLogger.putLong("failed_endpoints", 0);
        eventLogger.putLong("started_endpoints", 0);
    }

    // Only moves forward to the directly following state.
    public final void advanceState(int i2) {
        if (StringFormatter.ordinal(i2) - StringFormatter.ordinal(this.state) == 1) {
            this.state = i2;
        }
    }
}
