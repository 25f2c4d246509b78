package app.model;

/**
 * Confirm parameters of a payment intent; paymentMethodType names the kind of payment method it is
 * confirmed with, for analytics.
 */
public final class PaymentConfirmParams implements ConfirmParams {
    public final String clientSecret;
    public final String returnUrl;
    public final String paymentMethodType;

    public PaymentConfirmParams(String clientSecret, String returnUrl, String paymentMethodType) {
        this.clientSecret = clientSecret;
        this.returnUrl = returnUrl;
        this.paymentMethodType = paymentMethodType;
    }

    @Override
    public String clientSecret() {
        return clientSecret;
    }

    @Override
    public String returnUrl() {
        return returnUrl;
    }
}
