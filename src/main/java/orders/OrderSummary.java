package orders;

/**
 * The order summary CreditBalanceCompanion kind 27 casts a key-value entry's key to (and then drops);
 * nothing is called on it.
 */
public interface OrderSummary {
}
