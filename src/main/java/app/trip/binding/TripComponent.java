package app.trip.binding;

import app.ui.list.FlagTextBinder;
import app.ui.list.ListContainerBinder;
import app.ui.list.Registrar;
import app.ui.list.TextBinder;

import session.BaseWorker;

/**
 * Worker holding the trip title binder and the trip rows list binder.
 */
public final class TripComponent extends BaseWorker {

    public FlagTextBinder tripTitle;

    public ListContainerBinder tripRows;

    /** The title and the reason list CheckoutFeature creates in case 3 and binds afterwards. */
    public TextBinder title;

    public ListContainerBinder reasonList;

    public TripComponent(Registrar registrar, int index) {
        super(registrar, index);
    }

}
