package f90;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Stand-in for the shrunk reactive library (outside code): a subscription that can be ended. It is
 * an RxJava 3 Disposable; a() ends it.
 */
public interface c_2 extends Disposable {

    /** Ends the subscription. */
    default void a() {
        dispose();
    }

    /** Whether the subscription has ended. */
    default boolean c() {
        return isDisposed();
    }

    /** The subscription as this type. */
    static c_2 of(Disposable d) {
        if (d instanceof c_2) {
            return (c_2) d;
        }
        return new c_2() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
