package app.replay;

/**
 * Stand-in for the outside reactive library: makes the buffer of each new replaying connection.
 */
public interface BufferSupplier {
    ReplaySink call();
}
