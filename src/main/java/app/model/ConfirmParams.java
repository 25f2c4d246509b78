package app.model;

/**
 * What confirming a payment or setup intent is asked with: the intent's client secret, whose part
 * before "_secret_" is the intent id, and the URL to return to after an authentication in the
 * browser (null when none was asked for, and the default one is used).
 */
public interface ConfirmParams {
    String clientSecret();

    String returnUrl();
}
