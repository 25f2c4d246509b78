/*
 * Callback object whose behaviour is picked by an integer kind and which works on a shared
 * ComponentContainer. As a consumer it either checks an incoming add-account info request, warning
 * when its gateway is not PAY_GATE, or stores received PaymentMethodFlags on the owner for later
 * steps such as DeleteAccountFunction. As a function it turns an optional account id into a Maybe
 * result. A present id sends a delete-account message through the payments presenter's event bus
 * and maps the reply, while an absent id goes straight to ResultCode.OK. Every apply kind runs the
 * same code.
 */
package app.cards;

import app.accounts.PaymentAccountsSource;
import app.core9.PaymentAccountsPresenter;
import app.events3.RxFactory;
import logging.Logger2;
import app.messages.AddPaymentAccountInfoRequest;
import app.messages.ApiDeletePaymentAccountMessage;
import app.messages.PaymentProvider;
import app.messages.ResultCode;
import app.network.InterceptorChain;
import app.payment6.EntityId;
import app.reactive.MaybeSource;
import app.reactive.functions.Consumer2;
import app.reactive.functions.Function3;
import app.reactive.operators.MapSource;
import checkout.PaymentMethodFlags;
import passenger.creditcard.CardStepFunctions;

import java.util.Optional;

public final class CardInfoHandler implements Consumer2, Function3 {

  /**
   * Selects the branch in accept and apply. accept only separates 0 from everything else, while
   * apply has cases 2 to 5 plus a default that all do identical work.
   */
  public final int kind;
  /**
   * Shared container: accept writes its parentContainer, and apply reads its scheduler to reach
   * the payments presenter.
   */
  public final ComponentContainer owner;

