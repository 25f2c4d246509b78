/*
 * Worker built from a registrar and integer, holding list and flag-text binders.
 */
package order.ui;

import app.ui.list.FlagTextBinder;
import app.ui.list.ListContainerBinder;
import app.ui.list.Registrar;

import session.BaseWorker;

public final class OrderFragment extends BaseWorker {
    public ListContainerBinder router;
    public FlagTextBinder presenter;

    public OrderFragment(Registrar registrar, int i) {
        super(registrar, i);
    }
}
