/*
 * Holds the verification handler that PinGroupMapper reads, a scheduler, and a state relay cache
 * seeded with the scheduler holder instance; EMPTY_RESULT is the shared sentinel that
 * PinGroupMapper checks by identity.
 */
package app.dispatch5;

import model.OrderPreparationData;
import reactive.Scheduler;
import relay.StateRelay;
import repository.Repository;
import app.rx.completable.SchedulerHolder;
import app.image.VerificationHandler;
import app.stores.Store;

public final class PinRepository implements Repository, Store {

    /** Marker for an empty result */
    public static final OrderPreparationData EMPTY_RESULT = new OrderPreparationData();
    public final Scheduler scheduler;
    public final VerificationHandler source;
    public final StateRelay cache;

    public PinRepository(VerificationHandler source, Scheduler scheduler) {
        cache = StateRelay.withInitial(SchedulerHolder.INSTANCE);
        this.source = source;
        this.scheduler = scheduler;
    }
}
