package app.booking;

/**
 * The card a wallet top-up is paid with (WalletActionHandler): the top-up confirmation screen's
 * selected PaymentCard, which is one. The handler reads its id as text, or none without a card.
 */
public interface CardDetails {
    String cardId();
}
