package converters;

import app.messages.ApiPaymentAccount;

/**
 * Turns a payment account the server sent into what PaymentAccountsPresenter's cacheSubject emits:
 * PaymentAccountEventConsumer calls it for accounts of PaymentMethodType ordinal 8.
 */
public interface AlfaPayConverter {
    Object convert(ApiPaymentAccount account);
}
