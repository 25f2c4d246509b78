package app.ui6;

import java.util.function.Consumer;

import app.store.KeyedStateHolder;

/**
 * A consumer picked by kind. Kinds 28 and 29 write each value they receive into an order state
 * describer, so a subscription keeps the describer in step with a stream (the extra options and
 * the pickup time window). Their callers explain no other kind, so any other kind throws when it
 * receives a value.
 */
public final class ActionAdapter implements Consumer {
    public final Object target;
    public final int kind;

    public ActionAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 28:
            case 29:
                ((KeyedStateHolder) this.target).setValue(value);
                return;
            default:
                throw new UnsupportedOperationException("ActionAdapter kind " + this.kind);
        }
    }
}
