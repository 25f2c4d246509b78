package network;

import okhttp3.ConnectionPool;
import reactive.Scheduler;

/**
 * Settings of the HTTP clients that the connection manager fills in when it starts: the scheduler
 * its tasks run on one at a time, the scheduler callbacks are delivered on, and the pool of
 * connections they share. The pooled connections keep the same instance. ConnectionManager2,
 * CommunicationClient and ClientConnection first imported it as sockets.ConnectionBuilder and
 * w8.ServiceLocator: the one builder passes through all three slots in a circle.
 */
public class ClientBuilder {
    public Scheduler executorScheduler;
    public Scheduler callbackScheduler;
    public ConnectionPool connectionPool;
}
