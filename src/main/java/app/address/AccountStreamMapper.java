/*
 * Turns each emitted item into a value built from a task over source, with the kind fixed at
 * construction picking the task and the input type: 0 expects a LabeledRequest, 1 an EntityId, and
 * anything else a SchedulerHolder.
 */
package app.address;

import app.dispatch2.TaskRunner2;
import app.liveorder.RequestBuilder;
import app.model3.LabeledRequest;
import app.payment6.EntityId;
import app.queue.DispatchRunnable;
import app.route.ClearTask;
import app.rx.completable.SchedulerHolder;

/**
 * Maps an emitted item to a completable that updates the {@link RequestBuilder};
 * the kind selects the operation.
 */

public final class AccountStreamMapper implements h90.j_2 {

     /**
      * Only 0 and 1 are matched; any other value, such as the 2 that AccountStreamFactory passes,
      * takes the default branch.
      */
     public final int kind;

     public final RequestBuilder source;
    public AccountStreamMapper(RequestBuilder cache, int kind) {
        this.kind = kind;
        source = cache;
    }

    @Override
    public final Object apply_2(Object o3) {
        switch (this.kind) {
            case 0: {
                LabeledRequest pair = (LabeledRequest) o3;
                RequestBuilder cache = source;

                DispatchRunnable runnable = new DispatchRunnable(0, cache, pair);

                return xa.g_2.n(new n90.g_2(runnable, 2));
            }

            case 1: {
                EntityId pair = (EntityId) o3;
                RequestBuilder cache = source;

                TaskRunner2 fun = new TaskRunner2(29, cache, pair);

                return xa.g_2.n(new n90.g_2(fun, 2));
            }

            default: {
                // The SchedulerHolder is cast but not used; the cast still throws if the item is
                // another type, and the task is built from cache.entries alone.
                SchedulerHolder lifecycle = (SchedulerHolder)o3;
                RequestBuilder cache = source;

                ClearTask clearTask = new ClearTask(cache.entries, 19);

                return xa.g_2.n(new n90.g_2(clearTask, 2));
            }

        }
    }

}
