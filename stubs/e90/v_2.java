package e90;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Stand-in for the shrunk reactive library (outside code): the observer of a source of one value.
 * b is told of the subscription; it is an RxJava 3 SingleObserver, whose onSubscribe hands the
 * subscription on to b.
 */
public interface v_2<T> extends SingleObserver<T> {
    void b(f90.c_2 subscription);

    @Override
    default void onSubscribe(Disposable d) {
        if (d instanceof f90.c_2) {
            b((f90.c_2) d);
            return;
        }
        b(new f90.c_2() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        });
    }
}
