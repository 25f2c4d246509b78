/*
 * Casts the decoded response to IDealAccountResponseData and builds a LabeledRequest from the
 * shared account details plus its full name and email; a null response passes null for both
 * values.
 */
package payment.gate.factory;

import app.callback2.ConnectionManager2;

import app.grpc.BaseHolder;

import app.model3.LabeledRequest;

import app.payment6.IDealAccountResponseData;
import app.payment6.MessageRegistry;
import app.payment6.PaymentAccountResponse;

public final class IDealAccountConverter extends PayGateConverter {
    @Override
    public final BaseHolder create(final ConnectionManager2 callback, final PaymentAccountResponse responseData) {
        final IDealAccountResponseData response = (IDealAccountResponseData) responseData;
        return new LabeledRequest(callback, response != null ? response.fullName : null, response != null ? response.email : null);
    }

    public IDealAccountConverter(final MessageRegistry registry) {
        super(registry);
    }
}
