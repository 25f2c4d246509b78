/*
 * Casts the decoded response to ApplePayAccountResponse and builds an ItemListState from the
 * shared account details plus its chargeable and authorizable network lists; a null response
 * leaves both lists null.
 */
package payment.gate.factory;

import app.callback2.ConnectionManager2;

import app.grpc.BaseHolder;

import app.list.ItemListState;

import app.payment6.ApplePayAccountResponse;
import app.payment6.MessageRegistry;
import app.payment6.PaymentAccountResponse;

public final class ApplePayAccountConverter extends PayGateConverter {
    @Override
    public final BaseHolder create(final ConnectionManager2 callback, final PaymentAccountResponse responseData) {
        final ApplePayAccountResponse response = (ApplePayAccountResponse) responseData;
        return new ItemListState(callback, response != null ? response.chargeableNetworks : null, response != null ? response.authorizableNetworks : null);
    }

    public ApplePayAccountConverter(final MessageRegistry registry) {
        super(registry);
    }
}
