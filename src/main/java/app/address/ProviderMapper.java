/*
 * Turns stream values into tasks over a ChatState, choosing the task by the kind set at
 * construction. Kind 0 takes an ApiUpdateBrandMerchant and kind 1 an EntityId; each is handed with
 * the state to TaskRunner2 under codes 19 and 20. Any other kind expects a SchedulerHolder and
 * builds a ClearTask on the whole ChatState, where the sibling mappers clear a map field. All
 * tasks are wrapped in Handler2 via RxFactory.
 */
package app.address;

import app.dispatch2.TaskRunner2;
import app.events3.RxFactory;
import mapping.ValueMapper;
import app.messages.ApiUpdateBrandMerchant;
import app.payment6.EntityId;
import app.queue.ChatState;
import app.route.ClearTask;
import app.rx.completable.SchedulerHolder;
import tasks.Handler2;

public class ProviderMapper implements ValueMapper {

   public final int kind;
   public final ChatState source;

   @Override
   public final Object apply(final Object input) {

      switch(kind)
      {
      case 0:
      {
         final ApiUpdateBrandMerchant response = (ApiUpdateBrandMerchant) input;

         final ChatState state = this.source;

         return RxFactory.assembleTask(new Handler2(new TaskRunner2(19, state, response), 2));
      }
      case 1:
      {
         final var response2 = (EntityId) input;

         final ChatState state = this.source;

         return RxFactory.assembleTask(new Handler2(new TaskRunner2(20, state, response2), 2));
      }
      default:
      {
         final var response3 = (SchedulerHolder) input;

         final ChatState state = this.source;

         return RxFactory.assembleTask(new Handler2(new ClearTask(state, 20), 2));
      }
      }

   }

    public ProviderMapper(ChatState source, int kind) {
	super();
	this.kind = kind;
	this.source = source;
    }

}
