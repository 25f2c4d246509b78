/*
 * Wraps a ConnectionManager2 and provides start, stop and suspend switches guarded by boolean
 * flags, announcing each step to registered CommunicationAdapter listeners. The constructor wires
 * a ClientListener back to this client, so pool events update connected, paused and serverTime
 * here. start subscribes the manager to CurrentServer updates and marks both manager and pool as
 * running before connecting. stop undoes this and returns the pool's Supplier or a default one.
 * Every manager call is preceded by checkThread.
 */
package app.callback2;

import app.connection.LazyFactory;

import app.launcher.ActionConsumer;

import db0.CoroutineUtils;

import app.maps.ListenerAdapter;

import e90.Singlef;

import app.messages.ProtocolRegistry;

import app.settings3.CurrentServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.function.Supplier;

import kk.SuspendEvent;

import app.holder2.TaggedHolder;

import app.scheduling.Scheduler;

import app.payment5.EventSupplier;

import qk.EndpointSource;

import app.dispatch7.Dispatcher;

import app.flow2.ShortcutHandler;

import app.replay.ReplayOperator;

import network.ClientBuilder;

/* This class is used to start, stop and suspend the client connection. */
public final class CommunicationClient {

    public final lp.Logger2
            log = lp.Logger2.getLogger(CommunicationClient.class);

    /**
     * Copy-on-write, so notifyListeners iterates a snapshot and listeners can be added or removed
     * while an event is being delivered.
     */
    public final CopyOnWriteArrayList<CommunicationAdapter>
            listeners = new CopyOnWriteArrayList<>();
    public final ConnectionManager2
            connectionManager;
    public final app.scheduling.Scheduler
            scheduler;

    /**
     * started guards start and stop; connected and paused are written by ClientListener from pool
     * callbacks; suspended mirrors the last setSuspended value.
     */
    public long serverTime;
    public boolean started;
    public boolean connected;
    public boolean paused;
    public boolean suspended;

    @SuppressWarnings("unchecked")
    public CommunicationClient(
            EndpointSource endpointSource,
            reactive.Scheduler executor,
            ClientBuilder serviceLocator,
            ProtocolRegistry registry,
            Scheduler scheduler,
            Dispatcher dispatcher) {

        this.scheduler = scheduler;

        ClientListener listener = new ClientListener(this);
        LazyFactory taskFactory = new LazyFactory(dispatcher, 20);
        TaggedHolder resultSource = new TaggedHolder(taskFactory, 17);
        LazyFactory loopFactory = new LazyFactory(scheduler, 21);
        connectionManager = new ConnectionManager2(
                serviceLocator, registry, loopFactory, executor,
                endpointSource, resultSource,
                listener);
    }

    @SuppressWarnings("unchecked")
    public final void notifyListeners(Consumer action) {
        listeners.forEach(action);
    }

    public final void start(ListenerAdapter adapter) {
        // A second start without a stop in between is ignored, including its adapter.
        if (started) {
            return;
        }
        log.logMessage("Starting communication client...");

        started = true;
        notifyListeners(new ActionConsumer(22));

        ConnectionManager2 manager = connectionManager;
        CurrentServer.initialize();
        da0.EventStream updates = CurrentServer.updates;
        ShortcutHandler handler = new ShortcutHandler(15);
        Singlef configSingle = app.events3.RxFactory.toSingle(new ReplayOperator(updates, handler, 3));
        manager.checkThread();
        // If the manager is already running, only the before and after notifications are sent.
        // Otherwise the manager stores the adapter and subscribes to the replayed server updates,
        // keeping the subscription so stop can dispose of it.
        if (!manager.running) {
            manager.running = true;
            manager.listenerAdapter = adapter;
            app.ui.handlers.ManagerCallback callback = new app.ui.handlers.ManagerCallback(manager, 29);
            app.calendar.ErrorCallback errorCallback = j90.Callbacks.errorHandler;
            m90.CallbackObserver observer = new m90.CallbackObserver(callback, errorCallback);
            configSingle.subscribe(observer);
            manager.serverSubscription = observer;
            ConnectionManager pool = (ConnectionManager) manager.pool;
            // pool.running is set under the pool lock because ClientConnection.close reads it
            // under the same lock to choose its close reason.
            synchronized (pool) {
                pool.running = true;
            }
            manager.connect();
        }

        notifyListeners(new ActionConsumer(23));
    }

    public final Supplier stop() {
        // When not started, nothing is torn down and no stop notification is sent; a new default
        // supplier is returned.
        if (!started) {
            return new EventSupplier(12);
        }
        started = false;
        log.logMessage("Stopping communication client...");

        ConnectionManager2 manager = connectionManager;
        manager.checkThread();
        ((lp.Logger2) manager.log).logMessage("Stop ClientConnectionManager");
        Supplier finalSupplier;
        if (manager.running) {
            manager.running = false;
            CoroutineUtils.dispose((io.reactivex.rxjava3.disposables.Disposable) manager.reconnectTask);
            CoroutineUtils.dispose((m90.CallbackObserver) manager.serverSubscription);
            ((HashMap) manager.endpointMap).clear();
            ConnectionManager pool = (ConnectionManager) manager.pool;
            synchronized (pool) {
                // running is cleared before the connections are visited, so any connection that
                // closes now while the pool is not established takes close's "Communication
                // stopped" branch. The list is copied so the action may change pool.connections.
                pool.running = false;
                new ArrayList<>(pool.connections).forEach(new ActionConsumer(19));
                // Falls back to a default supplier when the pool has none.
                finalSupplier = pool.stopSupplier != null ? pool.stopSupplier : new EventSupplier(12);
            }
        } else {
            finalSupplier = new EventSupplier(12);
        }
        notifyListeners(new ActionConsumer(21));

        return finalSupplier;
    }

    public final void setSuspended(boolean suspended) {
        this.suspended = suspended;
        ConnectionManager2 manager = connectionManager;
        manager.checkThread();
        ((lp.Logger2) manager.log).logMessage("Suspend reconnection: " + suspended);
        manager.reconnectSuspended = suspended;
        // Suspending cancels a pending reconnect; resuming reconnects at once only if the client
        // is started and not connected.
        if (suspended) {
            CoroutineUtils.dispose((io.reactivex.rxjava3.disposables.Disposable) manager.reconnectTask);
        }
        if (!suspended && started && !connected) {
            manager.reconnect();
        }

        // Listeners are notified on every call, even when the value has not changed.
        notifyListeners(new SuspendEvent(2, suspended));
    }
}
