package app.stops;

import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.ListController;
import app.ui.list.Registrar;
import session.BaseSession;

/**
 * The view state of the stops screen: its exit, add and done controls, the list of stops, and the
 * summary shown instead of the list when there are no stops. All stay null until the presenter
 * assigns them.
 */
public final class StopsState extends BaseSession {
    public DefaultBinder exitControl;
    public DefaultBinder addControl;
    public DefaultBinder doneControl;
    public ListController list;
    public FlagTextBinder summary;

    public StopsState(Registrar registrar) {
        super(registrar);
    }
}
