package converters;

import app.messages.ApiPaymentAccount;

/**
 * Turns a payment account the server sent into what PaymentAccountsPresenter's refreshSubject emits:
 * PaymentAccountEventConsumer calls it for accounts of PaymentMethodType ordinal 7.
 */
public interface SvpConverter {
    Object convert(ApiPaymentAccount account);
}
