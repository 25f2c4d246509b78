/*
 * Ties one account key to two checks: as a function it fetches the entry stored under that key in
 * a PaymentMethodFlags methodsById map and casts it to the PayGate add-account info type, and as a
 * predicate it accepts top-up order messages whose payment order id equals the same key.
 */
package app.cards;

import app.messages.ApiPayGateAddPaymentAccountInfo;
import app.messages.ApiUpdateTopUpPaymentOrderMessage;
import app.payment6.EntityId;
import app.reactive.functions.Function3;
import functions.Predicate2;
import checkout.PaymentMethodFlags;

public final class AccountLookup implements Function3<PaymentMethodFlags,
    ApiPayGateAddPaymentAccountInfo>, Predicate2<ApiUpdateTopUpPaymentOrderMessage> {
  public final EntityId accountKey;

  public AccountLookup(EntityId accountKey) {
    this.accountKey = accountKey;
  }

  @Override public final ApiPayGateAddPaymentAccountInfo
      apply(PaymentMethodFlags PaymentMethodFlags) {
    return (ApiPayGateAddPaymentAccountInfo) PaymentMethodFlags.methodsById.get(accountKey);
  }

  @Override public boolean test(ApiUpdateTopUpPaymentOrderMessage wrapper) {
    return wrapper.paymentOrder.paymentOrderId.equals(accountKey);
  }
}
