/*
 * Base for order screens. The view model it hands out is whatever `screenModel` holds.
 * `initialize` renders the session's navigation root through the subclass's `showScreen`, and
 * `bindOrder` attaches an order to the view model only when that model is a `HostedBinding`.
 */
package app.base3;

import app.base.BaseScreen;
import app.base2.HostedBinding;
import app.di.AppComponent;
import app.image.TypedHolder;
import app.payment6.VehicleType;
import app.permission.ExtendedScreenController;
import session.BaseClient;

public abstract class OrderBaseScreen extends ExtendedScreenController {
  public BaseScreen screenModel;
  public OrderExitAction backAction;

  public OrderBaseScreen(TypedHolder commandOut) {
    super(commandOut);
    // `NONE` is the default, so `OrderEventHandler` sends a screen closed without a chosen exit to
    // state 1, the same as `BACK`.
    this.backAction = OrderExitAction.NONE;
  }

  @Override
  public final BaseClient createViewModel() {
    return this.screenModel;
  }

  @Override
  public final void initialize() {
    showScreen(this.session.navigation.root);
  }

  public final void bindOrder(VehicleType order) {
    BaseClient vm = this.viewModel;
    if (vm instanceof HostedBinding) {
      ((HostedBinding) vm).host = order;
    }
  }

  public abstract void showScreen(AppComponent viewComponent);
}
