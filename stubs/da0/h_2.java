package da0;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Stand-in for the shrunk reactive library (outside code): the subject that passes each value to
 * those subscribed at the time (an RxJava 3 PublishSubject).
 */
public final class h_2<T> extends o_2<T> {
    public h_2() {
        super(PublishSubject.create());
    }
}
