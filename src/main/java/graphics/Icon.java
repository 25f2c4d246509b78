package graphics;

/**
 * The icon a payment option row holds (PaymentOptionsInfo.icon); it takes no part in the row's
 * equality or hashing.
 */
public class Icon {
}
