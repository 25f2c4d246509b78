/*
 * Function that maps a value to a Completion against the validator store. Kind 0 stores an
 * incoming list and then runs StoreAction 0; any other kind ignores its Signal and runs only
 * StoreAction 1.
 */
package app.sync2;

import completions.Handler2;
import app.queue.DispatchRunnable;
import events.Signal;
import app.events3.RxFactory;
import reactive.Completion;
import storage.StoreAction;
import validation.Validator;

import java.util.List;

public final class ListTransformer implements functions.Function3 {

    public final int kind;
    public final Validator store;

    public ListTransformer(Validator store, int i) {
        this.kind = i;
        this.store = store;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                List data = (List) obj;
                Validator store = this.store;
                store.getClass();
                DispatchRunnable storeTask = new DispatchRunnable(25, store, data);
                // thenRun places StoreAction 0 after the DispatchRunnable that handles the list.
                Completion flow = RxFactory.wrapCompletion(new Handler2(storeTask, 2))
                        .thenRun(new StoreAction(store, 0));

                return flow;
            default:
                Signal event = (Signal) obj;
                Validator store2 = this.store;
                store2.getClass();
                StoreAction storeTask2 = new StoreAction(store2, 1);
                return RxFactory.wrapCompletion(new Handler2(storeTask2, 2));
        }
    }
}
