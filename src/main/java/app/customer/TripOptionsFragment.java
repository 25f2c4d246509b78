/*
 * Worker that holds binders for the dropoff point, pickup point, route options and fare options.
 * The constructor only forwards the registrar and layout id, so all four fields start null.
 */
package app.customer;

import app.ui.list.FlagTextBinder;
import app.ui.list.ListBinder;
import app.ui.list.ListContainerBinder;
import app.ui.list.Registrar;

import session.BaseWorker;

public final class TripOptionsFragment extends BaseWorker {
    public FlagTextBinder dropoffPoint;
    public FlagTextBinder pickupPoint;
    public ListContainerBinder routeOptions;
    public ListBinder fareOptions;

    public TripOptionsFragment(Registrar registrar, int layoutId) {
        super(registrar, layoutId);
    }
}
