package converters;

import app.messages.ApiPaymentAccount;

/**
 * Turns a payment account the server sent into what PaymentAccountsPresenter's accountsSubject emits:
 * PaymentAccountEventConsumer calls it for accounts of PaymentMethodType ordinal 0.
 */
public interface CreditCardConverter {
    Object convert(ApiPaymentAccount account);
}
