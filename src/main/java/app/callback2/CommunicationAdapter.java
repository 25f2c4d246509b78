/*
 * Implements every CommunicationListener callback as an empty method, so a subscriber overrides
 * only the events it needs, and adds empty lifecycle and suspension hooks that the interface
 * lacks.
 */
package app.callback2;

import endpoints.ServerEndpoint;

public abstract class CommunicationAdapter implements CommunicationListener {

    @Override
    public void onConnectionEstablished(ServerEndpoint endpoint) {
    }

    @Override
    public void onTimeSync(long serverTime) {
    }

    @Override
    public void onConnectionOpened(ServerEndpoint endpoint) {
    }

    @Override
    public void onConnectionClosed(ServerEndpoint endpoint) {
    }

    @Override
    public void onConnectionError(ServerEndpoint endpoint) {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onConnected(ServerEndpoint endpoint) {
    }

    @Override
    public void onConnectionFailed(ServerEndpoint endpoint) {
    }

    @Override
    public void onConnectionRetry(ServerEndpoint endpoint) {
    }

    /**
     * These hooks are not declared by CommunicationListener, so they can be reached only through a
     * CommunicationAdapter reference, such as the client's listener list.
     */
    public void onStarting() {
    }

    public void onStopping() {
    }

    public void onStopped() {
    }

    public void onStarted() {
    }

    public void onSuspendedChanged(boolean suspended) {
    }
}
