package converters;

import app.messages.ApiPaymentAccount;

/**
 * Turns a payment account the server sent into what PaymentAccountsPresenter's routeSubject emits:
 * PaymentAccountEventConsumer calls it for accounts of PaymentMethodType ordinal 6.
 */
public interface CreditCardDConverter {
    Object convert(ApiPaymentAccount account);
}
