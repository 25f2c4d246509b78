package converters;

import app.messages.ApiPaymentAccount;

/**
 * Turns a payment account the server sent into what PaymentAccountsPresenter's routeSubject emits:
 * PaymentAccountEventConsumer calls it for accounts of PaymentMethodType ordinal 4.
 */
public interface CreditCardThConverter {
    Object convert(ApiPaymentAccount account);
}
