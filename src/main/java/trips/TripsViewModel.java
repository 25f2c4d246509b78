package trips;

import app.ui.list.BaseBinder;
import app.ui.list.HeaderListController;
import app.ui.list.Registrar;
import app.ui.list.SwitchBinder;

import session.BaseWorker;

/**
 * The bindings of the trips list screen. Fields tripList (the sectioned list of trips) and
 * emptyView (shown when no section has trips) stay null until ReferralPresenter.getBinding assigns
 * them. toolbar and loadingIndicator are the base's reader (the toolbar's button, whose clicks
 * close the screen) and sink (the loading indicator, hidden at first) under the names the
 * presenter reads.
 */
public final class TripsViewModel extends BaseWorker {
    public HeaderListController tripList;
    public BaseBinder emptyView;
    public final SwitchBinder toolbar;
    public final BaseBinder loadingIndicator;

    public TripsViewModel(Registrar provider, int lockCount) {
        super(provider, lockCount);
        this.toolbar = this.reader;
        this.loadingIndicator = this.sink;
    }
}
