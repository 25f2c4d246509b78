package converters;

import app.messages.ApiPaymentAccount;

/**
 * Turns a payment account the server sent into what PaymentAccountsPresenter's fineSubject emits:
 * PaymentAccountEventConsumer calls it for accounts of PaymentMethodType ordinal 3.
 */
public interface CereBelFinesConverter {
    Object convert(ApiPaymentAccount account);
}
