/*
 * Enumerates four connection stages, from attempting and failing through transport-level to full
 * connection.
 */
package app.connection.trace;

public enum ConnectToState {
    CONNECTING_TO,
    NO_CONNECTION_TO,
    TRANSPORT_CONNECTED_TO,
    CONNECTED_TO
}
