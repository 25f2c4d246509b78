/*
 * Handles an ApiUpdatePaymentAccountsMessage, which PaymentAccountsPresenter binds to event 1110,
 * by handing each account in its list to a PaymentAccountEventConsumer built from the same
 * presenter and converters. A missing list is logged at info level instead. Either way apply
 * returns true.
 */
package app.core9;

import app.messages.ApiUpdatePaymentAccountsMessage;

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

import java.util.function.Function;

public final class PaymentAccountsHandler implements Function {
  /**
   * The same converter instances the presenter holds, passed in by the presenter's constructor and
   * forwarded unchanged to each consumer.
   */
  public final SdpConverter sdpConverter;
  public final AlfaPayConverter alfaPayConverter;
  public final CereBelFinesConverter cereBelFinesConverter;
  public final BPosConverter bPosConverter;
  public final CreditCardOConverter creditCardOConverter;
  public final EaseyPayThConverter easeyPayThConverter;
  public final IDealConverter iDealConverter;
  public final CreditCardThConverter creditCardThConverter;
  public final PaymentAccountsPresenter presenter;
  public final SvpConverter svpConverter;
  public final UnificationConverter unificationConverter;
  public final EaseyPayConverter easeyPayConverter;
  public final CreditCardDConverter creditCardDConverter;
  public final CreditCardConverter creditCardConverter;

  /**
   * Parameter order matches PaymentAccountEventConsumer's constructor, and apply passes the fields
   * on in that order.
   */
  public PaymentAccountsHandler(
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
  public Object apply(Object o) {
    // The cast throws ClassCastException for any other message type reaching this handler.
    var paymentAccounts = ((ApiUpdatePaymentAccountsMessage) o).paymentAccounts;
    if (paymentAccounts != null) {
      // A fresh consumer is built for each message; it holds only final references, so accounts
      // are routed one at a time in the list's iteration order.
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
      // Only a null list is logged; an empty list passes through forEach and produces nothing.
      PaymentAccountsPresenter.LOG.info("There are not payment accounts.");
    }
    // True is returned even when there were no accounts to route.
    return true;
  }
}
