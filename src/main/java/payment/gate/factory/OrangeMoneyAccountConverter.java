/*
 * Casts the decoded response to OrangeMoneyAccountResponseData and builds ZaltevexAccountParams
 * from the shared account details plus first name, last name, email and phone number. When the
 * response is null, all four of those values are passed as null.
 */
package payment.gate.factory;

import app.callback2.ConnectionManager2;

import app.zaltevex.payment.ZaltevexAccountParams;

import app.grpc.BaseHolder;

import app.payment6.MessageRegistry;
import app.payment6.OrangeMoneyAccountResponseData;
import app.payment6.PaymentAccountResponse;

public final class OrangeMoneyAccountConverter extends PayGateConverter {
    @Override
    public final BaseHolder create(final ConnectionManager2 callback, final PaymentAccountResponse responseData) {
        final OrangeMoneyAccountResponseData response = (OrangeMoneyAccountResponseData) responseData;
        return new ZaltevexAccountParams(callback, response != null ? response.firstName : null, response != null ? response.lastName : null, response != null ? response.email : null, response != null ? response.phoneNumber : null);
    }

    public OrangeMoneyAccountConverter(final MessageRegistry registry) {
        super(registry);
    }
}
