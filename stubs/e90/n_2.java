package e90;

import io.reactivex.rxjava3.core.Observer;

/**
 * Stand-in for the shrunk reactive library (outside code): what receives the values, the error and
 * the end of a stream. It is an RxJava 3 Observer.
 */
public interface n_2<T> extends Observer<T> {
}
