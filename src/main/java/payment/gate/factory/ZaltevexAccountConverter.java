/*
 * Casts the decoded response to ZaltevexAccountResponseData and builds a RouteRequest from the
 * shared account details plus the customer email and mobile number; a null response passes null
 * for both.
 */
package payment.gate.factory;

import app.callback2.ConnectionManager2;

import app.grpc.BaseHolder;

import app.route4.RouteRequest;

import app.payment6.ZaltevexAccountResponseData;
import app.payment6.MessageRegistry;
import app.payment6.PaymentAccountResponse;

public final class ZaltevexAccountConverter extends PayGateConverter {
    @Override
    public final BaseHolder create(final ConnectionManager2 callback, final PaymentAccountResponse responseData) {
        final ZaltevexAccountResponseData response = (ZaltevexAccountResponseData) responseData;
        return new RouteRequest(callback, response != null ? response.customerEmail : null, response != null ? response.customerMobile : null);
    }

    public ZaltevexAccountConverter(final MessageRegistry registry) {
        super(registry);
    }
}
