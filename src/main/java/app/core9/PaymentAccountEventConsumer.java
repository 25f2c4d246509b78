/*
 * Routes one ApiPaymentAccount to a presenter stream chosen by its payment type: the account goes
 * through the converter for that type and is pushed with onNext to one of the presenter's
 * CallbackList fields. PaymentAccountsHandler builds one of these for each update message and
 * applies it to every account in the message's list, so the streams receive accounts in list
 * order. Several types share a stream: topUpSubject takes the output of two converters and
 * routeSubject that of three.
 */
package app.core9;

import app.messages.ApiPaymentAccount;
import app.messages.PaymentMethodType;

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

import java.util.function.Consumer;

public final class PaymentAccountEventConsumer implements Consumer {
  /**
   * One converter per supported payment type; each is used by exactly one case of the switch in
   * accept.
   */
  public final SdpConverter sdpConverter;
  public final BPosConverter bPosConverter;
  public final CreditCardOConverter creditCardOConverter;
  /**
   * Owner of the destination streams; only its subject fields are touched here, not its
   * converters.
   */
  public final PaymentAccountsPresenter presenter;
  public final AlfaPayConverter alfaPayConverter;
  public final CreditCardThConverter creditCardThConverter;
  public final UnificationConverter unificationConverter;
  public final EaseyPayThConverter easeyPayThConverter;
  public final SvpConverter svpConverter;
  public final IDealConverter iDealConverter;
  public final CreditCardConverter creditCardConverter;
  public final CereBelFinesConverter cereBelFinesConverter;
  public final EaseyPayConverter easeyPayConverter;
  public final CreditCardDConverter creditCardDConverter;

  /**
   * Every argument is stored as given; the converter types are all distinct, so a call with two of
   * them swapped does not compile.
   */
  public PaymentAccountEventConsumer(
      PaymentAccountsPresenter presenter,
      CreditCardConverter creditCardConverter,
      EaseyPayConverter easeyPayConverter,
      EaseyPayThConverter easeyPayThConverter,
      IDealConverter iDealConverter,
      CereBelFinesConverter cereBelFinesConverter,
      BPosConverter bPosConverter,
      CreditCardThConverter creditCardThConverter,
      CreditCardDConverter creditCardDConverter,
      CreditCardOConverter creditCardOConverter,
      SvpConverter svpConverter,
      AlfaPayConverter alfaPayConverter,
      SdpConverter sdpConverter,
      UnificationConverter unificationConverter) {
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
  public void accept(Object o) {
    // The cast throws ClassCastException if the list holds anything other than ApiPaymentAccount.
    var paymentAccount = (ApiPaymentAccount) o;
    var target = presenter;
    // Read once because topUpSubject and routeSubject are each the target of more than one case.
    var topUp = target.topUpSubject;
    var route = target.routeSubject;
    PaymentMethodType paymentType = paymentAccount.paymentType;
    // An account with no payment type is dropped without the warning that the default case logs.
    if (paymentType != null) {
      // Cases follow the declaration order of PaymentMethodType constants, so reordering or
      // inserting constants reroutes accounts; for example ordinal 5 goes through
      // easeyPayThConverter into topUpSubject.
      switch (paymentType.ordinal()) {
        case 0:
          target.accountsSubject.onNext(
              creditCardConverter.convert(paymentAccount));
          // break instead of return, but nothing follows the switch, so the effect is the same.
          break;
        case 1:
          topUp.onNext(
              easeyPayConverter.convert(paymentAccount));
          return;
        case 2:
          target.paymentSubject.onNext(iDealConverter.convert(paymentAccount));
          return;
        case 3:
          target.fineSubject.onNext(
              cereBelFinesConverter.convert(paymentAccount));
          return;
        case 4:
          route.onNext(
              creditCardThConverter.convert(paymentAccount));
          return;
        case 5:
          topUp.onNext(easeyPayThConverter.convert(paymentAccount));
          return;
        case 6:
          route.onNext(
              creditCardDConverter.convert(paymentAccount));
          return;
        case 7:
          target.refreshSubject.onNext(svpConverter.convert(paymentAccount));
          return;
        case 8:
          target.cacheSubject.onNext(alfaPayConverter.convert(paymentAccount));
          return;
        case 9:
          target.authorizationSubject.onNext(
              bPosConverter.convert(paymentAccount));
          return;
        case 10:
          target.errorSubject.onNext(sdpConverter.convert(paymentAccount));
          return;
        case 11:
          route.onNext(
              creditCardOConverter.convert(paymentAccount));
          return;
        case 12:
          target.resultSubject.onNext(unificationConverter.convert(paymentAccount));
          return;
        // Ordinals 13 and above land here; the account is logged and not published anywhere.
        default:
          PaymentAccountsPresenter.LOG.warn("Received not supported payment account {}", paymentAccount);
          return;
      }
    }
  }
}
