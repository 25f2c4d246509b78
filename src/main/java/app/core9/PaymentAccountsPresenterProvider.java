/*
 * Builds a new PaymentAccountsPresenter on each get() from fourteen injected providers: one yields
 * the event bus and thirteen yield converters. Every provider is asked again on each call, and its
 * result is cast to the type at that argument position, so a provider wired to the wrong slot
 * fails with ClassCastException at get() time rather than when this provider is built. Because the
 * presenter registers with the bus in its constructor, every get() calls addHandler and
 * addReferenceListener again on the bus it receives.
 */
package app.core9;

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

import app.image.SwitchProvider;

public final class PaymentAccountsPresenterProvider implements x70.c_2 {
  /**
   * Each field is named after the converter it should yield; only the cast in get() ties a field
   * to its converter type.
   */
  public final SwitchProvider easeyPayThConverterProvider;
  public final SwitchProvider alfaPayConverterProvider;
  public final SwitchProvider creditCardDConverterProvider;
  public final SwitchProvider svpConverterProvider;
  /**
   * Declared as ha0.a_2 but assigned the CheckedProvider argument; get() casts its result to
   * messaging.EventBus.
   */
  public final ha0.a_2 contextProvider;
  public final SwitchProvider unificationConverterProvider;
  public final SwitchProvider iDealConverterProvider;
  public final SwitchProvider creditCardOConverterProvider;
  public final SwitchProvider easeyPayConverterProvider;
  public final SwitchProvider cereBelFinesConverterProvider;
  public final SwitchProvider creditCardThConverterProvider;
  public final SwitchProvider bPosConverterProvider;
  public final SwitchProvider creditCardConverterProvider;
  public final SwitchProvider sdpConverterProvider;

  /**
   * Every converter parameter has the same type, SwitchProvider, so two swapped arguments still
   * compile and only fail when get() casts their results.
   */
  public PaymentAccountsPresenterProvider(
      app.session.CheckedProvider checkedProvider,
      SwitchProvider creditCardConverterProvider,
      SwitchProvider creditCardDConverterProvider,
      SwitchProvider creditCardThConverterProvider,
      SwitchProvider easeyPayConverterProvider,
      SwitchProvider easeyPayThConverterProvider,
      SwitchProvider iDealConverterProvider,
      SwitchProvider alfaPayConverterProvider,
      SwitchProvider svpConverterProvider,
      SwitchProvider cereBelFinesConverterProvider,
      SwitchProvider bPosConverterProvider,
      SwitchProvider sdpConverterProvider,
      SwitchProvider creditCardOConverterProvider,
      SwitchProvider unificationConverterProvider) {
    this.contextProvider = checkedProvider;
    this.creditCardConverterProvider = creditCardConverterProvider;
    this.creditCardDConverterProvider = creditCardDConverterProvider;
    this.creditCardThConverterProvider = creditCardThConverterProvider;
    this.easeyPayConverterProvider = easeyPayConverterProvider;
    this.easeyPayThConverterProvider = easeyPayThConverterProvider;
    this.iDealConverterProvider = iDealConverterProvider;
    this.alfaPayConverterProvider = alfaPayConverterProvider;
    this.svpConverterProvider = svpConverterProvider;
    this.cereBelFinesConverterProvider = cereBelFinesConverterProvider;
    this.bPosConverterProvider = bPosConverterProvider;
    this.sdpConverterProvider = sdpConverterProvider;
    this.creditCardOConverterProvider = creditCardOConverterProvider;
    this.unificationConverterProvider = unificationConverterProvider;
  }

  @Override
  public Object get() {
    // Java evaluates these arguments left to right, so the providers are called in this order on
    // every get().
    return new PaymentAccountsPresenter(
        ((messaging.EventBus) contextProvider.get()),
        ((CreditCardConverter) creditCardConverterProvider.get()),
        ((CreditCardDConverter) creditCardDConverterProvider.get()),
        ((CreditCardThConverter) creditCardThConverterProvider.get()),
        ((EaseyPayConverter) easeyPayConverterProvider.get()),
        ((EaseyPayThConverter) easeyPayThConverterProvider.get()),
        ((IDealConverter) iDealConverterProvider.get()),
        ((AlfaPayConverter) alfaPayConverterProvider.get()),
        ((SvpConverter) svpConverterProvider.get()),
        ((CereBelFinesConverter) cereBelFinesConverterProvider.get()),
        ((BPosConverter) bPosConverterProvider.get()),
        ((SdpConverter) sdpConverterProvider.get()),
        ((CreditCardOConverter) creditCardOConverterProvider.get()),
        ((UnificationConverter) unificationConverterProvider.get()));
  }
}
