package app.core9;

import app.messages.ReferenceKind;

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

import dispatch.DispatchRules;

import logging.Logger2;

/**
 * Holds one subject per account group. Its constructor registers a handler for message 1110 and a
 * listener for payment account references.
 */
public final class PaymentAccountsPresenter implements config.ConfigSource {
  /**
   * Subjects are initialized at declaration, so they exist before the constructor registers
   * handlers that emit to them.
   */
  public final subjects.CallbackList fineSubject = new subjects.CallbackList();
  public final CardAccountConverter creditCardConverter;
  public final subjects.CallbackList accountsSubject = new subjects.CallbackList();
  public final AccountConverter sdpConverter;
  public final ZaltevexAccountConverter alfaPayConverter;
  public final PixAccountConverter iDealConverter;
  public final MpesaAccountConverter creditCardDConverter;
  public final GoPayAccountConverter cereBelFinesConverter;
  public final subjects.CallbackList cacheSubject = new subjects.CallbackList();
  public final DanaWalletAccountConverter bPosConverter;
  public final subjects.CallbackList authorizationSubject = new subjects.CallbackList();
  public final OrangeMoneyAccountConverter creditCardOConverter;
  public final ApplePayStripeAccountConverter easeyPayThConverter;
  public final subjects.CallbackList resultSubject = new subjects.CallbackList();
  public final events.EventBus eventBus;
  public final MtnAccountConverter creditCardThConverter;
  public final ZainCashAccountConverter svpConverter;
  public final subjects.CallbackList routeSubject = new subjects.CallbackList();
  public final subjects.CallbackList doneSubject = new subjects.CallbackList();
  public final subjects.CallbackList topUpSubject = new subjects.CallbackList();
  public final subjects.CallbackList errorSubject = new subjects.CallbackList();
  public static final Logger2 LOG = Logger2.forClass(PaymentAccountsPresenter.class);
  public final IDealAccountConverter unificationConverter;
  public final ApplePayAccountConverter easeyPayConverter;
  public final subjects.CallbackList paymentSubject = new subjects.CallbackList();
  public final subjects.CallbackList refreshSubject = new subjects.CallbackList();

  /**
   * Parameter order differs from PaymentAccountsHandler; PaymentAccountsPresenterProvider passes
   * arguments in this order.
   */
  public PaymentAccountsPresenter(
      events.EventBus eventBus,
      CardAccountConverter creditCardConverter,
      MpesaAccountConverter creditCardDConverter,
      MtnAccountConverter creditCardThConverter,
      ApplePayAccountConverter easeyPayConverter,
      ApplePayStripeAccountConverter easeyPayThConverter,
      PixAccountConverter iDealConverter,
      ZaltevexAccountConverter alfaPayConverter,
      ZainCashAccountConverter svpConverter,
      GoPayAccountConverter cereBelFinesConverter,
      DanaWalletAccountConverter bPosConverter,
      AccountConverter sdpConverter,
      OrangeMoneyAccountConverter creditCardOConverter,
      IDealAccountConverter unificationConverter) {
    this.eventBus = eventBus;
    this.creditCardConverter = creditCardConverter;
    this.creditCardDConverter = creditCardDConverter;
    this.creditCardThConverter = creditCardThConverter;
    this.easeyPayConverter = easeyPayConverter;
    this.easeyPayThConverter = easeyPayThConverter;
    this.iDealConverter = iDealConverter;
    this.alfaPayConverter = alfaPayConverter;
    this.svpConverter = svpConverter;
    this.cereBelFinesConverter = cereBelFinesConverter;
    this.bPosConverter = bPosConverter;
    this.sdpConverter = sdpConverter;
    this.creditCardOConverter = creditCardOConverter;
    this.unificationConverter = unificationConverter;
    // Registration comes after every field is assigned, so a handler that runs at once sees all
    // converters set; the handler receives the converters directly, not through these fields.
    eventBus.addHandler(
    1110,
    new PaymentAccountsHandler(
    this,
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
    // DispatchRules gets this instance with kind 19.
    eventBus.addReferenceListener(ReferenceKind.PAYMENT_ACCOUNT,
    new DispatchRules(this, 19));
  }
}
