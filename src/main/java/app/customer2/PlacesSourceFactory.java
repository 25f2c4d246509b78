/*
 * Callbacks for CustomerSelectWaypointPresenter, with the constructor's kind choosing the branch.
 * accept turns values into waypoint commands, flags or map-marker updates. apply_2 builds
 * operations for a waypoint: a full load chain with loading hooks, a plain load, or a
 * service-availability check.
 */
package app.customer2;

import availability.ServiceAvailability;
import common.Optionals;
import domain.UserLocation;
import app.payment6.Waypoint;
import holder.ServiceHolder;
import mapstate.WaypointMapState;
import markers.LocationMarker;
import markerviews.MarkerView;
import permissions.LocationRequest;
import presenter.CommandPresenter;
import state.PointState;
import state.WaypointCommand;

public final class PlacesSourceFactory implements
   h90.j_2,
   h90.f_2 {
   public final int kind;
   public final CustomerSelectWaypointPresenter owner;

   @Override
   public void accept(Object obj) {
      switch (this.kind) {
         case 2: {
            Boolean valid = (Boolean)obj;
            this.owner.sendCommand(WaypointCommand.ENABLE_CONFIRM, valid);
            return;
         }
         case 4: {
            f90.c_2 disposable = (f90.c_2)obj;
            this.owner.selectionState.onNext(Boolean.TRUE);
            return;
         }
         case 5: {
            LocationRequest spec = (LocationRequest)obj;
            this.owner.sendCommand(WaypointCommand.REQUEST_LOCATION_SERVICES, spec);
            return;
         }
         case 6: {
            ServiceAvailability availability = (ServiceAvailability)obj;
            this.owner.sendCommand(WaypointCommand.SHOW_SERVICE_AVAILABILITY, availability);
            return;
         }
         case 7: {
            Boolean loading = (Boolean)obj;
            CommandPresenter controller = this.owner;
            // true shows the WORKING point state and false shows IDLE.
            int state = loading ? 1 : 0;
            controller.sendCommand(WaypointCommand.SET_POINT_STATE, state != 0 ? PointState.WORKING : PointState.IDLE);
            return;
         }
         case 8: {
            ((Boolean)obj).booleanValue();
            // descriptionEnabled becomes true whatever the Boolean's value is.
            this.owner.descriptionEnabled = true;
            return;
         }
         case 9: {
            UserLocation loc = (UserLocation)obj;
            WaypointMapState stateHolder = this.owner.stateHolder;
            stateHolder.lastLocation = loc;
            LocationMarker baseRenderer = stateHolder.marker;
            baseRenderer.setLocation(loc);
            boolean show = loc != null ? true : false;
            // The pin is only touched when visibility changes. A marker without a view only gets
            // its flag updated.
            if (baseRenderer.visible != show) {
               baseRenderer.visible = show;
               MarkerView markerState = baseRenderer.view;
               if (markerState != null) {
                  markerState.pin.setVisible(show);
               }
            }

            stateHolder.refresh(true);
            // The map is centred on the user only while no waypoint is selected.
            if (this.owner.selectedWaypoint == null) {
               stateHolder.centerOnLocation();
            }

            return;
         }
         default:
            this.owner.applyWaypoint((Waypoint)obj);
      }
   }

   @Override
   public Object apply_2(Object obj) {
      Waypoint waypoint = (Waypoint)obj;
      switch (this.kind) {
         case 0: {
            e90.t_2 loaded = this.owner.loadWaypoint(waypoint);
            // This hooks in PlacesSourceFactory kind 4, whose accept pushes TRUE to
            // selectionState, and kind 10, which falls to accept's default branch and applies the
            // waypoint.
            e90.g_2 mapped = xa.g_2.o(new l90.e_2(loaded, new WaypointMapper(this.owner, waypoint, 2), 1))
               .f(new PlacesSourceFactory(this.owner, 4));
            return xa.g_2.o(new p90.k_2(mapped, new WaypointCallbacks(this.owner, 0), 2))
               .g(new PlacesSourceFactory(this.owner, 10))
               .d(new WaypointCallbacks(this.owner, 1));
         }
         case 1:
            return this.owner.loadWaypoint(waypoint);
         default: {
            e90.t_2 spec;
            // Outside pickup mode the result is always AVAILABLE and no check is made.
            if (!this.owner.pickupMode) {
               spec = e90.t_2.f(ServiceAvailability.AVAILABLE);
            } else {
               ServiceHolder routeSource = this.owner.routeSource;
               int stability = Optionals.stability;
               // A null waypoint sends null coordinates to the availability check. The result is
               // then mapped by WaypointMapper variant 0.
               e90.t_2 check = routeSource.checkAvailability(waypoint != null ? waypoint.coordinates : null);
               spec = xa.g_2.q(new s90.i_2(check, new WaypointMapper(this.owner, waypoint, 0), 1));
            }

            return spec;
         }
      }
   }

   public PlacesSourceFactory(CustomerSelectWaypointPresenter presenter, int type) {
      this.kind = type;
      this.owner = presenter;
   }
}
