/*
 * Maps an emitted item to a value built from a task over the TaskQueue in source, with kind
 * choosing both the task and the expected input: 0 a Boolean, 1 a Collection, any other kind an
 * EntityId. apply and apply_2 return the same result, so the mapper behaves the same under either
 * interface.
 */
package app.address;

import app.payment6.EntityId;
import app.queue.BatchUpdateTask;
import app.queue.DispatchRunnable;
import app.queue.KeyedUpdateTask;
import app.queue.TaskQueue;
import java.util.Collection;

/**
 * Maps an emitted item to a completable that updates the {@link TaskQueue};
 * the kind selects the operation.
 */


public final class ContactStreamMapper implements h90.j_2, mapping.ValueMapper {

    public final int kind;

    public ContactStreamMapper(TaskQueue index, int kind) {
        this.kind = kind;
        source = index;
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
                // A null Boolean passes this cast and is handed to DispatchRunnable as null.
                Boolean result = (Boolean) o3;
                TaskQueue index = source;

                DispatchRunnable runnable = new DispatchRunnable(1, index, result);

                return xa.g_2.n(new n90.g_2(runnable, 2));
            }
            case 1: {
                Collection items = (Collection) o3;
                TaskQueue index = source;

                // The trailing 1 differs from the 0 that ProfileStreamMapper passes when it builds
                // the same task type.
                BatchUpdateTask runnable = new BatchUpdateTask(index, items, 1);

                return xa.g_2.n(new n90.g_2(runnable, 2));
            }
            default: {
                // Any kind other than 0 and 1 lands here, so the item must be an EntityId or the
                // cast throws.
                EntityId item = (EntityId)o3;
                TaskQueue index = source;

                KeyedUpdateTask runnable = new KeyedUpdateTask(index, item, 0);

                return xa.g_2.n(new n90.g_2(runnable, 2));

            }
        }
    }

    public final TaskQueue source;
}
