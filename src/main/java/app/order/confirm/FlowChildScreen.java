/*
 * Result screen shared by two flows: kind 0 belongs to a ConfirmOrderFlow and every other kind to
 * a StopPointFlow. A successful result completes the flow, and a failed one closes only this
 * screen.
 */
package app.order.confirm;

import app.anim.Transition;
import app.flow.Flow;
import app.image.TypedHolder;
import app.orderstate.OrderState;
import app.results.ResultScreen;
import app.screenargs.ScreenArgs;

public final class FlowChildScreen extends ResultScreen {
   public final int kind;
   public final ControllerFlow flow;

   public FlowChildScreen(ControllerFlow flow, TypedHolder holder, OrderState state, ScreenArgs args, int kind) {
      super(holder, state, args);
      this.kind = kind;
      this.flow = flow;
   }

   @Override
   public final void onResult(boolean success) {
      // The flow is cast by kind, so kind 0 given a flow that is not a ConfirmOrderFlow throws
      // ClassCastException.
      switch (kind) {
         case 0:
            {
               Flow parent = (ConfirmOrderFlow) flow;
               if (success) {
                  parent.complete();
               }
               if (!success) {
                  close();
               }
               return;
            }
         default:
            {
               Flow parent = (StopPointFlow) flow;
               if (success) {
                  parent.complete();
               }
               if (!success) {
                  close();
               }
               return;
            }
      }
   }

   @Override
   public final Transition getTransition() {
      switch (kind) {
         case 0:
            // Kind 0 slides right to left going forward and left to right otherwise. Other kinds
            // use TO_BOTTOM when the stop point flow comes from the bottom.
            return forward ? Transition.RIGHT_TO_LEFT : Transition.LEFT_TO_RIGHT;
         default:
            return ((StopPointFlow) flow).fromBottom ? Transition.TO_BOTTOM : defaultTransition;
      }
   }
}
