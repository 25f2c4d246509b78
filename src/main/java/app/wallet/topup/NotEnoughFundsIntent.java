package app.wallet.topup;

/**
 * What the not-enough-funds screen hands back to its host: jy.PaymentScreen renders a NotEnoughFundsState with
 * OnIntentAdapter kind 1, which casts each intent to this type before passing it on.
 */
public interface NotEnoughFundsIntent {
}
