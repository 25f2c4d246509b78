/*
 * Converts an ApiWalletTopUpResponse into a payment object, with kind choosing both the
 * RepositoryHub repository and the result type. Most kinds share one pattern. They take the
 * response's paymentOrder and wrap it in a PaymentOrderInfo inside a kind-specific object. The
 * repository then parses the order's responseData, the result is cast to the expected data class,
 * and one link field is copied onto that object. Kinds 3 and 7 instead hand the paymentOrder
 * straight to createNode. The hub's repositories must be set, as RepositoryHubFactory.get does,
 * before apply_2 runs.
 */
package app.core9;

import app.form2.FormModel;
import app.danawallet.LabeledWrapper;
import app.gopay.LinkWrapper;
import app.grpc.BaseHolder;
import app.model3.TextResult;

import app.messages.ApiWalletTopUpResponse;
import app.messages.ApiPaymentOrder;

import app.zaltevex.payment.ZaltevexPaymentRequest;
import app.orders.PaymentOrderInfo;

import app.payment6.RahalPaymentResponseData;
import app.payment6.DanaWalletPaymentResponse;
import app.payment6.GoPayPaymentResponseData;
import app.payment6.ZainCashPaymentResponseData;
import app.payment6.IDealPaymentResponseData;
import app.payment6.OrangeMoneyPaymentResponseData;
import app.payment6.CardPaymentResponseData;

import payment.model.TitledRecord;
import notification.wrap.LabelWrapper;

/** Turns a top-up response into the payment object of the repository selected by {@code kind}. */
public final class ResponseMapper implements h90.j_2 {
    public final int kind;
    public final RepositoryHub owner;

    public ResponseMapper(RepositoryHub repositoryHub, int kind) {
        this.kind = kind;
        this.owner = repositoryHub;
    }

