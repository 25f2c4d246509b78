package app.callback2;

/**
 * A connection to the server that the pool hands out and closes.
 */
public interface Connection {
    void close();
}
