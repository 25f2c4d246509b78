package commands;

/**
 * The command CustomerSelectionPresenter sends to the transactions view: SET_FILTER with the
 * FilterState to show in the filter bar.
 */
public enum TransactionsCommand {
    SET_FILTER
}
