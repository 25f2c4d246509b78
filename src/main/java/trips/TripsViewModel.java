package trips;

import app.ui.list.BaseBinder;
import app.ui.list.HeaderListController;
import app.ui.list.Registrar;

import session.BaseWorker;

/**
 * The bindings of the trips list screen. Fields tripList (the sectioned list of trips) and
 * emptyView (shown when no section has trips) stay null until ReferralPresenter.getBinding assigns
 * them.
 */
public final class TripsViewModel extends BaseWorker {
    public HeaderListController tripList;
    public BaseBinder emptyView;

    public TripsViewModel(Registrar provider, int lockCount) {
        super(provider, lockCount);
    }
}
