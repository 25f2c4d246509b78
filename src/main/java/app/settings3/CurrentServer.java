package app.settings3;

import subjects.StateSubject;

/**
 * The one server endpoint the client is connected to, or null while disconnected. The connection
 * listener sets server and publishes the change on subject; updates is that subject as a stream,
 * replaying the latest Optional to each new subscriber. initialize makes the instance once, before
 * updates is read.
 */
public final class CurrentServer {
    private static CurrentServer instance;
    public static da0.EventStream updates;

    /** The connected endpoint (a ServerEndpoint); only stored and compared. */
    public Object server;
    public final StateSubject subject = StateSubject.create();

    private CurrentServer() {
    }

    public static synchronized void initialize() {
        if (instance == null) {
            instance = new CurrentServer();
            updates = da0.EventStream.from(instance.subject);
        }
    }

    public static synchronized CurrentServer getInstance() {
        initialize();
        return instance;
    }
}
