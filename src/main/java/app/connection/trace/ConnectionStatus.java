/*
 * Three coarse connection states, declared in the order idle, connecting, connected.
 */
package app.connection.trace;

public enum ConnectionStatus {
    IDLE,
    CONNECTING,
    CONNECTED
}
