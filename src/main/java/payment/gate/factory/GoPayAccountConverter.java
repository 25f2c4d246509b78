/*
 * Wraps only the shared account details in an ObjectWrapper. The response is cast to
 * GoPayAccountResponseData, so a wrong payload type throws, but none of its fields are used.
 */
package payment.gate.factory;

import app.callback2.ConnectionManager2;

import app.grpc.BaseHolder;

import app.wrap.ObjectWrapper;

import app.payment6.GoPayAccountResponseData;
import app.payment6.MessageRegistry;
import app.payment6.PaymentAccountResponse;

public final class GoPayAccountConverter extends PayGateConverter {
    @Override
    public final BaseHolder create(final ConnectionManager2 callback, final PaymentAccountResponse responseData) {
        final GoPayAccountResponseData response = (GoPayAccountResponseData) responseData;
        return new ObjectWrapper(callback);
    }

    public GoPayAccountConverter(final MessageRegistry registry) {
        super(registry);
    }
}
