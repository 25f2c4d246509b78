package transactions;

/**
 * What an event of the transactions screen asks for, in the order CustomerSelectionPresenter
 * switches on: close the screen, apply the filter in the payload, run the facade request for the
 * PaymentAccount payload, and load this entity's transactions from the remote API.
 */
public enum TransactionsEventType {
    CLOSE,
    SET_FILTER,
    ACCOUNT_REQUEST,
    LOAD_TRANSACTIONS
}
