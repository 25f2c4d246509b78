package app.connection;

/**
 * A listener told how the server connection goes: ActionConsumer kinds 21 to 25 (the consumers
 * the communication client hands each of its listeners) call onConnecting, onConnected,
 * onDisconnected, onReconnecting and onFailed on it.
 */
public interface ConnectionStateListener {
    void onConnecting();

    void onConnected();

    void onDisconnected();

    void onReconnecting();

    void onFailed();
}
