package app.places2;

import app.ui.list.ButtonBinder;
import app.ui.list.BannerBinder;
import app.ui.list.BaseBinder;
import app.ui.list.IconBinder;
import app.ui.list.LabelBinder;
import app.ui.list.ListController;
import app.ui.list.Registrar;
import app.ui.list.TextBinder;
import session.BaseSession;

/**
 * The view model of the place sheet of the main screen: the saved places, the ride and service
 * buttons, the wallet row and the top-up banner. Every field starts null;
 * PlaceSheetPresenter.createDelegate fills them and the presenter reads them as events arrive.
 * Dialogs go through the session's connector and the progress overlay through its relay.
 */
public final class FuelActivity extends BaseSession {
    public ButtonBinder exitButton;
    public BaseBinder contentContainer;
    public BaseBinder loadingView;
    public LabelBinder walletItem;
    public ListController messageList;
    public BannerBinder topUpBanner;
    public BaseBinder errorView;
    public ButtonBinder firstVerticalButton;
    public ButtonBinder secondVerticalButton;
    public ButtonBinder createOrderButton;
    public TextBinder titleText;
    public TextBinder subtitleText;
    public TextBinder hintText;
    public TextBinder firstButtonLabel;
    public TextBinder secondButtonLabel;
    public IconBinder firstButtonIcon;
    public IconBinder secondButtonIcon;
    public BaseBinder buttonDivider;
    public BaseBinder rideDivider;
    public ListController placeList;

    public FuelActivity(Registrar registrar) {
        super(registrar);
    }
}
