package app.sync;

/**
 * The receiving end of a single-value source: it takes one success value or one error, and the
 * source that holds it calls one of the two once.
 */
public interface Emitter {
    void success(Object value);

    void error(Throwable error);
}
