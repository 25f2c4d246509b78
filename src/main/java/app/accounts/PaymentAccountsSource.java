package app.accounts;

/**
 * What the payment accounts come from, as the card handlers keep it (CardInfoHandler,
 * DeleteAccountFunction): they take it from the interceptor chain's target and cast it on to the
 * PaymentAccountsPresenter that implements it. Nothing is read through this type itself.
 */
public interface PaymentAccountsSource {
}
