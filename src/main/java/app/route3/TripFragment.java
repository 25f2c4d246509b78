/*
 * Worker holding six binders for a trip: fare estimate, start and end locations, a waypoint, route
 * info and ETA. The constructor only passes the registrar and layout id to BaseWorker, so every
 * binder starts null.
 */
package app.route3;

import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.ImageCodeBinder;
import app.ui.list.Registrar;

import session.BaseWorker;

public final class TripFragment extends BaseWorker {
    public DefaultBinder fareEstimate;
    public FlagTextBinder startLocation;
    public FlagTextBinder endLocation;
    public FlagTextBinder waypoint;
    public ImageCodeBinder routeInfo;
    public FlagTextBinder eta;

    public TripFragment(Registrar registrar, int layoutId) {
        super(registrar, layoutId);
    }
}
