package app.placeedit;

import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.ListController;
import app.ui.list.Registrar;
import app.ui.list.TextBinder;
import session.BaseWorker;

/**
 * The view model of the screen that names a saved place, picks its type and its address. The
 * constructor sets none of the fields; the checkout state machine fills them in createBinder and
 * reads them when events arrive.
 */
public final class PlaceEditScreen extends BaseWorker {
    public DefaultBinder exitButton;
    public FlagTextBinder titleView;
    public DefaultBinder addressButton;
    public TextBinder nameInput;
    public FlagTextBinder subtitleView;
    public ListController placeTypeList;
    public DefaultBinder saveButton;

    public PlaceEditScreen(Registrar registrar, int variant) {
        super(registrar, variant);
    }
}
