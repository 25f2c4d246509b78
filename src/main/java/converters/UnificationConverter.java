package converters;

import app.messages.ApiPaymentAccount;

/**
 * Turns a payment account the server sent into what PaymentAccountsPresenter's resultSubject emits:
 * PaymentAccountEventConsumer calls it for accounts of PaymentMethodType ordinal 12.
 */
public interface UnificationConverter {
    Object convert(ApiPaymentAccount account);
}
