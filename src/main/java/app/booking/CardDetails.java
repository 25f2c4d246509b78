package app.booking;

/**
 * The card a wallet top-up is paid with (WalletActionHandler reads it from the top-up confirmation
 * presenter). The handler reads its id as text, or none without a card.
 */
public interface CardDetails {
    String cardId();
}
