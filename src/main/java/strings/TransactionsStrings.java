package strings;

/**
 * Texts of the wallet transactions screen in the customer's locale.
 */
public interface TransactionsStrings {
    String title();

    /** Shown when there are no transactions to list. */
    String emptyText();
}
