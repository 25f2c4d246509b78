/*
 * Sends a wallet top-up request for one order and one amount, and returns the mapped reply as a
 * reactive value. The integer kind fixed at construction picks one of eight branches; each branch
 * casts the argument to its own type, reads the client identifier from that argument's value, and
 * serializes a different payment-request payload into the request. Two branches first obtain a
 * token from the mapper provider and put it into the payload; one fills a language from the tunnel
 * settings. Every branch sends through the repository hub's bus client and wraps the reply in a
 * MaybeMap with a branch-specific ResponseMapper.
 */
package app.cards;

import app.messages.ApiMoney;
import app.messages.PaymentMethod3;
import app.messages.WalletTopUpRequest;

import app.address.CollectionLoader;

import analytics.tracker.AnalyticsRegistry;

import app.core9.RepositoryHub;
import app.core9.ResponseMapper;

import app.support2.AbstractApiClientFactory;

import app.events3.RxFactory;

import app.maybe.MaybeSource;

import app.operators.MaybeMap;

import functions.Function3;

import app.callback2.ConnectionManager2;

import app.mapper.MapperProvider;

import app.core2.CollectionUtils;

import app.transfer.TransferResult;

import app.tunnel.TunnelSettingsProvider;

import app.wrap.ObjectWrapper;

import app.payment6.DanaWalletPaymentRequest;
import app.payment6.EntityId;
import app.payment6.ZaltevexPaymentRequestData;
import app.payment6.GoPayPaymentRequestData;
import app.payment6.IDealPaymentRequestData;
import app.payment6.LabeledPaymentRequestData;
import app.payment6.Money;
import app.payment6.OrangeMoneyPaymentRequestData;
import app.payment6.PixPaymentRequestData;
import app.payment6.ZainCashPaymentRequestData;

import app.ideal.account.IDealAccountInfo;

import app.zaltevex.payment.ZaltevexAccountParams;

import app.gopay.GoPayAccount;

import app.route4.RouteRequest;

import app.model3.LabeledRequest;

import payment.model.TokenRequest;

import notification.wrap.Wrapper;

import java.io.IOException;

/**
 * One instance serves one order, amount and kind; apply can be called repeatedly and reads only
 * these final fields.
 */
public final class WalletPaymentFunction implements Function3 {
    /**
     * Values 0 to 6 select a branch in apply; any other value, including negatives, falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Supplies the mapper provider, the context holding the repository hub, and the tunnel
     * settings.
     */
    public final AnalyticsRegistry dependencies;
    public final EntityId order;
    public final Money paymentParams;

    public WalletPaymentFunction(AnalyticsRegistry dependencies, EntityId order, Money paymentParams, int kind) {
        this.kind = kind;
        this.dependencies = dependencies;
        this.order = order;
        this.paymentParams = paymentParams;
    }

