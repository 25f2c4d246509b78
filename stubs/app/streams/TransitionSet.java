package app.streams;

/**
 * Stand-in for the outside reactive library: a stream of the transitions (actions) a screen emits, one of its streams under another name
 * (an e90.l). Subscribing delivers its values, then completion or the error; the work is handed on
 * to RxJava 3.
 * It is also a stream.Single: the names stand for one stream type.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class TransitionSet extends stream.Single {
}
