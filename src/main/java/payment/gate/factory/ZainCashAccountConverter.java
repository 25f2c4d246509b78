/*
 * Wraps only the shared account details in a Wrapper. The response is cast to
 * ZainCashAccountResponseData, so a payload of another type throws, but its fields are ignored.
 */
package payment.gate.factory;

import app.callback2.ConnectionManager2;

import app.grpc.BaseHolder;

import notification.wrap.Wrapper;

import app.payment6.MessageRegistry;
import app.payment6.PaymentAccountResponse;
import app.payment6.ZainCashAccountResponseData;

public final class ZainCashAccountConverter extends PayGateConverter {
    @Override
    public final BaseHolder create(final ConnectionManager2 callback, final PaymentAccountResponse responseData) {
        final ZainCashAccountResponseData response = (ZainCashAccountResponseData) responseData;
        return new Wrapper(callback);
    }

    public ZainCashAccountConverter(final MessageRegistry registry) {
        super(registry);
    }
}
