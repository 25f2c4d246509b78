package lifecycle;

/**
 * The lifecycle side of a payment screen (app.payment.ui2.PaymentScreen, an activity such as the
 * identity-code screen); callers only hold a screen as it and call nothing on it.
 */
public interface Lifecycled {
}
