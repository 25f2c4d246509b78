/*
 * Session that holds the card form's expiry, CVC and number binders and the pay button; this
 * constructor leaves all four unset.
 */
package app.checkout2;

import app.ui.list.DefaultBinder;
import app.ui.list.ListController;
import app.ui.list.Registrar;
import session.BaseSession;

public final class PaymentFormView extends BaseSession {

    public DefaultBinder expiryField;

    public DefaultBinder cvcField;

    public DefaultBinder numberField;

    public ListController payButton;

    public PaymentFormView(Registrar registrar) {
        super(registrar);
    }
}
