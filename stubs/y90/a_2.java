package y90;

import io.reactivex.rxjava3.observables.ConnectableObservable;

/**
 * Stand-in for the shrunk reactive library (outside code): a stream that starts only when it is
 * connected, shared by its subscribers. It is an RxJava 3 ConnectableObservable.
 */
public abstract class a_2<T> extends ConnectableObservable<T> {
}
