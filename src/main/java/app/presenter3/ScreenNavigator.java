/*
 * Tracks a selection as a LabelledId in an observable property. select publishes the supplier's
 * label with the given id. clearSelection keeps the id but drops the label. Detaching a view then
 * removes such a label-less selection entirely, while a labelled selection survives detach.
 */
package app.presenter3;

import java.util.function.Supplier;

import app.core.ActionConsumer;
import ia.RunQueue;
import app.dispatch8.SelectionView;
import app.ui.list.ObservableValue;
import ui.widget.EventListener2;
import app.presentation2.BinderFactory;
import session.BaseSession;

public final class ScreenNavigator extends DetachablePresenter {

    public final ObservableValue selectionState;

    public ScreenNavigator(final BaseSession baseSession, final BinderFactory factory, final RunQueue queue) {
        super(baseSession, factory, queue);
        this.selectionState = this.createProperty(new ActionConsumer(this, 15));
    }

    @Override
    public final void detach(final Object o) {
        super.detachItem((SelectionView) o);
        final LabelledId labelledId = (LabelledId) this.selectionState.value;
        if (labelledId != null && labelledId.label == null) {
            this.selectionState.update(null);
        }
    }

    @Override
    public final void detachItem(final EventListener2 listener) {
        super.detachItem((SelectionView) listener);
        final LabelledId labelledId = (LabelledId) this.selectionState.value;
        if (labelledId != null && labelledId.label == null) {
            this.selectionState.update(null);
        }
    }

    public final void clearSelection() {
        final LabelledId labelledId = (LabelledId) this.selectionState.value;
        if (labelledId != null) {
            this.selectionState.update(new LabelledId(labelledId.id, null));
        }
    }

    public final void select(final Supplier supplier, final Integer n) {
        final String s = (String) supplier.get();
        // Example: label "Home" with a null id stores "Home".hashCode() as the id; a null label is
        // only allowed when an id is given, since otherwise hashCode is called on it.
        this.selectionState.update(new LabelledId((n == null) ? s.hashCode() : n, s));
    }
}
