package app.address;

import app.core9.PaymentAccountsStore;
import app.queue.TaskQueue;

/**
 * Holds a task queue and a payment-accounts store for mappers that work on both.
 * ProfileStreamMapper kind 0 reads {@link #queue} (ClearTask kind 23) and {@link #store}
 * (ClearTask kind 7); its other kinds batch-update {@link #queue}. ConfigBinder passes itself
 * into the mapper's StoreHolder parameter, so it is a StoreHolder and hands this constructor its
 * own queue and store (NavigationMapper uses a binder's store and source as that same pair).
 */
public class StoreHolder {
    public final TaskQueue queue;
    public final PaymentAccountsStore store;

    public StoreHolder(TaskQueue queue, PaymentAccountsStore store) {
        this.queue = queue;
        this.store = store;
    }
}
