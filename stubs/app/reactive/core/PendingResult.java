package app.reactive.core;

/**
 * Stand-in for the outside reactive library: a pending result, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class PendingResult extends e90.l<Object> {
}
