package protocol;

/**
 * The customer a wallet is created for, as a wallet request carries it and a merchant receives
 * it. Callers only hold and pass it on.
 */
public interface CustomerInfo {
}
