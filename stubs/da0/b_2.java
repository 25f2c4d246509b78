package da0;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Stand-in for the shrunk reactive library (outside code): the subject that replays its latest
 * value to each new subscriber (an RxJava 3 BehaviorSubject).
 */
public final class b_2<T> extends o_2<T> {
    private final BehaviorSubject<T> behavior;

    private b_2(BehaviorSubject<T> behavior) {
        super(behavior);
        this.behavior = behavior;
    }

    /** A subject with no value yet. */
    public static <T> b_2<T> M() {
        return new b_2<>(BehaviorSubject.create());
    }

    /** A subject that starts with the value. */
    public static <T> b_2<T> N(T value) {
        return new b_2<>(BehaviorSubject.createDefault(value));
    }

    /** The latest value, or null. */
    public final T O() {
        return behavior.getValue();
    }
}
