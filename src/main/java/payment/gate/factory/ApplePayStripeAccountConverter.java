/*
 * Builds an ItemListState from the shared account details with both network lists null. The
 * response is still cast to ApplePayStripeAccountResponseData, so only its type matters.
 */
package payment.gate.factory;

import app.callback2.ConnectionManager2;

import app.grpc.BaseHolder;

import app.list.ItemListState;

import app.payment6.ApplePayStripeAccountResponseData;
import app.payment6.MessageRegistry;
import app.payment6.PaymentAccountResponse;

public final class ApplePayStripeAccountConverter extends PayGateConverter {
    @Override
    public final BaseHolder create(final ConnectionManager2 callback, final PaymentAccountResponse responseData) {
        final ApplePayStripeAccountResponseData response = (ApplePayStripeAccountResponseData) responseData;
        return new ItemListState(callback, null, null);
    }

    public ApplePayStripeAccountConverter(final MessageRegistry registry) {
        super(registry);
    }
}
