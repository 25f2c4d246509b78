package network;

import okhttp3.ConnectionPool;
import reactive.Scheduler;

/**
 * Settings of the HTTP clients that the connection manager fills in when it starts: the scheduler
 * its tasks run on one at a time, the scheduler callbacks are delivered on, and the pool of
 * connections they share. The pooled connections keep the same instance. The connection managers
 * and ClientConnection take it (first imported there as sockets.ConnectionBuilder, which stays a
 * subclass, and w8.ServiceLocator), so the class admits subclasses.
 */
public class ClientBuilder {
    public Scheduler executorScheduler;
    public Scheduler callbackScheduler;
    public ConnectionPool connectionPool;
}
