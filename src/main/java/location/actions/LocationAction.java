/*
 * Supplies the result of a location prompt choice. In mode 0 the stored function is applied to a
 * LocationDialogResult for TURN_ON_LOCATION, and in any other mode to one for CANCEL; both carry
 * the stored PermissionSpec. The function's result is cast to ActionCode, so a non-null return of
 * any other type fails with ClassCastException.
 */
package location.actions;

import java.util.function.Function;
import java.util.function.Supplier;

import enumvalue.wrapper.ActionCode;
import location.prompt.LocationDialogResult;
import location.prompt.PermissionSpec;

public final class LocationAction implements Supplier {

  public final int mode;
  public final Function function;
  public final PermissionSpec client;

  public LocationAction(Function function, PermissionSpec permissionClient, int query) {
    mode = query;
    this.function = function;
    this.client = permissionClient;
  }

  @Override
  public final Object get() {
    switch (mode) {
      case 0:
        LocationDialogResult quoteKey = new LocationDialogResult(location.prompt.LocationAction.TURN_ON_LOCATION, this.client);
        return (ActionCode)function.apply(quoteKey);
      default:
        LocationDialogResult addressViewModel = new LocationDialogResult(location.prompt.LocationAction.CANCEL, this.client);
        return (ActionCode)function.apply(addressViewModel);
    }
  }
}
