/*
 * Holds the binders for the trip payment screen. TripPaymentPresenter.createDelegate fills every
 * field, each with its own TripFieldSelector index, and process then updates them by event.
 */
package app.trip.payment;

import app.ui.list.Registrar;
import app.ui.list.BaseBinder;
import app.ui.list.DefaultBinder;
import app.ui.list.SwitchBinderVariant;
import app.ui.list.ListContainerBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.ModeBinder;

import session.BaseSession;

public final class TripPaymentState extends BaseSession {

    public FlagTextBinder driverNote;
    public DefaultBinder payByCardButton;
    public BaseBinder applePayToggle;
    public SwitchBinderVariant paymentMethodLabel;
    public FlagTextBinder paymentTitle;
    public FlagTextBinder fareLabel;
    public DefaultBinder primaryPaymentButton;
    /**
     * The only ModeBinder: event 0 sets its text, event 9 sets its SUCCESS or ERROR mode, and
     * event 11 hides it.
     */
    public ModeBinder fareText;
    public DefaultBinder tripHeader;
    public ListContainerBinder tripListView;
    public FlagTextBinder tripStatusText;
    public DefaultBinder tripDetailsButton;
    /**
     * Event 2 sets this binder's flag, and createSession maps its clicks to the SOS action.
     */
    public DefaultBinder sosAction;
    public SwitchBinderVariant tripInfo;
    public BaseBinder cardToggle;
    public DefaultBinder payWithApplePayButton;
    public DefaultBinder secondaryPaymentButton;
    public FlagTextBinder fareTotalText;

    public TripPaymentState(Registrar registrar) {
        super(registrar);
    }
}
