/*
 * Holds the payment-account output streams and the converters that fill them, and wires itself to
 * the event bus when constructed. Event 1110 is bound to a PaymentAccountsHandler, which splits
 * each update message into accounts and pushes every converted account into one of the
 * CallbackList fields by payment type. A reference listener for PAYMENT_ACCOUNT is registered as
 * well, through DispatchRules. Field initialisers run before the constructor body, so every
 * subject already exists when this presenter is handed to the bus.
 */
package app.core9;

import app.messages.ReferenceKind;

import converters.AlfaPayConverter;
import converters.BPosConverter;
import converters.CereBelFinesConverter;
import converters.CreditCardConverter;
import converters.CreditCardDConverter;
import converters.CreditCardOConverter;
import converters.CreditCardThConverter;
import converters.EaseyPayConverter;
import converters.EaseyPayThConverter;
import converters.IDealConverter;
import converters.SdpConverter;
import converters.SvpConverter;
import converters.UnificationConverter;

import dispatch.DispatchRules;

import logging.Logger;

public final class PaymentAccountsPresenter implements sources.ConfigSource, config.ConfigSource, app.accounts.PaymentAccountsSource {
  /**
   * Each subject is created at field initialisation, so it exists before the constructor body
   * registers this presenter anywhere.
   */
  public final subjects.CallbackList fineSubject = new subjects.CallbackList();
  public final CreditCardConverter creditCardConverter;
  public final subjects.CallbackList accountsSubject = new subjects.CallbackList();
  public final SdpConverter sdpConverter;
  public final AlfaPayConverter alfaPayConverter;
  public final IDealConverter iDealConverter;
  public final CreditCardDConverter creditCardDConverter;
  public final CereBelFinesConverter cereBelFinesConverter;
  public final subjects.CallbackList cacheSubject = new subjects.CallbackList();
  public final BPosConverter bPosConverter;
  public final subjects.CallbackList authorizationSubject = new subjects.CallbackList();
  public final CreditCardOConverter creditCardOConverter;
  public final EaseyPayThConverter easeyPayThConverter;
  public final subjects.CallbackList resultSubject = new subjects.CallbackList();
  public final messaging.EventBus eventBus;
  public final CreditCardThConverter creditCardThConverter;
  public final SvpConverter svpConverter;
  public final subjects.CallbackList routeSubject = new subjects.CallbackList();
  public final subjects.CallbackList doneSubject = new subjects.CallbackList();
  public final subjects.CallbackList topUpSubject = new subjects.CallbackList();
  public final subjects.CallbackList errorSubject = new subjects.CallbackList();
  /**
   * Shared by PaymentAccountsHandler and PaymentAccountEventConsumer for their info and warn
   * messages.
   */
  public static final Logger LOG = Logger.forClass(PaymentAccountsPresenter.class);
  public final UnificationConverter unificationConverter;
  public final EaseyPayConverter easeyPayConverter;
  public final subjects.CallbackList paymentSubject = new subjects.CallbackList();
  public final subjects.CallbackList refreshSubject = new subjects.CallbackList();

  /**
   * Parameter order here differs from PaymentAccountsHandler's, so the converters are reordered
   * when passed on below.
   */
  public PaymentAccountsPresenter(
      messaging.EventBus eventBus,
      CreditCardConverter creditCardConverter,
      CreditCardDConverter creditCardDConverter,
      CreditCardThConverter creditCardThConverter,
      EaseyPayConverter easeyPayConverter,
      EaseyPayThConverter easeyPayThConverter,
      IDealConverter iDealConverter,
      AlfaPayConverter alfaPayConverter,
      SvpConverter svpConverter,
      CereBelFinesConverter cereBelFinesConverter,
      BPosConverter bPosConverter,
      SdpConverter sdpConverter,
      CreditCardOConverter creditCardOConverter,
      UnificationConverter unificationConverter) {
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
    // The converters passed here are the constructor arguments, the same objects just stored in
    // the fields.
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
    // Registered last, after every field has been assigned.
    eventBus.addReferenceListener(ReferenceKind.PAYMENT_ACCOUNT,
    new DispatchRules(this, 19));
  }
}
