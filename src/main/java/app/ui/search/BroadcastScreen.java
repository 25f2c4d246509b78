/*
 * Extends BaseWorker with a registrar and layout id, and exposes a HeaderListController data
 * source and a TextBinder router. The constructor leaves both fields null until other code assigns
 * them.
 */
package app.ui.search;

import app.ui.list.HeaderListController;
import app.ui.list.Registrar;
import app.ui.list.TextBinder;
import session.BaseWorker;

public final class BroadcastScreen extends BaseWorker {
    public HeaderListController dataSource;
    public TextBinder router;

    public BroadcastScreen(Registrar registrar, int layoutID) {
        super(registrar, layoutID);
    }
}
