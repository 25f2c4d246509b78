package listeners;

/**
 * Told whenever the connection to the server comes up or goes down.
 */
public interface ConnectionListener {
    void onConnectionChanged(boolean connected);
}
