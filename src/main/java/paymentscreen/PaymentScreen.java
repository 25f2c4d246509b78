/*
 * Worker holding seven binders for the payment screen's rows. All start null and nothing here
 * assigns them; the registrar and tab id go straight to BaseWorker.
 */
package paymentscreen;

import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.Registrar;
import app.ui.list.SwitchBinderVariant;
import app.ui.list.TextBinder;

import session.BaseWorker;

public final class PaymentScreen extends BaseWorker {
    public FlagTextBinder primaryModel;
    public DefaultBinder primaryPresenter;
    public FlagTextBinder secondaryModel;
    public FlagTextBinder tertiaryModel;
    public SwitchBinderVariant switchBinder;
    public TextBinder textBinder;
    public DefaultBinder secondaryPresenter;

    public PaymentScreen(Registrar creator, int tabId) {
        super(creator, tabId);
    }
}
