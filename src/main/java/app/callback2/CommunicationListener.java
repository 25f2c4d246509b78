/*
 * Declares the connection lifecycle callbacks: per-endpoint events such as opened, closed, failed,
 * errored or retried, plus client-wide connected, disconnected, paused and server-time updates.
 */
package app.callback2;

import endpoints.ServerEndpoint;

public interface CommunicationListener {

    void onConnectionEstablished(ServerEndpoint endpoint);

    void onTimeSync(long serverTime);

    void onConnectionOpened(ServerEndpoint endpoint);

    void onConnectionClosed(ServerEndpoint endpoint);

    void onConnectionError(ServerEndpoint endpoint);

    void onDisconnected();

    void onPaused();

    void onConnected(ServerEndpoint endpoint);

    void onConnectionFailed(ServerEndpoint endpoint);

    void onConnectionRetry(ServerEndpoint endpoint);
}
