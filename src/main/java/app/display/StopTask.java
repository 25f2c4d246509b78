package app.display;

import app.callback2.CommunicationClient;
import app.session2.ConnectionStateListener;

import reporting.ErrorReporter;

/**
 * Posted by a ConnectionStateListener when the server connection drops, and cancelled when it
 * comes back: if it runs, the connection has stayed down for the whole delay, so the client stops
 * trying to reconnect until the connection is reported up again (which resumes it).
 */
public final class StopTask implements Runnable {
    public final ConnectionStateListener listener;
    public final ErrorReporter errorReporter;
    public final CommunicationClient client;

    public StopTask(ConnectionStateListener listener, ErrorReporter errorReporter, CommunicationClient client) {
        this.listener = listener;
        this.errorReporter = errorReporter;
        this.client = client;
    }

    @Override
    public void run() {
        // Checked again here: a change that raced the removal of this task wins.
        if (!listener.connected) {
            client.setSuspended(true);
        }
    }
}
