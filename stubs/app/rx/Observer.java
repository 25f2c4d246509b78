package app.rx;

/** Stand-in for the outside reactive library: a receiver of values, completion and the error. */
public interface Observer extends io.reactivex.rxjava3.core.Observer<Object> {
}
