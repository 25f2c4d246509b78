package app.replay;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the outside reactive library: where the subscribers of a replaying stream go. Each
 * joins the current connection, made with a fresh buffer when there is none, and first gets what
 * the buffer holds.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ReplayMulticastSubject implements ObservableSource<Object> {
    public final AtomicReference current;
    public final BufferSupplier factory;

    public ReplayMulticastSubject(AtomicReference current, BufferSupplier factory) {
        this.current = current;
        this.factory = factory;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        while (true) {
            ReplayConnection connection = (ReplayConnection) current.get();
            if (connection == null) {
                ReplayConnection fresh = new ReplayConnection(factory.call(), current);
                if (!current.compareAndSet(null, fresh)) {
                    continue;
                }
                connection = fresh;
            }
            DrainState inner = new DrainState(connection, observer);
            observer.onSubscribe(inner);
            connection.add(inner);
            if (inner.cancelled) {
                connection.remove(inner);
                return;
            }
            connection.buffer.replay(inner);
            return;
        }
    }
}
