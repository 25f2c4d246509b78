/*
 * Connects a shared source to a replay buffer at most once per live connection, while subscribers
 * are routed to a separate subject. connect reuses the connection in the shared reference, or
 * installs a fresh ReplayConnection when it is absent or disposed. It then hands the connection to
 * the consumer and subscribes the source only for the caller that flipped its connected flag.
 * reset clears a disposed connection so the next connect builds a new one.
 */
package app.replay;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import e90.Observable;
import io.reactivex.rxjava3.core.Observer;
import h90.Consumer;
import o3.IdGenerator;
import x90.ExceptionHelper;
import y90.ConnectableObservable;

public final class ConnectableReplay extends ConnectableObservable {
    public final AtomicReference connectionRef;
    public final BufferSupplier factory;
    public final ReplayMulticastSubject owner;
    public final Observable source;

    public ConnectableReplay(ReplayMulticastSubject owner, Observable source, AtomicReference connectionRef, BufferSupplier factory) {
        this.owner = owner;
        this.source = source;
        this.connectionRef = connectionRef;
        this.factory = factory;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        owner.subscribe(observer);
    }

    @Override
    public final void connect(Consumer consumer) {
        ReplayConnection replayConnection;
        AtomicReference ref = this.connectionRef;
        // Loops until a live connection is found or a new one is installed. A lost compare-and-set
        // with the reference unchanged retries the swap; a changed reference restarts the loop so
        // another thread's connection is reused.
        retry:
        while (true) {
            replayConnection = (ReplayConnection) ref.get();
            if (replayConnection != null && !replayConnection.isDisposed()) {
                break;
            }
            ReplaySink buffer = this.factory.call();
            ReplayConnection fresh = new ReplayConnection(buffer, ref);
            do {
                if (ref.compareAndSet(replayConnection, fresh)) {
                    replayConnection = fresh;
                    break retry;
                }
            } while (ref.get() == replayConnection);
        }
        AtomicBoolean connected = replayConnection.connected;
        // Only one caller can win the false-to-true flip, so the source is subscribed once even
        // when connect races. The plain get skips the CAS once the connection is already
        // connected.
        boolean shouldConnect = !connected.get() && connected.compareAndSet(false, true);
        try {
            consumer.accept(replayConnection);
        } catch (Throwable error) {
            IdGenerator.reportError(error);
            // When the consumer throws, the winner rolls the flag back before the source is
            // subscribed, so a later connect can try again.
            if (shouldConnect) {
                connected.compareAndSet(true, false);
            }
            IdGenerator.reportError(error);
            throw ExceptionHelper.wrapOrThrow(error);
        }
        if (shouldConnect) {
            this.source.subscribe(replayConnection);
        }
    }

    @Override
    public final void reset() {
        AtomicReference ref = this.connectionRef;
        ReplayConnection replayConnection = (ReplayConnection) ref.get();
        if (replayConnection != null && replayConnection.isDisposed()) {
            // Clears the reference only while it still holds this same disposed connection; a
            // newer connection installed meanwhile is left in place.
            while (!ref.compareAndSet(replayConnection, null) && ref.get() == replayConnection) {
            }
        }
    }
}
