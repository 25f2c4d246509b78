package adapters;

import java.util.function.Function;

import app.connection.ConnectionAction;
import orders.OrderTracker;

/**
 * A function picked by kind. Kind 12 runs a connection action on the connection service (the order tracker) it is
 * given and yields the action's completable; the callers flat-map the service onto it once it is
 * on the service's scheduler. No other kind is explained by its callers, so any other kind throws
 * when applied. Kind 14, the envelope action's response handler, is never applied: the request it
 * follows only fails, with the unsupported-request error.
 */
public final class ActionAdapter implements Function {
    public final Object target;
    public final int kind;

    public ActionAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 12:
                return ((ConnectionAction) this.target).execute((OrderTracker) value);
            default:
                throw new UnsupportedOperationException("ActionAdapter kind " + this.kind);
        }
    }
}
