package app.selectors;

import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.Registrar;
import app.ui.list.TextBinder;

import session.BaseWorker;

/**
 * Holds the filter, sort and paging binders; all three stay null until assigned from outside.
 */
public final class ListScreenState extends BaseWorker {

    public FlagTextBinder filterState;
    public TextBinder sortState;
    public DefaultBinder pagingState;

    public ListScreenState(Registrar registrar, int initialCount) {
        super(registrar, initialCount);
    }
}
