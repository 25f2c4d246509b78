package history;

/**
 * The transactions screen's local state (TransactionsRepository.local): the value it holds now and
 * the stream of later values. CustomerSelectionPresenter reads both and subscribes to the updates
 * started with the initial value (updates.E(initial)), once per filter.
 */
public final class TransactionsState {
    public Object initial;
    public e90.l updates;
}
