/*
 * Attaches CustomerMainScreen to its activity view. bind hands the side menu and the activity to
 * the screen's controllers, sets the processor's capture flag, and then either shows the location
 * policy notice or requests location access. unbind resumes the processor and clears both
 * controller references.
 */
package app.customer2;

import app.dispatch9.TaggedDispatcher;
import app.version.LogLevel;
import app.order.ui.MainCommand;
import app.places2.PlaceSheetModel;
import app.permission.ScreenController;
import app.session2.TrackingProcessor;
import app.settings2.SideMenuView;
import app.sync2.PreferenceStore;
import app.ui.list.Bindable;
import com.lanviren.taxi.customer.view.CustomerMainActivity;

public final class ViewAttachListener implements Bindable {
  public final CustomerMainScreen screen;
  public final TrackingProcessor processor;

  public ViewAttachListener(CustomerMainScreen screen, TrackingProcessor processor) {
    this.screen = screen;
    this.processor = processor;
  }

  @Override
  public final void unbind(Object renderer) {
    PlaceSheetModel renderer2 = (PlaceSheetModel) renderer;
    this.processor.resume(this);
    CustomerMainScreen screen = this.screen;
    // Clears the references that bind set, so the controllers no longer point at the detached
    // activity.
    screen.routeController.setActivity(null);
    screen.mapController.setSideMenu(null);
  }

  @Override
  public final void bind(Object renderer) {
    PlaceSheetModel renderer2 = (PlaceSheetModel) renderer;
    boolean defaultAccepted = false;
    Object[] args = new Object[0];
    CustomerMainScreen screen = this.screen;
    // Logs the side-menu lookup at trace level before it is performed.
    screen.logger.log(LogLevel.TRACE, null, ScreenController.formatCall("View", "getPassengerSideMenuView", args));
    SideMenuView menu = ((CustomerMainActivity) renderer2).getSideMenu();
    screen.mapController.setSideMenu(menu);
    screen.routeController.setActivity(renderer2);
    TrackingProcessor processor = this.processor;
    processor.setCaptureFlag(true, this);
    TaggedDispatcher config = screen.locationConfig;
    Object owner = config.owner;
    // The policy flag is stored as a string. "true" skips the notice and goes on to request
    // location, while "false", any other text or a missing value shows the notice with the
    // supplied policy text.
    String policy = ((PreferenceStore) config.preferences).prefs.store.getString("locationPolicyAccepted");
    // A missing preference counts as not accepted.
    if (policy != null ? !Boolean.parseBoolean(policy) : !defaultAccepted) {
      String policyText = (String) screen.processor.providers.stringSupplier.get();
      screen.sendCommand(MainCommand.SHOW_LOCATION_POLICY_NOTIFICATION, policyText);
      return;
    }

    // Location is requested only after the policy has been accepted.
    screen.requestLocationAccess();
  }
}
