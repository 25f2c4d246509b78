/*
 * Maps an item to a value built over the StoreHolder's queue and store. Kind 0 takes a
 * SchedulerHolder and combines two ClearTask values, one over the queue and one over the store;
 * any other kind takes a Collection for a BatchUpdateTask. Both holder fields are read at apply
 * time.
 */
package app.address;

import app.core9.PaymentAccountsStore;
import app.queue.BatchUpdateTask;
import app.queue.TaskQueue;
import app.route.ClearTask;
import app.rx.completable.SchedulerHolder;
import java.util.Collection;

/**
 * Maps an emitted item to a completable over the holder's {@link TaskQueue};
 * the kind selects the operation.
 */
public final class ProfileStreamMapper implements h90.j_2, mapping.ValueMapper {

    public final int kind;

    public final StoreHolder holder;
    public ProfileStreamMapper(StoreHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    /** ConfigBinder keeps this mapper as a ValueMapper; mapping is apply_2. */
    @Override
    public final Object apply(Object value) {
        return apply_2(value);
    }

    @Override
    public final Object apply_2(Object o3) {
        switch (this.kind) {
            case 0: {
                SchedulerHolder lifecycle = (SchedulerHolder) o3;
                StoreHolder holder = this.holder;
                TaskQueue queue = holder.queue;
                ClearTask fun = new ClearTask(queue, 23);
                e90.a_2 take = xa.g_2.n(new n90.g_2(fun, 2));
                PaymentAccountsStore store = holder.store;
                // The queue-based value is built first and the store-based ClearTask is attached
                // to it through h.
                return take.h(new ClearTask(store, 7));
            }
            default: {
                Collection items = (Collection) o3;
                TaskQueue index = holder.queue;

                BatchUpdateTask fun = new BatchUpdateTask(index, items, 0);

                // Unlike the other branch, the result is further combined with index.sortedSubject
                // through e.
                return xa.g_2.n(new n90.g_2(fun, 2)).e(index.sortedSubject);
            }
        }
    }

}
