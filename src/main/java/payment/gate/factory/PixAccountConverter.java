/*
 * Casts the decoded response to PixAccountResponseData and builds an IDealAccountInfo from the
 * shared account details plus dni, dniType, full name, email and phone number. A null response
 * passes null for all five of these values.
 */
package payment.gate.factory;

import app.callback2.ConnectionManager2;

import app.grpc.BaseHolder;

import app.ideal.account.IDealAccountInfo;

import app.payment6.MessageRegistry;
import app.payment6.PaymentAccountResponse;
import app.payment6.PixAccountResponseData;

public final class PixAccountConverter extends PayGateConverter {
    @Override
    public final BaseHolder create(final ConnectionManager2 callback, final PaymentAccountResponse responseData) {
        final PixAccountResponseData response = (PixAccountResponseData) responseData;
        return new IDealAccountInfo(callback, response != null ? response.dni : null, response != null ? response.dniType : null, response != null ? response.fullName : null, response != null ? response.email : null, response != null ? response.phoneNumber : null);
    }

    public PixAccountConverter(final MessageRegistry registry) {
        super(registry);
    }
}
