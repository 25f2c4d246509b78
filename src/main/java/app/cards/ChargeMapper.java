/*
 * Maps one input to a request or list result depending on kind. Add-account info becomes a request
 * body built by the owner from its account id and public key plus the stored BaseCardInfo, while a
 * PaymentCard is expanded through the owner's executor service.
 */
package app.cards;

import animation.ItemSpacingDecoration;
import app.callback2.ConnectionManager2;
import app.factory.MultiScreenProvider;
import app.grpc.ToolbarRightButton;
import app.messages.ApiPayGateAddPaymentAccountInfo;
import app.payment4.PaymentCard;
import app.reactive.functions.Function3;

import java.util.List;

public final class ChargeMapper implements Function3 {

  public final int kind;
  public final ComponentContainer owner;
  public final BaseCardInfo mapper;

  public ChargeMapper(ComponentContainer owner, BaseCardInfo mapper, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.mapper = mapper;
  }

  @Override public final Object apply(Object object) {
    ApiPayGateAddPaymentAccountInfo info;
    final ComponentContainer owner_a;
    switch (this.kind) {
      // Kinds 0 and 1 run identical code.
      case 0:
        info = (ApiPayGateAddPaymentAccountInfo) object;
        owner_a = this.owner;
        owner_a.getClass();
        return owner_a.buildRequestBody(info.accountId, info.publicKey,
            mapper);
      case 1:
        info = (ApiPayGateAddPaymentAccountInfo) object;
        owner_a = this.owner;
        owner_a.getClass();
        return owner_a.buildRequestBody(info.accountId, info.publicKey,
            mapper);
      default:
        // The card's value supplies the list, which is passed to mapAll together with a
        // MultiScreenProvider built from the owner, card and mapper, and the card itself.
        ToolbarRightButton card = (PaymentCard) object;
        owner_a = this.owner;
        return ((ItemSpacingDecoration) owner_a.executorService).mapAll(
            (List) ((ConnectionManager2) card.value).scheduler,
            new MultiScreenProvider(owner_a, card, mapper, 5), card);
    }
  }
}
