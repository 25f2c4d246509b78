/*
 * Base for flows that show a controller as a child screen. launch takes the controller of the
 * nearest ancestor flow that has one, or else the host, and asks its router to show a child.
 * finish closes this flow's controller if the flow was started. Subclasses provide
 * createController and onChildResult.
 */
package app.order.confirm;

import app.builders.ControllerFactory;
import app.callbacks.Callback;
import app.childresult.ChildResult;
import app.customer2.CustomerMainScreen;
import app.flow.Flow;
import app.flowactions.FlowAction;
import app.handlers.ErrorHandler;
import app.mapping.ResultMapper;
import app.permission.Controller;
import app.text.Strings;

public abstract class ControllerFlow extends Flow {
   public Controller controller;
   public final Controller host;
   public final CustomerMainScreen mainScreen;

   public ControllerFlow(Controller host, CustomerMainScreen mainScreen) {
      this.host = host;
      this.mainScreen = mainScreen;
   }

   @Override
   public void finish() {
      super.finish();
      if (started) {
         Controller controller = this.controller;
         if (controller != null) {
            controller.close();
         }
      }
   }

   @Override
   public void launch() {
      Flow current = getParent();
      Controller target;
      // Walk up to the nearest flow that already shows a controller, else use the host
      while (true) {
         // For example, a parent flow with a null controller whose own parent has one is skipped,
         // and the grandparent's controller is used. A parent that is not a ControllerFlow ends
         // the walk at host.
         if (!(current instanceof ControllerFlow)) {
            target = this.host;
            break;
         }
         target = ((ControllerFlow) current).controller;
         if (target != null) {
            break;
         }
         current = current.getParent();
      }
      e90.a_2 showing;
      // If the router cannot show a child, an Exception naming the target's screen is wrapped
      // instead. Both branches end at FlowAction kind 25 and ErrorHandler kind 4.
      if (target.router.canShow(target)) {
         e90.g_2 shown = target.router.show(target, new ControllerFactory(this, 22), new Callback(this, 14));
         ResultMapper mapper = new ResultMapper(15);
         shown.getClass();
         showing = xa.g_2.n(new n90.a_2(5, shown, mapper));
      } else {
         Exception error = new Exception(Strings.concat("Controller can't show child. Controller = ", target.getScreenName()));
         showing = xa.g_2.n(new n90.g_2(error, 1));
      }
      FlowAction onComplete = new FlowAction(this, 25);
      ErrorHandler onError = new ErrorHandler(this, 4);
      showing.getClass();
      showing.l(new m90.f_2(0, onError, onComplete));
   }

   public abstract Controller createController();

   public abstract void onChildResult(int requestCode, ChildResult result);
}
