package app.connection;

import reactive.Completable;
import orders.OrderTracker;

/**
 * One piece of work on the connection: ConnectionHandler.request runs it on the service's
 * scheduler and completes when the returned work does.
 */
public interface ConnectionAction {
    Completable execute(OrderTracker service);
}
