/*
 * Base binder for views that take an event callback. attach hands the listener an ActionConsumer
 * bound to this presenter before the base attach, and detach routes through detachItem, which
 * clears that callback with null before the base detach. Subclasses override detachItem to add
 * their own cleanup, and the RunQueue is supplied by the caller.
 */
package app.presenter3;

import java.util.function.Function;

import app.core.ActionConsumer;
import app.util.CallbackList;
import ia.RunQueue;
import lp.Logger2;
import app.ui.list.BaseBinder;
import ui.widget.EventListener2;
import session.BaseSession;

public abstract class DetachablePresenter extends BaseBinder {

    public static final Logger2 LOG;
    static {
        LOG = Logger2.forClass(DetachablePresenter.class);
    }

    public final CallbackList disposables = new CallbackList();
    public final RunQueue stateFactory;

    public DetachablePresenter(final BaseSession baseSession, final Function function, final RunQueue stateFactory) {
        super(baseSession, function);
        this.stateFactory = stateFactory;
    }

    @Override
    public final void attach(final Object o) {
        final EventListener2 listener = (EventListener2) o;
        listener.onEvent(new ActionConsumer(this, 10));
        super.attach(listener);
    }

    @Override
    public void detach(final Object o) {
        this.detachItem((EventListener2) o);
    }

    public void detachItem(final EventListener2 listener) {
        listener.onEvent(null);
        super.detach(listener);
    }
}
