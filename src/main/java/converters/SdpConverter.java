package converters;

import app.messages.ApiPaymentAccount;

/**
 * Turns a payment account the server sent into what PaymentAccountsPresenter's errorSubject emits:
 * PaymentAccountEventConsumer calls it for accounts of PaymentMethodType ordinal 10.
 */
public interface SdpConverter {
    Object convert(ApiPaymentAccount account);
}
