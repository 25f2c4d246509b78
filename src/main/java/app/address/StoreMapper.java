/*
 * Turns stream values into tasks over a ResultIndex, choosing the task by the kind set at
 * construction. An IDealAccountInfo (kind 0) or an EntityId (kind 1) goes with the index to
 * DispatchRunnable under codes 2 and 3. Any other kind casts the input to SchedulerHolder and
 * clears the index's map with ClearTask code 19. Each task is wrapped in Handler2 and assembled by
 * RxFactory.
 */
package app.address;

import app.events3.RxFactory;
import mapping.ValueMapper;
import app.ideal.account.IDealAccountInfo;
import app.payment6.EntityId;
import app.queue.DispatchRunnable;
import app.queue.ResultIndex;
import app.route.ClearTask;
import app.rx.completable.SchedulerHolder;
import tasks.Handler2;

import java.util.HashMap;

public class StoreMapper implements ValueMapper {

   public final int kind;
   public final ResultIndex store;

   @Override
   public final Object apply(final Object input) {
      switch(kind)
      {
      case 0:
      {
         final IDealAccountInfo response = (IDealAccountInfo) input;

         final ResultIndex index = this.store;

         return RxFactory.assembleTask(new Handler2(new DispatchRunnable(2, index, response), 2));
      }
      case 1:
      {

         final var response = (EntityId) input;

         final ResultIndex index = this.store;

         return RxFactory.assembleTask(new Handler2(new DispatchRunnable(3, index, response), 2));
      }
      default:
      {

         SchedulerHolder holder = (SchedulerHolder) input;

         HashMap entries = this.store.index;

         return RxFactory.assembleTask(new Handler2(new ClearTask(entries, 19), 2));
      }

      }

   }

    public StoreMapper(ResultIndex linkMap2, int kind) {
	super();
	this.kind = kind;
	this.store = linkMap2;
    }

}
