/*
 * Casts the decoded response to MtnAccountResponse and builds ZaltevexAccountParams from the
 * shared account details plus first name, last name, email and phone number. A null response gives
 * null for each of those four values.
 */
package payment.gate.factory;

import app.callback2.ConnectionManager2;

import app.zaltevex.payment.ZaltevexAccountParams;

import app.grpc.BaseHolder;

import app.payment6.MessageRegistry;
import app.payment6.MtnAccountResponse;
import app.payment6.PaymentAccountResponse;

public final class MtnAccountConverter extends PayGateConverter {
    @Override
    public final BaseHolder create(final ConnectionManager2 callback, final PaymentAccountResponse responseData) {
        final MtnAccountResponse response = (MtnAccountResponse) responseData;
        return new ZaltevexAccountParams(callback, response != null ? response.firstName : null, response != null ? response.lastName : null, response != null ? response.email : null, response != null ? response.phoneNumber : null);
    }

    public MtnAccountConverter(final MessageRegistry registry) {
        super(registry);
    }
}
