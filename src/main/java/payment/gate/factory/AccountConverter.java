/*
 * Casts the decoded account response to AccountResponseData and wraps the shared account details
 * with its phone number in a TokenRequest; a null response gives a null number.
 */
package payment.gate.factory;

import app.callback2.ConnectionManager2;

import app.grpc.BaseHolder;

import payment.model.TokenRequest;

import app.payment6.AccountResponseData;
import app.payment6.MessageRegistry;
import app.payment6.PaymentAccountResponse;

public final class AccountConverter extends PayGateConverter {
    @Override
    public final BaseHolder create(final ConnectionManager2 callback, final PaymentAccountResponse responseData) {
        final AccountResponseData response = (AccountResponseData) responseData;
        return new TokenRequest(callback, response != null ? response.phoneNumber : null);
    }

    public AccountConverter(final MessageRegistry registry) {
        super(registry);
    }
}
