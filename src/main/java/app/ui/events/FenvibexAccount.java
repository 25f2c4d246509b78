package app.ui.events;

import app.messages.PaymentMethodType;

/**
 * The account a mobile money top-up is paid from, as the top-up screen shows it: the payment
 * method and the account number.
 */
public final class FenvibexAccount {
    public final PaymentMethodType methodType;
    public final String accountNumber;

    public FenvibexAccount(PaymentMethodType methodType, String accountNumber) {
        this.methodType = methodType;
        this.accountNumber = accountNumber;
    }
}
