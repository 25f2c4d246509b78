package f90;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the shrunk reactive library (outside code): a subscription that runs its action
 * once when it is ended.
 */
public final class a_2 extends AtomicReference<Object> implements c_2 {

    public a_2(Object action, int kind) {
        super(action);
    }

    @Override
    public void dispose() {
        Object action = getAndSet(null);
        if (action != null) {
            xa.Handlers.run(action);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
