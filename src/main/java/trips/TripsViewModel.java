package trips;

import app.ui.list.BaseBinder;
import app.ui.list.HeaderListController;
import app.ui.list.Registrar;

import session.BaseWorker;

/**
 * The bindings of the trips list screen. Fields tripList (the sectioned list of trips) and
 * emptyView (shown when no section has trips) stay null until ReferralPresenter.getBinding assigns
 * them. loadingIndicator is the base's sink (the loading indicator, hidden at first) under the name
 * the presenter reads.
 */
public final class TripsViewModel extends BaseWorker {
    public HeaderListController tripList;
    public BaseBinder emptyView;
    public final BaseBinder loadingIndicator;

    public TripsViewModel(Registrar provider, int lockCount) {
        super(provider, lockCount);
        this.loadingIndicator = this.sink;
    }
}
