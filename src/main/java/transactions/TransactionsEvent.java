package transactions;

import enumvalue.wrapper.EnumAndPayload;

/**
 * An event the transactions screen sends to CustomerSelectionPresenter (mode 1): a
 * TransactionsEventType with its payload (the ActivityType filter to apply, or the AccountKey of
 * an account request). Its class type separates it from other events.
 */
public final class TransactionsEvent extends EnumAndPayload {

    public TransactionsEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
