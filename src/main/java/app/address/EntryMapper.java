/*
 * Turns stream values into tasks over one CallbackIndex, choosing the task by the kind fixed at
 * construction. A TokenRequest (kind 0) or an EntityId (kind 1) goes with the index to
 * DispatchRunnable under codes 4 and 5. Any other kind casts the input to SchedulerHolder and
 * clears the index map through ClearTask. Each task is wrapped in Handler2 and assembled by
 * RxFactory.
 */
package app.address;

import app.events3.RxFactory;
import mapping.ValueMapper;
import payment.model.TokenRequest;
import app.payment6.EntityId;
import app.queue.CallbackIndex;
import app.queue.DispatchRunnable;
import app.route.ClearTask;
import app.rx.completable.SchedulerHolder;
import tasks.Handler2;

import java.util.HashMap;

public class EntryMapper implements ValueMapper {

   public final int kind;
   public final CallbackIndex store;

   @Override
   public final Object apply(final Object input) {
      switch(kind) {
      case 0: {
          final TokenRequest response = (TokenRequest) input;

          final CallbackIndex index = this.store;

          return RxFactory.assembleTask(new Handler2(new DispatchRunnable(4, index, response), 2));
      }
      case 1: {

          final var response = (EntityId) input;

          final CallbackIndex index = this.store;

          return RxFactory.assembleTask(new Handler2(new DispatchRunnable(5, index, response), 2));
      }

      default: {
          final var response = (SchedulerHolder) input;
          HashMap entries = this.store.index;

          return RxFactory.assembleTask(new Handler2(new ClearTask(entries, 19), 2));
      }
      }

   }

    public EntryMapper(CallbackIndex context, int kind) {
	super();
	this.kind = kind;
	this.store = context;
    }

}
