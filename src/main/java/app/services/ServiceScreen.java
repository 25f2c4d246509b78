package app.services;

import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.HeaderListController;
import app.ui.list.ListContainerBinder;
import app.ui.list.ModeBinder;
import app.ui.list.Registrar;
import app.ui.list.SwitchBinderVariant;
import session.BaseWorker;

/**
 * The view model of the service selection screen. The constructor sets none of the fields; the
 * checkout state machine fills them in createBinder and reads them when events arrive.
 */
public final class ServiceScreen extends BaseWorker {
    public DefaultBinder exitButton;
    public SwitchBinderVariant promoBanner;
    public FlagTextBinder titleView;
    public FlagTextBinder subtitleView;
    public FlagTextBinder infoView;
    public ModeBinder priceView;
    public SwitchBinderVariant demandBadge;
    public FlagTextBinder noteView;
    public FlagTextBinder seatsView;
    public FlagTextBinder extraView;
    public ListContainerBinder paymentMethodsView;
    public HeaderListController serviceList;

    public ServiceScreen(Registrar registrar, int variant) {
        super(registrar, variant);
    }
}
