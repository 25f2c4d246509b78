/*
 * Holds the payment screen's binders for a session built from a Registrar. The constructor only
 * passes the registrar to BaseSession, so every binder field starts null and is assigned by other
 * code.
 */
package app.payment.methods;

import app.ui.list.BaseBinder;
import app.ui.list.ChoiceBinder;
import app.ui.list.DefaultBinder;
import app.ui.list.ExtendedTextBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.Registrar;
import app.ui.list.SwitchBinder;

import session.BaseSession;

public final class PaymentViewModel extends BaseSession {
  public FlagTextBinder paymentState;
  public DefaultBinder navigation;
  public ExtendedTextBinder paymentLauncher;
  public ChoiceBinder paymentSettings;
  public FlagTextBinder authorizationState;
  public FlagTextBinder topUpState;
  public FlagTextBinder fineState;
  public BaseBinder routeState;
  public SwitchBinder accountsLoader;

  public PaymentViewModel(Registrar registrar) {
    super(registrar);
  }
}
