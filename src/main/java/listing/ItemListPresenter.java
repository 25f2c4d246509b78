/*
 * Worker holding the list screen's primary, header, item and footer binders. They start null and
 * nothing here assigns them; the registrar and tab id go straight to BaseWorker.
 */
package listing;

import app.ui.list.FlagTextBinder;
import app.ui.list.HeaderListController;
import app.ui.list.ListController;
import app.ui.list.Registrar;

import session.BaseWorker;

public final class ItemListPresenter extends BaseWorker {
    public FlagTextBinder primaryModel;
    public HeaderListController headerModel;
    public ListController itemPresenter;
    public FlagTextBinder footerModel;

    public ItemListPresenter(Registrar creator, int tabId) {
        super(creator, tabId);
    }
}
