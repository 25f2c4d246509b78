package converters;

import app.messages.ApiPaymentAccount;

/**
 * Turns a payment account the server sent into what PaymentAccountsPresenter's authorizationSubject emits:
 * PaymentAccountEventConsumer calls it for accounts of PaymentMethodType ordinal 9.
 */
public interface BPosConverter {
    Object convert(ApiPaymentAccount account);
}
