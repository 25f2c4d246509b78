/*
 * Holds the binders for the bonus checkout screen's buttons, text views and bonus picker; the
 * public fields start null and CheckoutStateMachine.createBinder assigns them right after
 * construction.
 */
package app.checkout3;

import session.BaseSession;
import app.ui.list.ActionBinder;
import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.ListController;
import app.ui.list.Registrar;

public final class CheckoutScreen extends BaseSession {

    public ActionBinder confirmButton;

    public DefaultBinder exitButton;

    public FlagTextBinder priceView;

    public DefaultBinder skipButton;

    public FlagTextBinder titleView;

    public FlagTextBinder totalView;

    public ListController bonusPicker;

    public CheckoutScreen(Registrar registrar) {
        super(registrar);
    }
}
