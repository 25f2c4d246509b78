/*
 * Casts the decoded response to MpesaAccountResponse and builds ZaltevexAccountParams from the
 * shared account details plus first name, last name, email and phone number. A null response
 * passes null for all four.
 */
package payment.gate.factory;

import app.callback2.ConnectionManager2;

import app.zaltevex.payment.ZaltevexAccountParams;

import app.grpc.BaseHolder;

import app.payment6.MessageRegistry;
import app.payment6.MpesaAccountResponse;
import app.payment6.PaymentAccountResponse;

public final class MpesaAccountConverter extends PayGateConverter {
    @Override
    public final BaseHolder create(final ConnectionManager2 callback, final PaymentAccountResponse responseData) {
        final MpesaAccountResponse response = (MpesaAccountResponse) responseData;
        return new ZaltevexAccountParams(callback, response != null ? response.firstName : null, response != null ? response.lastName : null, response != null ? response.email : null, response != null ? response.phoneNumber : null);
    }

    public MpesaAccountConverter(final MessageRegistry registry) {
        super(registry);
    }
}
