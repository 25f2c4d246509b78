package converters;

import app.messages.ApiPaymentAccount;

/**
 * Turns a payment account the server sent into what PaymentAccountsPresenter's topUpSubject emits:
 * PaymentAccountEventConsumer calls it for accounts of PaymentMethodType ordinal 1.
 */
public interface EaseyPayConverter {
    Object convert(ApiPaymentAccount account);
}
