/*
 * Reacts to the result code of a previous account deletion by registering a new payment account.
 * On OK it reads the add-account info for its key from the PaymentMethodFlags held in the owner's
 * parentContainer. It then encrypts a secret key and two tokenized text fields with that info's
 * public key, serializes provider-specific request data and sends an add-account request through
 * the payments presenter's event bus. The reply passes through a CardStepFunctions mapper and then
 * an ActionAdapter wrapping one of the presenter's converters. Any other code, or a serialization
 * failure, yields an error Maybe and nothing is sent.
 */
package app.cards;

import app.accounts.PaymentAccountsSource;
import app.core2.CollectionUtils;
import app.core9.PaymentAccountsPresenter;
import app.crypto2.RsaEncryptor;
import app.events3.RxFactory;
import app.inject.DependencyProvider;
import app.messages.ApiAddPaymentAccountRequest;
import app.messages.ApiPayGateAddPaymentAccountInfo;
import app.messages.ResultCode;
import app.network.InterceptorChain;
import app.payment6.EntityId;
import app.payment6.ZaltevexAccountRequestData;
import app.payment6.IDealAccountRequestData;
import app.reactive.MaybeSource;
import app.reactive.functions.Function3;
import app.reactive.operators.MapSource;
import app.ui6.ActionAdapter;
import checkout.PaymentMethodFlags;
import passenger.creditcard.CardStepFunctions;
import payment.gate.factory.SsConverter;
import payment.gate.factory.VsConverter;

import java.io.IOException;

public final class DeleteAccountFunction implements Function3 {

  public final ComponentContainer owner;
  public final EntityId accountKey;
  /**
   * Plain text tokenized with the account's public key; kind 0 puts it in customerEmail, every
   * other kind in fullName.
   */
  public final String label;
  /**
   * 0 builds Zaltevex request data and maps with CardStepFunctions 12 and the ssConverter; every
   * other value builds iDEAL data and uses 15 and the vsConverter.
   */
  public final int kind;
  /**
   * Second tokenized text; kind 0 puts it in customerMobile, every other kind in email.
   */
  public final String secondaryLabel;

  public DeleteAccountFunction(ComponentContainer owner, EntityId accountKey, String label,
      String secondaryLabel, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.accountKey = accountKey;
    this.label = label;
    this.secondaryLabel = secondaryLabel;
  }

  @Override public final Object apply(Object object) {
    ResultCode code = (ResultCode) object;
    ComponentContainer owner_a;
    MaybeSource result;
    ApiAddPaymentAccountRequest request;
    String customerEmail;
    String customerMobile;
    MaybeSource necessary;
    PaymentAccountsPresenter presenter;
    MaybeSource response;
    ActionAdapter adapter;
    switch (this.kind) {
      case 0:
        owner_a = this.owner;
        if (code == ResultCode.OK) {
          // Requires parentContainer to already hold PaymentMethodFlags, which
          // CardInfoHandler.accept stores for kinds other than 0; before that the cast or the
          // field access fails.
          ApiPayGateAddPaymentAccountInfo info = (ApiPayGateAddPaymentAccountInfo)
              ((PaymentMethodFlags) owner_a.parentContainer).methodsById.get(accountKey);
          // The owner's base64 secret key is encrypted with the account's public key and sent as
          // the request's encryptionKey, alongside the two fields tokenized with the same key.
          String key =
              ((RsaEncryptor) (DependencyProvider) owner_a.dependencyProvider)
                  .encrypt(((RsaEncryptor) (DependencyProvider) owner_a.dependencyProvider)
                      .getSecretKeyBase64(), info.publicKey);
          InterceptorChain chain = (InterceptorChain) owner_a.scheduler;
          customerEmail = owner_a.tokenizeField(label, info.publicKey);
          customerMobile = owner_a.tokenizeField(secondaryLabel, info.publicKey);
          presenter =
              (PaymentAccountsPresenter) (PaymentAccountsSource) chain.target;
          presenter.getClass();
          request = new ApiAddPaymentAccountRequest(accountKey);
          request.encryptionKey = key;
          ZaltevexAccountRequestData zaltevexAccountRequestData = new ZaltevexAccountRequestData();
          zaltevexAccountRequestData.customerEmail = customerEmail;
          zaltevexAccountRequestData.customerMobile = customerMobile;
          // If serialization throws IOException, the error Maybe is returned at once, so no
          // request goes out.
          try {
            request.requestData = CollectionUtils.serialize(zaltevexAccountRequestData);
          } catch (IOException e) {
            result = MaybeSource.error(e);
            return result;
          }
          response =
              presenter.eventBus.client.send(request);
          CardStepFunctions stepMapper = new CardStepFunctions(12);
          response.getClass();
          // Two map stages run in order: CardStepFunctions on the raw reply, then the
          // ActionAdapter around the presenter's ssConverter on that result.
          necessary =
              RxFactory.wrap(new MapSource(response, stepMapper, 1));
          SsConverter ssConverter = presenter.ssConverter;
          ssConverter.getClass();
          adapter = new ActionAdapter(ssConverter, 19);
          necessary.getClass();
          result =
              RxFactory.wrap(new MapSource(necessary, adapter, 1));
        } else {
          // Any code other than OK becomes an error whose message embeds the code's string form.
          owner_a.getClass();
          result = MaybeSource.error(new Throwable(org.conscrypt.a_2.h(
              "Can't delete previous payment account with ", String.valueOf(code), " result")));
        }
        break;
      default:
        owner_a = this.owner;
        if (code == ResultCode.OK) {
          ApiPayGateAddPaymentAccountInfo info = (ApiPayGateAddPaymentAccountInfo)
              ((PaymentMethodFlags) owner_a.parentContainer).methodsById.get(accountKey);
          String key =
              ((RsaEncryptor) (DependencyProvider) owner_a.dependencyProvider)
                  .encrypt(((RsaEncryptor) (DependencyProvider) owner_a.dependencyProvider)
                      .getSecretKeyBase64(), info.publicKey);
          InterceptorChain chain = (InterceptorChain) owner_a.scheduler;
          customerEmail = owner_a.tokenizeField(label, info.publicKey);
          customerMobile = owner_a.tokenizeField(secondaryLabel, info.publicKey);
          presenter =
              (PaymentAccountsPresenter) (PaymentAccountsSource) chain.target;
          presenter.getClass();
          request = new ApiAddPaymentAccountRequest(accountKey);
          request.encryptionKey = key;
          IDealAccountRequestData iDealAccountRequestData =
              new IDealAccountRequestData();
          iDealAccountRequestData.fullName = customerEmail;
          iDealAccountRequestData.email = customerMobile;
          try {
            request.requestData = CollectionUtils.serialize(iDealAccountRequestData);
          } catch (IOException e) {
            result = MaybeSource.error(e);
            return result;
          }
          response =
              presenter.eventBus.client.send(request);
          // Same pipeline as kind 0, but with CardStepFunctions 15 and an adapter around the
          // vsConverter.
          CardStepFunctions stepMapper = new CardStepFunctions(15);
          response.getClass();
          necessary =
              RxFactory.wrap(new MapSource(response, stepMapper, 1));
          VsConverter vsConverter = presenter.vsConverter;
          vsConverter.getClass();
          adapter = new ActionAdapter(vsConverter, 22);
          necessary.getClass();
          result =
              RxFactory.wrap(new MapSource(necessary, adapter, 1));
        } else {
          owner_a.getClass();
          result = MaybeSource.error(new Throwable(org.conscrypt.a_2.h(
              "Can't delete previous payment account with ", String.valueOf(code), " result")));
        }
        break;
    }
    return result;
  }
}
