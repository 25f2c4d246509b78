/*
 * Wraps only the shared account details in an ObjectWrapper. The response is cast to
 * DanaWalletAccountResponse, so a payload of another type throws, but none of its fields are read.
 */
package payment.gate.factory;

import app.callback2.ConnectionManager2;

import app.grpc.BaseHolder;

import wrapper.ObjectWrapper;

import app.payment6.DanaWalletAccountResponse;
import app.payment6.MessageRegistry;
import app.payment6.PaymentAccountResponse;

public final class DanaWalletAccountConverter extends PayGateConverter {
    @Override
    public final BaseHolder create(final ConnectionManager2 callback, final PaymentAccountResponse responseData) {
        final DanaWalletAccountResponse response = (DanaWalletAccountResponse) responseData;
        return new ObjectWrapper(callback);
    }

    public DanaWalletAccountConverter(final MessageRegistry registry) {
        super(registry);
    }
}
