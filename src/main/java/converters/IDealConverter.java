package converters;

import app.messages.ApiPaymentAccount;

/**
 * Turns a payment account the server sent into what PaymentAccountsPresenter's paymentSubject emits:
 * PaymentAccountEventConsumer calls it for accounts of PaymentMethodType ordinal 2.
 */
public interface IDealConverter {
    Object convert(ApiPaymentAccount account);
}
