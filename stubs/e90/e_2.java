package e90;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Stand-in for the shrunk reactive library (outside code): the back-pressured stream; d is the
 * default buffer size of operators.
 */
public abstract class e_2<T> extends Flowable<T> {
    public static final int d = Flowable.bufferSize();
}
