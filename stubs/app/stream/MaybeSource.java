package app.stream;

/**
 * Stand-in for the outside reactive library: a source of at most one value, one of its streams
 * under another name (an e90.l). The feeds build theirs from Mapper and MapSource operators and hand
 * it on; subscribing delivers its value, then completion or the error (handed on to RxJava 3).
 */
public abstract class MaybeSource extends e90.l<Object> {
}
