/*
 * Binder with a flagged field and its own flag property. That property's callback targets this
 * binder, so any real change of its value resets flagged to false.
 */
package app.ui.list;

import java.util.function.Function;

import app.callback2.DispatchingCallback;
import app.core.ActionConsumer;
import session.BaseSession;

public final class FlagBinder extends BaseBinder {
    /**
     * Hides BaseBinder.flagProperty of the same name, so inherited setFlag still updates the base
     * property, not this one.
     */
    public final ObservableValue flagProperty;
    public boolean flagged;

    public FlagBinder(BaseSession baseSession, Function function) {
        super(baseSession, function);
        this.flagProperty = createProperty(new ActionConsumer(this, 14));
        this.flagProperty.callback = new DispatchingCallback(this, 20);
    }
}
