/*
 * Implements the connection listener callbacks by turning each call into a Consumer and queuing it
 * on the executor, so the caller does not run the handling itself. Plain events go through
 * EventConsumer or LongEventConsumer, while connected, established and closed use ResultConsumer,
 * which also updates the manager's endpoint cache or retry state before passing the event on.
 */
package app.callback2;

import endpoints.ServerEndpoint;

import scheduling.Executor2;

import java.util.function.Consumer;

public final class ListenerDispatcher implements CommunicationListener {
    public final ClientListener retryScheduler;
    public final ConnectionManager2 manager;
    public final Executor2 executor;

    public ListenerDispatcher(ClientListener retryScheduler, ConnectionManager2 manager, Executor2 executor) {
        this.retryScheduler = retryScheduler;
        this.manager = manager;
        this.executor = executor;
    }


    @Override
    public final void onConnectionEstablished(ServerEndpoint endpoint) {
        // Established goes through ResultConsumer kind 1 rather than EventConsumer, so it also
        // moves that endpoint to its next backoff delay.
        post(new ResultConsumer(this, endpoint, 1));
    }

    @Override
    public final void onTimeSync(long ms) {
        post(new LongEventConsumer(ms, 0));
    }

    @Override
    public final void onConnectionOpened(ServerEndpoint endpoint) {
        post(new EventConsumer(endpoint, 1));
    }

    @Override
    public final void onConnectionClosed(ServerEndpoint endpoint) {
        post(new ResultConsumer(this, endpoint, 2));
    }

    @Override
    public final void onConnectionError(ServerEndpoint endpoint) {
        post(new EventConsumer(endpoint, 0));
    }

    @Override
    public final void onDisconnected() {
        post(new app.recyclerlist.ActionConsumer(this, 12));
    }

    @Override
    public final void onPaused() {
        post(new app.launcher.ActionConsumer(20));
    }

    @Override
    public final void onConnected(ServerEndpoint endpoint) {
        post(new ResultConsumer(this, endpoint, 0));
    }

    @Override
    public final void onConnectionFailed(ServerEndpoint endpoint) {
        post(new EventConsumer(endpoint, 2));
    }

    @Override
    public final void onConnectionRetry(ServerEndpoint endpoint) {
        post(new EventConsumer(endpoint, 3));
    }

    /**
     * Every callback funnels through here, pairing the action with this dispatcher in a
     * DeferredTask handed to the executor.
     */
    public final void post(Consumer action) {
        executor.execute(new DeferredTask(0, this, action));
    }
}