    @Override
    public final Object apply_2(Object input) {
        // Kind to repository: 0 map, 1 fare, 2 user, 3 trip, 4 promo, 5 zone, 6 notification, 7
        // settings, and 8 or any other value, negatives included, profile.
        switch (this.kind) {
            case 0:
                RepositoryHub repositoryHub = this.owner;
                ApiWalletTopUpResponse apiWalletTopUpResponse = (ApiWalletTopUpResponse) input;
                BaseHolder baseHolder = repositoryHub.mapRepo;
                // A null paymentOrder is not checked, and reading its responseData below throws
                // NullPointerException.
                ApiPaymentOrder apiPaymentOrder = apiWalletTopUpResponse.paymentOrder;
                // getClass() dereferences the repository, so an unset mapRepo throws
                // NullPointerException before the request is built.
                baseHolder.getClass();
                ZaltevexPaymentRequest paymentRequest = new ZaltevexPaymentRequest(new PaymentOrderInfo(apiPaymentOrder));
                // parseResponse's result must be of the cast type or the call fails with
                // ClassCastException; for kind 0 the paymentLink becomes the request's reference.
                paymentRequest.reference = ((OrangeMoneyPaymentResponseData) baseHolder.parseResponse(apiPaymentOrder.responseData)).paymentLink;
                return paymentRequest;
            case 1:
                RepositoryHub repositoryHub2 = this.owner;
                ApiWalletTopUpResponse apiWalletTopUpResponse2 = (ApiWalletTopUpResponse) input;
                BaseHolder baseHolder2 = repositoryHub2.fareRepo;
                ApiPaymentOrder apiPaymentOrder2 = apiWalletTopUpResponse2.paymentOrder;
                // Each branch checks its own repository the same way; for example, kind 1 with
                // fareRepo unset throws at this line.
                baseHolder2.getClass();
                LabeledWrapper labeledWrapper = new LabeledWrapper(new PaymentOrderInfo(apiPaymentOrder2));
                labeledWrapper.label = ((DanaWalletPaymentResponse) baseHolder2.parseResponse(apiPaymentOrder2.responseData)).paymentLink;
                return labeledWrapper;
            case 2:
                RepositoryHub repositoryHub3 = this.owner;
                ApiWalletTopUpResponse apiWalletTopUpResponse3 = (ApiWalletTopUpResponse) input;
                BaseHolder baseHolder3 = repositoryHub3.userRepo;
                ApiPaymentOrder apiPaymentOrder3 = apiWalletTopUpResponse3.paymentOrder;
                baseHolder3.getClass();
                FormModel formModel = new FormModel(new PaymentOrderInfo(apiPaymentOrder3));
                // Unlike the other link kinds, kind 2 copies payment3dsUrl rather than
                // paymentLink.
                formModel.label = ((CardPaymentResponseData) baseHolder3.parseResponse(apiPaymentOrder3.responseData)).payment3dsUrl;
                return formModel;
            case 3:
                RepositoryHub repositoryHub4 = this.owner;
                // No parsing or wrapping here: the raw paymentOrder goes to tripRepo.createNode
                // and its result is returned as is.
                return repositoryHub4.tripRepo.createNode(((ApiWalletTopUpResponse) input).paymentOrder);
            case 4:
                RepositoryHub repositoryHub5 = this.owner;
                ApiWalletTopUpResponse apiWalletTopUpResponse4 = (ApiWalletTopUpResponse) input;
                BaseHolder baseHolder4 = repositoryHub5.promoRepo;
                ApiPaymentOrder apiPaymentOrder4 = apiWalletTopUpResponse4.paymentOrder;
                baseHolder4.getClass();
                LabelWrapper labelWrapper = new LabelWrapper(new PaymentOrderInfo(apiPaymentOrder4));
                labelWrapper.label = ((ZainCashPaymentResponseData) baseHolder4.parseResponse(apiPaymentOrder4.responseData)).paymentLink;
                return labelWrapper;
            case 5:
                RepositoryHub repositoryHub6 = this.owner;
                ApiWalletTopUpResponse apiWalletTopUpResponse5 = (ApiWalletTopUpResponse) input;
                BaseHolder baseHolder5 = repositoryHub6.zoneRepo;
                ApiPaymentOrder apiPaymentOrder5 = apiWalletTopUpResponse5.paymentOrder;
                baseHolder5.getClass();
                LinkWrapper linkWrapper = new LinkWrapper(new PaymentOrderInfo(apiPaymentOrder5));
                linkWrapper.label = ((GoPayPaymentResponseData) baseHolder5.parseResponse(apiPaymentOrder5.responseData)).paymentLink;
                return linkWrapper;
            case 6:
                RepositoryHub repositoryHub7 = this.owner;
                ApiWalletTopUpResponse apiWalletTopUpResponse6 = (ApiWalletTopUpResponse) input;
                BaseHolder baseHolder6 = repositoryHub7.notificationRepo;
                ApiPaymentOrder apiPaymentOrder6 = apiWalletTopUpResponse6.paymentOrder;
                baseHolder6.getClass();
                TextResult textResult = new TextResult(new PaymentOrderInfo(apiPaymentOrder6));
                textResult.text = ((IDealPaymentResponseData) baseHolder6.parseResponse(apiPaymentOrder6.responseData)).paymentLink;
                return textResult;
            case 7:
                RepositoryHub repositoryHub8 = this.owner;
                // Kind 7 mirrors kind 3, with settingsRepo building the node.
                return repositoryHub8.settingsRepo.createNode(((ApiWalletTopUpResponse) input).paymentOrder);
            default:
                // Example: kind 9 lands here and uses profileRepo, the same as kind 8.
                RepositoryHub repositoryHub9 = this.owner;
                ApiWalletTopUpResponse apiWalletTopUpResponse7 = (ApiWalletTopUpResponse) input;
                BaseHolder baseHolder7 = repositoryHub9.profileRepo;
                ApiPaymentOrder apiPaymentOrder7 = apiWalletTopUpResponse7.paymentOrder;
                baseHolder7.getClass();
                // The target field differs by result type: reference for kind 0, label for kinds
                // 1, 2, 4 and 5, text for kind 6 and title here.
                TitledRecord titledRecord = new TitledRecord(new PaymentOrderInfo(apiPaymentOrder7));
                titledRecord.title = ((RahalPaymentResponseData) baseHolder7.parseResponse(apiPaymentOrder7.responseData)).paymentLink;
                return titledRecord;
        }
    }
}
