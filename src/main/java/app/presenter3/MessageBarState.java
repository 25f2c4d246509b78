/*
 * Detachable presenter with one observable title state. enqueue reads a string from the supplier
 * and publishes an ApplePayTokenData built from that string, its hashCode, the flag and the long,
 * replacing the previous value. The supplier must not return null, because the string's hashCode
 * is taken.
 */
package app.presenter3;

import java.util.function.Supplier;

import app.core.ActionConsumer;
import ia.RunQueue;
import app.ui.list.ObservableValue;
import app.presentation2.BinderFactory;
import session.BaseSession;

public final class MessageBarState extends DetachablePresenter {

    public final ObservableValue titleState;

    public MessageBarState(final BaseSession baseSession, final BinderFactory factory, final RunQueue queue) {
        super(baseSession, factory, queue);
        this.titleState = this.createProperty(new ActionConsumer(this, 13));
    }

    public final void enqueue(final Supplier supplier, final boolean b, final long n) {
        final String s = (String) supplier.get();
        this.titleState.update(new ApplePayTokenData(s, s.hashCode(), b, n));
    }
}