    /**
     * Throws ClassCastException if the argument is not the type the current kind expects, or if
     * its value is not a ConnectionManager2.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                ObjectWrapper holder = (ObjectWrapper) obj;
                EntityId order = this.order;
                Money paymentParams = this.paymentParams;
                // The token is requested for this order and amount under the Dana method constant,
                // before any request is built.
                TransferResult result = ((MapperProvider) dependencies.mapperProvider).map_for_types(order, PaymentMethod3.BY_DANA_E_WALLET, paymentParams);
                String transactionIdentifier = result.token;

                RepositoryHub hub = ((CollectionLoader) dependencies.context).hub;
                EntityId clientIdentifier = (EntityId) ((ConnectionManager2) holder.value).clientIdentifier;

                // The amount is converted once and shared by the request constructor.
                ApiMoney amount = AbstractApiClientFactory.fromAnalyticsModel(paymentParams);
                WalletTopUpRequest walletTopUpRequest = new WalletTopUpRequest(order, clientIdentifier, amount);
                // The request actually sent is this second instance built from the first; its
                // requestData is set below.
                WalletTopUpRequest request = new WalletTopUpRequest(walletTopUpRequest);

                DanaWalletPaymentRequest buildDanaWalletRequestData = new DanaWalletPaymentRequest();
                buildDanaWalletRequestData.token = transactionIdentifier;

                // A serialization failure is returned as an error Maybe rather than thrown, so
                // callers see every failure through the same stream.
                try {
                    request.requestData = CollectionUtils.serialize(buildDanaWalletRequestData);
                } catch (IOException e) {
                    return MaybeSource.error(e);
                }

                // The mapper's second argument differs per branch, so the same reply type is
                // mapped differently for each payment kind.
                MaybeSource maybe = hub.bus.client.request(request);
                ResponseMapper mapper = new ResponseMapper(hub, 1);
                // Every branch passes 1 as the MaybeMap's third argument.
                return RxFactory.wrap(new MaybeMap(maybe, mapper, 1));
            }
            case 1: {
                // Only the argument's value is read; the token request is not otherwise used here.
                TokenRequest holder = (TokenRequest) obj;
                CollectionLoader loader = (CollectionLoader) dependencies.context;
                EntityId clientIdentifier = (EntityId) ((ConnectionManager2) holder.value).clientIdentifier;
                RepositoryHub repositoryHub = loader.hub;
                EntityId orderIdentifier = order;
                Money paymentParams = this.paymentParams;
                ApiMoney amount = AbstractApiClientFactory.fromAnalyticsModel(paymentParams);
                WalletTopUpRequest operation = new WalletTopUpRequest(orderIdentifier, clientIdentifier, amount);
                try {
                    // The Pix payload is serialized with no fields set, so only the order, client
                    // and amount carry information.
                    operation.requestData = CollectionUtils.serialize(new PixPaymentRequestData());
                } catch (IOException e) {
                    return MaybeSource.error(e);
                }

                MaybeSource maybe = repositoryHub.bus.client.request(operation);
                ResponseMapper mapper = new ResponseMapper(repositoryHub, 8);
                return RxFactory.wrap(new MaybeMap(maybe, mapper, 1));
            }

            case 2: {
                IDealAccountInfo account = (IDealAccountInfo) obj;
                CollectionLoader loader = (CollectionLoader) dependencies.context;
                EntityId clientIdentifier = (EntityId) ((ConnectionManager2) (account.value)).clientIdentifier;
                RepositoryHub repositoryHub = loader.hub;
                EntityId orderIdentifier = order;
                Money paymentParams = this.paymentParams;
                ApiMoney amount = AbstractApiClientFactory.fromAnalyticsModel(paymentParams);
                WalletTopUpRequest operation = new WalletTopUpRequest(orderIdentifier, clientIdentifier, amount);
                // As with Pix, the iDEAL payload is sent empty.
                IDealPaymentRequestData requestData = new IDealPaymentRequestData();
                try {
                    operation.requestData = CollectionUtils.serialize(requestData);
                } catch (IOException e) {
                    return MaybeSource.error(e);
                }

                MaybeSource maybe = repositoryHub.bus.client.request(operation);
                ResponseMapper mapper = new ResponseMapper(repositoryHub, 3);
                return RxFactory.wrap(new MaybeMap(maybe, mapper, 1));
            }
            case 3: {
                GoPayAccount holder = (GoPayAccount) obj;
                EntityId order = this.order;
                Money paymentParams = this.paymentParams;
                // Same token lookup as the Dana branch, but under the GoPay method constant.
                TransferResult result = ((MapperProvider) dependencies.mapperProvider).map_for_types(order, PaymentMethod3.BY_GOPAY, paymentParams);
                String transactionIdentifier = result.token;

                RepositoryHub hub = ((CollectionLoader) dependencies.context).hub;
                EntityId clientIdentifier = (EntityId) ((ConnectionManager2) holder.value).clientIdentifier;

                ApiMoney amount = AbstractApiClientFactory.fromAnalyticsModel(paymentParams);
                WalletTopUpRequest walletTopUpRequest = new WalletTopUpRequest(order, clientIdentifier, amount);
                // As in the Dana branch, a second request is built from the first, and only that
                // second one is sent.
                WalletTopUpRequest request = new WalletTopUpRequest(walletTopUpRequest);
                GoPayPaymentRequestData goPayData = new GoPayPaymentRequestData();
                // The token is placed in the payload before serialization, so a token obtained
                // after this line would not reach the request.
                goPayData.token = transactionIdentifier;

                try {
                    request.requestData = CollectionUtils.serialize(goPayData);
                } catch (IOException e) {
                    return MaybeSource.error(e);
                }

                MaybeSource maybe = hub.bus.client.request(request);
                ResponseMapper mapper = new ResponseMapper(hub, 5);
                return RxFactory.wrap(new MaybeMap(maybe, mapper, 1));
            }
            case 4: {
                // The argument here is ZaltevexAccountParams, but the payload below is
                // OrangeMoneyPaymentRequestData. Only the argument's value field, holding the
                // client id, is read.
                ZaltevexAccountParams holder = (ZaltevexAccountParams) obj;
                CollectionLoader loader = (CollectionLoader) dependencies.context;
                EntityId clientIdentifier = (EntityId) ((ConnectionManager2) holder.value).clientIdentifier;
                RepositoryHub repositoryHub = loader.hub;
                EntityId orderIdentifier = order;
                Money paymentParams = this.paymentParams;
                ApiMoney amount = AbstractApiClientFactory.fromAnalyticsModel(paymentParams);
                WalletTopUpRequest operation = new WalletTopUpRequest(orderIdentifier, clientIdentifier, amount);
                try {
                    operation.requestData = CollectionUtils.serialize(new OrangeMoneyPaymentRequestData());
                } catch (IOException e) {
                    return MaybeSource.error(e);
                }

                MaybeSource maybe = repositoryHub.bus.client.request(operation);
                // Selector 0 here, unlike the other branches.
                ResponseMapper mapper = new ResponseMapper(repositoryHub, 0);
                return RxFactory.wrap(new MaybeMap(maybe, mapper, 1));
            }
            case 5: {
                Wrapper holder = (Wrapper) obj;
                CollectionLoader loader = (CollectionLoader) dependencies.context;
                EntityId clientIdentifier = (EntityId) ((ConnectionManager2) holder.value).clientIdentifier;
                RepositoryHub repositoryHub = loader.hub;
                EntityId orderIdentifier = order;
                Money paymentParams = this.paymentParams;
                ApiMoney amount = AbstractApiClientFactory.fromAnalyticsModel(paymentParams);
                WalletTopUpRequest operation = new WalletTopUpRequest(orderIdentifier, clientIdentifier, amount);
                try {
                    // The ZainCash payload is serialized without setting any field.
                    operation.requestData = CollectionUtils.serialize(new ZainCashPaymentRequestData());
                } catch (IOException e) {
                    return MaybeSource.error(e);
                }

                MaybeSource maybe = repositoryHub.bus.client.request(operation);
                ResponseMapper mapper = new ResponseMapper(repositoryHub, 4);
                return RxFactory.wrap(new MaybeMap(maybe, mapper, 1));
            }
            case 6: {
                // The argument here is a RouteRequest, but the payload is the Zaltevex one. The
                // language is the only field filled from elsewhere.
                RouteRequest holder = (RouteRequest) obj;
                CollectionLoader loader = (CollectionLoader) dependencies.context;
                EntityId clientIdentifier = (EntityId) ((ConnectionManager2) holder.value).clientIdentifier;
                TunnelSettingsProvider tunnelSetup = (TunnelSettingsProvider) dependencies.tunnelSettings;
                // The language is read each time apply runs, so a settings change between calls is
                // picked up.
                String language = tunnelSetup.getSettings().getLanguage();
                RepositoryHub repositoryHub = loader.hub;
                EntityId orderIdentifier = order;
                Money paymentParams = this.paymentParams;
                ApiMoney amount = AbstractApiClientFactory.fromAnalyticsModel(paymentParams);
                WalletTopUpRequest operation = new WalletTopUpRequest(orderIdentifier, clientIdentifier, amount);
                try {
                    ZaltevexPaymentRequestData requestData = new ZaltevexPaymentRequestData();
                    // Set inside the try so that a serialization failure after it still ends in
                    // the error Maybe.
                    requestData.language = language;
                    operation.requestData = CollectionUtils.serialize(requestData);
                } catch (IOException e) {
                    return MaybeSource.error(e);
                }

                MaybeSource maybe = repositoryHub.bus.client.request(operation);
                ResponseMapper mapper = new ResponseMapper(repositoryHub, 7);
                return RxFactory.wrap(new MaybeMap(maybe, mapper, 1));
            }
            default: {
                // Reached for any kind outside 0 to 6, with a LabeledRequest argument.
                LabeledRequest holder = (LabeledRequest) obj;
                CollectionLoader loader = (CollectionLoader) dependencies.context;
                EntityId clientIdentifier = (EntityId) ((ConnectionManager2) holder.value).clientIdentifier;
                RepositoryHub repositoryHub = loader.hub;
                EntityId orderIdentifier = order;
                Money paymentParams = this.paymentParams;
                ApiMoney amount = AbstractApiClientFactory.fromAnalyticsModel(paymentParams);
                WalletTopUpRequest operation = new WalletTopUpRequest(orderIdentifier, clientIdentifier, amount);
                try {
                    // An empty labeled payload is sent, and its reply goes through selector 6.
                    operation.requestData = CollectionUtils.serialize(new LabeledPaymentRequestData());
                } catch (IOException e) {
                    return MaybeSource.error(e);
                }

                MaybeSource maybe = repositoryHub.bus.client.request(operation);
                ResponseMapper mapper = new ResponseMapper(repositoryHub, 6);
                return RxFactory.wrap(new MaybeMap(maybe, mapper, 1));
            }
        }
    }
}
