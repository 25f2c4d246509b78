package app.sync;

/**
 * Stand-in for the outside reactive library: a source of one value, as the single factory hands it
 * back (an e90.l). Subscribing delivers the value, then completion, or the error; the work is
 * handed on to RxJava 3.
 */
public abstract class SingleTask extends e90.l<Object> {
}
