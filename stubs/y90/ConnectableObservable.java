package y90;

/**
 * Stand-in for the shrunk reactive library (outside code): the app's own streams that start when
 * connected extend it; connect starts the source and hands the connection to the consumer, reset
 * drops an ended connection.
 */
public abstract class ConnectableObservable extends e90.Observable {
    public abstract void connect(h90.Consumer connection);

    public abstract void reset();
}
