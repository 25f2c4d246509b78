package app.rx;

/**
 * Stand-in for the outside reactive library: a work that completes or fails, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class PendingTask extends e90.l<Object> {
}
