package app.core9;

import app.messages.ApiPaymentAccount;
import app.messages.PaymentMethodType;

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

import java.util.function.Consumer;

/**
 * Routes one payment account to the presenter subject for its payment type.
 */
public final class PaymentAccountEventConsumer implements Consumer {
  public final AccountConverter sdpConverter;
  public final DanaWalletAccountConverter bPosConverter;
  public final OrangeMoneyAccountConverter creditCardOConverter;
  public final PaymentAccountsPresenter presenter;
  public final ZaltevexAccountConverter alfaPayConverter;
  public final MtnAccountConverter creditCardThConverter;
  public final IDealAccountConverter unificationConverter;
  public final ApplePayStripeAccountConverter easeyPayThConverter;
  public final ZainCashAccountConverter svpConverter;
  public final PixAccountConverter iDealConverter;
  public final CardAccountConverter creditCardConverter;
  public final GoPayAccountConverter cereBelFinesConverter;
  public final ApplePayAccountConverter easeyPayConverter;
  public final MpesaAccountConverter creditCardDConverter;

  /**
   * Parameter order must match the call in PaymentAccountsHandler; since every converter has its
   * own type, a swap fails to compile.
   */
  public PaymentAccountEventConsumer(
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
  public void accept(Object o) {
    var paymentAccount = (ApiPaymentAccount) o;
    var target = presenter;
    var topUp = target.topUpSubject;
    var route = target.routeSubject;
    PaymentMethodType paymentType = paymentAccount.paymentType;
    // An account with no payment type is dropped without logging.
    if (paymentType != null) {
      // Cases use the ordinal, so reordering or inserting PaymentMethodType constants reroutes
      // accounts to other subjects.
      switch (paymentType.ordinal()) {
        case 0:
          // Only this case breaks instead of returning; both end the method.
          target.accountsSubject.onNext(
              creditCardConverter.convertRequest(paymentAccount));
          break;
        case 1:
          topUp.onNext(
              easeyPayConverter.convertRequest(paymentAccount));
          return;
        case 2:
          target.paymentSubject.onNext(iDealConverter.convertRequest(paymentAccount));
          return;
        case 3:
          target.fineSubject.onNext(
              cereBelFinesConverter.convertRequest(paymentAccount));
          return;
        // Ordinals 4, 6 and 11 share routeSubject, and ordinals 1 and 5 share topUpSubject.
        case 4:
          route.onNext(
              creditCardThConverter.convertRequest(paymentAccount));
          return;
        case 5:
          topUp.onNext(easeyPayThConverter.convertRequest(paymentAccount));
          return;
        case 6:
          route.onNext(
              creditCardDConverter.convertRequest(paymentAccount));
          return;
        case 7:
          target.refreshSubject.onNext(svpConverter.convertRequest(paymentAccount));
          return;
        case 8:
          target.cacheSubject.onNext(alfaPayConverter.convertRequest(paymentAccount));
          return;
        case 9:
          target.authorizationSubject.onNext(
              bPosConverter.convertRequest(paymentAccount));
          return;
        case 10:
          target.errorSubject.onNext(sdpConverter.convertRequest(paymentAccount));
          return;
        case 11:
          route.onNext(
              creditCardOConverter.convertRequest(paymentAccount));
          return;
        case 12:
          target.resultSubject.onNext(unificationConverter.convertRequest(paymentAccount));
          return;
        // Ordinals 13 and above are logged as unsupported and dropped.
        default:
          PaymentAccountsPresenter.LOG.warn("Received not supported payment account {}", paymentAccount);
          return;
      }
    }
  }
}
