/*
 * Updates a shared PaymentMethodInfo holder and returns it. accept stores the given id as the
 * merchant for any kind. apply with kind 0 records the merchant gateways and their merchant as
 * provider; other kinds only cast the input to Boolean and return the holder unchanged.
 */
package app.cards;

import app.payment.MerchantGateways;
import app.payment.PaymentMethodInfo;
import app.payment6.EntityId;
import app.reactive.functions.Consumer2;
import app.reactive.functions.Function3;

public final class SelectedAccountHandler implements Function3, Consumer2 {

  public final int kind;
  public final PaymentMethodInfo holder;

  public SelectedAccountHandler(PaymentMethodInfo holder, int kind) {
    this.kind = kind;
    this.holder = holder;
  }

  @Override public void accept(Object object) {
    EntityId id = (EntityId) object;
    holder.merchant = id;
  }

  @Override public Object apply(Object object) {
    PaymentMethodInfo info;
    MerchantGateways gateways;
    Boolean flag;
    switch (this.kind) {
      case 0:
        gateways = (MerchantGateways) object;
        info = holder;
        info.gateway = gateways;
        holder.provider = gateways.merchant;
        object = info;
        break;
      default:
        flag = (Boolean) object;
        object = holder;
        break;
    }
    return object;
  }
}
