package gd;

import android.content.Context;
import android.content.ServiceConnection;

/**
 * Stand-in for a shrunk platform services class (outside code): the one registry of the app's bound
 * service connections; unregister unbinds a connection from the service (an unknown connection
 * fails with IllegalArgumentException, as the platform's unbinding does).
 */
public final class AnalyticsReceiverRegistry {
    private static final AnalyticsReceiverRegistry INSTANCE = new AnalyticsReceiverRegistry();

    private AnalyticsReceiverRegistry() {
    }

    public static AnalyticsReceiverRegistry getInstance() {
        return INSTANCE;
    }

    /** Unbinds the connection. */
    public void unregister(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
