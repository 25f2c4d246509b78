package app.address;

import app.core9.PaymentAccountsStore;
import app.queue.TaskQueue;

/**
 * Holds a payment-accounts task queue and the payment-accounts store for mappers that work on
 * both. ProfileStreamMapper kind 0 reads {@link #queue} (cleared through ClearTask kind 23) and
 * {@link #store} (ClearTask kind 7); its other kinds batch-update {@link #queue}.
 * ConfigBinder passes itself into the mapper's StoreHolder parameter, so it is a StoreHolder
 * and hands its queue and store to this constructor.
 */
public class StoreHolder {
    public final TaskQueue queue;
    public final PaymentAccountsStore store;

    public StoreHolder(TaskQueue queue, PaymentAccountsStore store) {
        this.queue = queue;
        this.store = store;
    }
}
