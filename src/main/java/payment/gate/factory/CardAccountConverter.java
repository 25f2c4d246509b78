/*
 * Casts the decoded response to CardAccountResponseData and builds a PaymentCard from the shared
 * account details, the card 3DS URL and the encrypted 3DS page body; a null response gives null
 * for both.
 */
package payment.gate.factory;

import app.callback2.ConnectionManager2;

import app.grpc.BaseHolder;

import app.payment4.PaymentCard;

import app.payment6.CardAccountResponseData;
import app.payment6.MessageRegistry;
import app.payment6.PaymentAccountResponse;

public final class CardAccountConverter extends PayGateConverter {
    @Override
    public final BaseHolder create(final ConnectionManager2 callback, final PaymentAccountResponse responseData) {
        final CardAccountResponseData response = (CardAccountResponseData) responseData;
        return new PaymentCard(callback, response != null ? response.card3dsUrl : null, response != null ? response.encrypted3dsPageBody : null);
    }

    public CardAccountConverter(final MessageRegistry registry) {
        super(registry);
    }
}
