/*
 * Maps values from three streams into tasks that act on one KeyedIndex, choosing the stream by the
 * kind fixed at construction. Kind 0 takes an ItemListState and kind 1 an EntityId; each is handed
 * with the index to a TaskRunner2. Any other kind clears the index's entries map. Every result is
 * wrapped in Handler2 and passed through RxFactory.assembleTask.
 */
package app.address;

import app.dispatch2.TaskRunner2;
import app.events3.RxFactory;
import mapping.ValueMapper;
import app.list.ItemListState;
import app.payment6.EntityId;
import app.queue.KeyedIndex;
import app.route.ClearTask;
import app.rx.completable.SchedulerHolder;
import tasks.Handler2;

import java.util.HashMap;

public class ActionMapper implements ValueMapper {

   public final KeyedIndex source;
   public final int kind;

   @Override
   public final Object apply(final Object input) {
      switch (kind) {
      case 0: {
          final var response = (ItemListState) input;

          final KeyedIndex index = this.source;

          return RxFactory.assembleTask(new Handler2(new TaskRunner2(17, index, response), 2));
      }
      case 1: {
          final var response = (EntityId) input;

          final KeyedIndex index = this.source;

          return RxFactory.assembleTask(new Handler2(new TaskRunner2(16, index, response), 2));
      }

      default: {
          // Every kind other than 0 and 1 lands here, so the input must be a SchedulerHolder or
          // this cast throws ClassCastException.
          final var response = (SchedulerHolder) input;
          HashMap acs = this.source.entries;

          return RxFactory.assembleTask(new Handler2(new ClearTask(acs, 19), 2));
      }
      }
   }

    public ActionMapper(KeyedIndex source, int kind) {
	super();
	this.kind = kind;
	this.source = source;
    }

}
