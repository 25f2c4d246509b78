package app.core9;

import app.messages.ApiUpdatePaymentAccountsMessage;

import payment.gate.factory.ZaltevexAccountConverter;
import payment.gate.factory.DanaWalletAccountConverter;
import payment.gate.factory.GoPayAccountConverter;
import payment.gate.factory.CardAccountConverter;
import payment.gate.factory.MpesaAccountConverter;
import payment.gate.factory.OrangeMoneyAccountConverter;
import payment.gate.factory.MtnAccountConverter;
import payment.gate.factory.ApplePayAccountConverter;
import payment.gate.factory.ApplePayStripeAccountConverter;
import payment.gate.factory.PixAccountConverter;
import payment.gate.factory.AccountConverter;
import payment.gate.factory.ZainCashAccountConverter;
import payment.gate.factory.IDealAccountConverter;

import java.util.function.Function;

/**
 * Passes each account of an update message to a PaymentAccountEventConsumer.
 */
public final class PaymentAccountsHandler implements Function {
  public final AccountConverter sdpConverter;
  public final ZaltevexAccountConverter alfaPayConverter;
  public final GoPayAccountConverter cereBelFinesConverter;
  public final DanaWalletAccountConverter bPosConverter;
  public final OrangeMoneyAccountConverter creditCardOConverter;
  public final ApplePayStripeAccountConverter easeyPayThConverter;
  public final PixAccountConverter iDealConverter;
  public final MtnAccountConverter creditCardThConverter;
  public final PaymentAccountsPresenter presenter;
  public final ZainCashAccountConverter svpConverter;
  public final IDealAccountConverter unificationConverter;
  public final ApplePayAccountConverter easeyPayConverter;
  public final MpesaAccountConverter creditCardDConverter;
  public final CardAccountConverter creditCardConverter;

  /**
   * Parameter order differs from the PaymentAccountsPresenter constructor and matches
   * PaymentAccountEventConsumer; the converter types are all distinct, so a swapped argument does
   * not compile.
   */
  public PaymentAccountsHandler(
      PaymentAccountsPresenter presenter,
      CardAccountConverter creditCardConverter,
      ApplePayAccountConverter easeyPayConverter,
      ApplePayStripeAccountConverter easeyPayThConverter,
      PixAccountConverter iDealConverter,
      GoPayAccountConverter cereBelFinesConverter,
      DanaWalletAccountConverter bPosConverter,
      MtnAccountConverter creditCardThConverter,
      MpesaAccountConverter creditCardDConverter,
      OrangeMoneyAccountConverter creditCardOConverter,
      ZainCashAccountConverter svpConverter,
      ZaltevexAccountConverter alfaPayConverter,
      AccountConverter sdpConverter,
      IDealAccountConverter unificationConverter) {
    this.presenter = presenter;
    this.creditCardConverter = creditCardConverter;
    this.easeyPayConverter = easeyPayConverter;
    this.easeyPayThConverter = easeyPayThConverter;
    this.iDealConverter = iDealConverter;
    this.cereBelFinesConverter = cereBelFinesConverter;
    this.bPosConverter = bPosConverter;
    this.creditCardThConverter = creditCardThConverter;
    this.creditCardDConverter = creditCardDConverter;
    this.creditCardOConverter = creditCardOConverter;
    this.svpConverter = svpConverter;
    this.alfaPayConverter = alfaPayConverter;
    this.sdpConverter = sdpConverter;
    this.unificationConverter = unificationConverter;
  }

  @Override
  public Object apply(Object o) {
    // The cast throws if the bus delivers any other message type to this handler.
    var paymentAccounts = ((ApiUpdatePaymentAccountsMessage) o).paymentAccounts;
    if (paymentAccounts != null) {
      // One consumer serves the whole list, and accounts are routed in list order; an empty list
      // produces no output.
      paymentAccounts.forEach(
          new PaymentAccountEventConsumer(
              presenter,
              creditCardConverter,
              easeyPayConverter,
              easeyPayThConverter,
              iDealConverter,
              cereBelFinesConverter,
              bPosConverter,
              creditCardThConverter,
              creditCardDConverter,
              creditCardOConverter,
              svpConverter,
              alfaPayConverter,
              sdpConverter,
              unificationConverter));
    } else {
      // A null list is only logged; nothing is emitted.
      PaymentAccountsPresenter.LOG.info("There are not payment accounts.");
    }
    // Returns true whether or not accounts were present.
    return true;
  }
}
