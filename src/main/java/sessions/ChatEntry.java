package sessions;

/**
 * An entry of the chat store (ChatStore, StateUpdate): grouped by its display name and recorded
 * with its card description. RequestMapper hands payment cards (app.payment4.PaymentCard) in as
 * entries, which therefore implement it.
 */
public interface ChatEntry {
    /** The key of the entry's display-name group. */
    String getDisplayName();

    /** What the store records for the entry's id among the active entries. */
    String getCardDescription();
}
