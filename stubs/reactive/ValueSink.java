package reactive;

/** Stand-in for the outside reactive library: a receiver of values, such as a relay. */
public interface ValueSink extends io.reactivex.rxjava3.core.Observer<Object> {
}
