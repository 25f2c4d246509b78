package sources;

/**
 * A type the payment accounts presenter is: app.core9.PaymentAccountsPresenter implements it.
 * Nothing calls a member on it or hands the presenter into a slot of this type, so it declares
 * nothing.
 */
public interface ConfigSource {
}