  public CardInfoHandler(ComponentContainer owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override public void accept(Object object) {
    AddPaymentAccountInfoRequest info;
    ComponentContainer owner_a;
    switch (this.kind) {
      case 0:
        info = (AddPaymentAccountInfoRequest) object;
        owner_a = this.owner;
        // getClass on the owner throws NullPointerException right here if the container is null,
        // before any field is read.
        owner_a.getClass();
        // Requests for other gateways are only logged, with no exception thrown, so the caller's
        // stream keeps running.
        if (info.paymentGateway != PaymentProvider.PAY_GATE) {
          ((Logger2) owner_a.appContext).warn("Received unknown AddCardInfo: " + info);
        }
        break;
      // Any kind other than 0 expects PaymentMethodFlags and overwrites the owner's
      // parentContainer with it, which DeleteAccountFunction later reads by account key.
      default:
        owner.parentContainer = (PaymentMethodFlags) object;
        break;
    }
  }

  /**
   * Input must be an Optional of EntityId, or the cast fails. Every branch returns a MaybeSource
   * that emits either the mapped delete reply or ResultCode.OK.
   */
  @Override public final Object apply(Object object) {
    Optional<EntityId> flags = (Optional<EntityId>) object;
    ComponentContainer owner_a;
    MaybeSource result;
    switch (this.kind) {
      case 2:
        owner_a = this.owner;
        owner_a.getClass();
        if (flags.isPresent()) {
          // The presenter is reached through the owner's scheduler, cast to an InterceptorChain,
          // whose target is the PaymentAccountsSource implementation.
          InterceptorChain interceptorChain = (InterceptorChain) owner_a.scheduler;
          EntityId id = (EntityId) flags.get();
          PaymentAccountsPresenter presenter = (PaymentAccountsPresenter)
              (PaymentAccountsSource) interceptorChain.target;
          MaybeSource mapped;
          presenter.getClass();
          ApiDeletePaymentAccountMessage message = new ApiDeletePaymentAccountMessage();
          message.paymentAccountId = id;
          // The message carries only the account id; the client hands back the reply as a
          // MaybeSource, which is not subscribed here.
          MaybeSource response =
              presenter.eventBus.client.send(message);
          // The reply is mapped through a CardStepFunctions built with 18, and the mapping is
          // wrapped by RxFactory before being returned.
          CardStepFunctions stepMapper = new CardStepFunctions(18);
          response.getClass();
          mapped =
              RxFactory.wrap(new MapSource(response, stepMapper, 1));
          result = mapped;
        } else {
          MaybeSource okResult = MaybeSource.just(ResultCode.OK);
          result = okResult;
        }
        break;
      case 3:
        owner_a = this.owner;
        owner_a.getClass();
        if (flags.isPresent()) {
          InterceptorChain chain = (InterceptorChain) owner_a.scheduler;
          EntityId id = (EntityId) flags.get();
          PaymentAccountsPresenter presenter = (PaymentAccountsPresenter)
              (PaymentAccountsSource) chain.target;
          MaybeSource mapped;
          presenter.getClass();
          ApiDeletePaymentAccountMessage message = new ApiDeletePaymentAccountMessage();
          message.paymentAccountId = id;
          MaybeSource response =
              presenter.eventBus.client.send(message);
          CardStepFunctions stepMapper = new CardStepFunctions(18);
          response.getClass();
          mapped =
              RxFactory.wrap(new MapSource(response, stepMapper, 1));
          result = mapped;
        } else {
          MaybeSource okResult = MaybeSource.just(ResultCode.OK);
          result = okResult;
        }
        break;
      case 4:
        owner_a = this.owner;
        owner_a.getClass();
        if (flags.isPresent()) {
          InterceptorChain chain = (InterceptorChain) owner_a.scheduler;
          EntityId id = (EntityId) flags.get();
          PaymentAccountsPresenter presenter =
              (PaymentAccountsPresenter) (PaymentAccountsSource) chain.target;
          MaybeSource necessary;
          presenter.getClass();
          ApiDeletePaymentAccountMessage message = new ApiDeletePaymentAccountMessage();
          message.paymentAccountId = id;
          MaybeSource response =
              presenter.eventBus.client.send(message);
          CardStepFunctions stepMapper = new CardStepFunctions(18);
          response.getClass();
          necessary =
              RxFactory.wrap(new MapSource(response, stepMapper, 1));
          result = necessary;
        } else {
          MaybeSource okResult = MaybeSource.just(ResultCode.OK);
          result = okResult;
        }
        break;
      case 5:
        owner_a = this.owner;
        owner_a.getClass();
        if (flags.isPresent()) {
          InterceptorChain chain = (InterceptorChain) owner_a.scheduler;
          EntityId id = (EntityId) flags.get();
          PaymentAccountsPresenter presenter =
              (PaymentAccountsPresenter) (PaymentAccountsSource) chain.target;
          MaybeSource necessary;
          presenter.getClass();
          ApiDeletePaymentAccountMessage message = new ApiDeletePaymentAccountMessage();
          message.paymentAccountId = id;
          MaybeSource response =
              presenter.eventBus.client.send(message);
          CardStepFunctions stepMapper = new CardStepFunctions(18);
          response.getClass();
          necessary =
              RxFactory.wrap(new MapSource(response, stepMapper, 1));
          result = necessary;
        } else {
          MaybeSource okResult = MaybeSource.just(ResultCode.OK);
          result = okResult;
        }
        break;
      default:
        owner_a = this.owner;
        owner_a.getClass();
        if (flags.isPresent()) {
          InterceptorChain chain = (InterceptorChain) owner_a.scheduler;
          EntityId id = (EntityId) flags.get();
          PaymentAccountsPresenter presenter =
              (PaymentAccountsPresenter) (PaymentAccountsSource) chain.target;
          MaybeSource necessary;
          presenter.getClass();
          ApiDeletePaymentAccountMessage message = new ApiDeletePaymentAccountMessage();
          message.paymentAccountId = id;
          MaybeSource response =
              presenter.eventBus.client.send(message);
          CardStepFunctions stepMapper = new CardStepFunctions(18);
          response.getClass();
          necessary =
              RxFactory.wrap(new MapSource(response, stepMapper, 1));
          result = necessary;
        } else {
          MaybeSource okResult = MaybeSource.just(ResultCode.OK);
          result = okResult;
        }
        break;
    }
    return result;
  }
}
