/*
 * Turns pool callbacks into client state and listener notifications: each callback wraps its
 * endpoint or value in a consumer and passes it to the client's notifyListeners. onConnected and
 * onDisconnected also set the client's connected flag and keep the shared CurrentServer in step,
 * and onPaused cancels a scheduled client task.
 */
package app.callback2;

import app.launcher.ActionConsumer;

import app.settings3.CurrentServer;

import java.util.Objects;
import java.util.Optional;

import endpoints.ServerEndpoint;

public final class ClientListener implements CommunicationListener {

    public final CommunicationClient client;

    public ClientListener(CommunicationClient client) {
        this.client = client;
    }

    @Override
    public final void onConnectionEstablished(ServerEndpoint endpoint) {
        client.notifyListeners(new EventConsumer(endpoint, 8));
    }

    @Override
    public final void onTimeSync(long serverTime) {
        // The time is stored on the client before listeners are notified, so a listener reading
        // client.serverTime sees the new value.
        client.serverTime = serverTime;
        client.notifyListeners(new LongEventConsumer(serverTime, 1));
    }

    @Override
    public final void onConnectionOpened(ServerEndpoint endpoint) {
        client.notifyListeners(new EventConsumer(endpoint, 4));
    }

    @Override
    public final void onConnectionClosed(ServerEndpoint endpoint) {
        client.notifyListeners(new EventConsumer(endpoint, 7));
    }

    @Override
    public final void onConnectionError(ServerEndpoint endpoint) {
        client.notifyListeners(new EventConsumer(endpoint, 10));
    }

    @Override
    public final void onDisconnected() {
        client.connected = false;

        client.notifyListeners(new ActionConsumer(25));
        CurrentServer current = CurrentServer.getInstance();
        // The current server is cleared, and an empty Optional emitted, only if a server was set,
        // so repeated disconnects publish nothing new.
        if (current.server != null) {
            current.server = null;
            current.subject.onNext(Optional.ofNullable(null));
        }
    }

    @Override
    public final void onPaused() {
        client.paused = true;
        client.scheduler.cancel(3);

        client.notifyListeners(new ActionConsumer(24));
    }

    @Override
    public final void onConnected(ServerEndpoint endpoint) {
        client.connected = true;
        // A successful connection also ends the paused state that onPaused set.
        client.paused = false;

        client.notifyListeners(new EventConsumer(endpoint, 5));
        CurrentServer current = CurrentServer.getInstance();
        // The endpoint is published only when it differs from the current one; Objects.equals also
        // handles a null current server.
        if (!Objects.equals(endpoint, current.server)) {
            current.server = endpoint;
            current.subject.onNext(Optional.ofNullable(endpoint));
        }
    }

    @Override
    public final void onConnectionFailed(ServerEndpoint endpoint) {
        client.notifyListeners(new EventConsumer(endpoint, 6));
    }

    @Override
    public final void onConnectionRetry(ServerEndpoint endpoint) {
        client.notifyListeners(new EventConsumer(endpoint, 9));
    }
}
