package app.trip.binding;

import app.ui.list.FlagTextBinder;
import app.ui.list.ListContainerBinder;
import app.ui.list.Registrar;

import session.BaseWorker;

/**
 * Worker holding the trip title binder and the trip rows list binder.
 */
public final class TripComponent extends BaseWorker {

    public FlagTextBinder tripTitle;

    public ListContainerBinder tripRows;

    public TripComponent(Registrar registrar, int index) {
        super(registrar, index);
    }

}
