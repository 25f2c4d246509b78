package observers;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;

/**
 * Stand-in for the outside reactive library: an inner subscriber that keeps its upstream
 * subscription (set once) and hands what arrives on to the downstream observer it was made for.
 */
public final class ForwardingObserver extends AtomicReference<Subscription> {
    public final Object downstream;

    public ForwardingObserver(Object downstream) {
        this.downstream = downstream;
    }
}
