/*
 * Turns the state of a WaypointUpdater into a new SortKey request. It fills the request through an
 * ActionsHolder that is built once from the view model's payment repository and fare store.
 */
package app.request2;

import app.core2.SortKey;
import logging.Logger2;
import app.payment6.Address2;
import app.payment6.Location2;
import app.payment6.Waypoint;
import app.payment6.WaypointType;
import app.ride.ActionsHolder;
import app.route.WaypointUpdater;
import ride.RideViewModel;

public final class RequestBuilder {
   public final ActionsHolder client;
   public final Logger2 log = Logger2.forClass(RequestBuilder.class);


   public RequestBuilder(RideViewModel viewModel) {
      this.client = new ActionsHolder(viewModel.getPaymentRepository(), viewModel.getFareStore());
   }

   public final SortKey buildRequest(WaypointUpdater updater) {
      SortKey request = new SortKey();
      Waypoint waypoint = updater.waypoint;
      // Type, address and displayName are each null when the updater has no waypoint, and populate
      // receives those nulls unchanged.
      WaypointType type;
      if(waypoint != null) {
         type = waypoint.type;
      } else {
         type = null;
      }

      Address2 address;
      if(waypoint != null) {
         address = waypoint.address;
      } else {
         address = null;
      }

      String displayName;
      if(waypoint != null) {
         displayName = waypoint.displayName;
      } else {
         displayName = null;
      }

      // Location, dirty and completion come from the updater itself, so they are set even when
      // there is no waypoint.
      Location2 location = updater.getWaypointLocation();
      boolean dirty = updater.dirty;
      boolean complete = updater.isComplete();
      this.client.populate(request, type, address, displayName, location, dirty, complete);
      return request;
   }
}
