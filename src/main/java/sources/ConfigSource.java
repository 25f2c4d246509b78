package sources;

/**
 * A type the payment accounts presenter is: first-commit app.core9.PaymentAccountsPresenter:27
 * implements it. No first-commit line calls a member on it or hands the presenter into a slot of
 * this type, so it declares nothing.
 */
public interface ConfigSource {
}
