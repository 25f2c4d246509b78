package app.checkout2;

import app.ui.list.DefaultBinder;
import app.ui.list.ListController;
import app.ui.list.Registrar;

import session.BaseSession;

/**
 * The view model of the checkout's card selection sheet (CheckoutFeature mode 0): its close,
 * add-card and done buttons and the list of stored cards. Every field starts null;
 * CheckoutFeature.createDelegate fills them, createSession binds the buttons' clicks and the
 * list's selections, and process shows or hides the add-card button and sets the list's items
 * when the cards arrive. The progress dialog CheckoutFeature also reads is not here yet: its
 * types (widgets.DialogBinder, widgets.LoadingDialogBinder) are not written.
 */
public final class PaymentForm extends BaseSession {
    public DefaultBinder closeButton;
    public DefaultBinder addCardButton;
    public DefaultBinder doneButton;
    public ListController cardList;

    public PaymentForm(Registrar registrar) {
        super(registrar);
    }
}
