/*
 * BaseWorker made from a Registrar and an id, holding two FlagTextBinder slots left unset at
 * construction.
 */
package app.routing2;

import app.ui.list.Registrar;
import app.ui.list.FlagTextBinder;

import session.BaseWorker;

public final class RouteHost extends BaseWorker {
    public FlagTextBinder primaryRoute;
    public FlagTextBinder secondaryRoute;

    public RouteHost(Registrar view, int id) {
        super(view, id);
    }
}
