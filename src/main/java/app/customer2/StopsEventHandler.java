/*
 * Holds callbacks for SelectPlaceOnMapPresenter, selected by kind. accept forwards a permission
 * spec (0), pushes true to loadingSubject and ignores the disposable it gets (1), selects a
 * waypoint (2), and sets locationRequested (4). For any other kind, accept maps a Boolean to the
 * WORKING or IDLE point state. apply_2 resolves a waypoint's address and geocodes only when the
 * address is missing.
 */
package app.customer2;

import commands.PointState;
import app.order.ui.WaypointAction;
import app.location.DispatchRunnable;
import location.prompt.PermissionSpec;
import app.payment6.Waypoint;
import app.core2.GeoMath;

public final class StopsEventHandler implements h90.f_2, h90.j_2 {
   public final int kind;
   public final SelectPlaceOnMapPresenter owner;

   public StopsEventHandler(SelectPlaceOnMapPresenter owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public void accept(Object input) {
      switch (kind) {
         case 0: {
            PermissionSpec permissionSpec = (PermissionSpec) input;
            owner.emitEventWithData(WaypointAction.REQUEST_LOCATION_SERVICES, permissionSpec);
            return;
         }
         case 1: {
            f90.c_2 disposable = (f90.c_2) input;
            owner.loadingSubject.onNext(Boolean.TRUE);
            return;
         }
         case 2:
            owner.setSelectedPlace((Waypoint) input);
            return;
         case 4: {
            ((Boolean) input).booleanValue();
            // Any Boolean, false included, sets the flag. A null input throws on unboxing first.
            owner.locationRequested = true;
            return;
         }
         default: {
            Boolean working = (Boolean) input;
            PointState state = working.booleanValue() ? PointState.WORKING : PointState.IDLE;
            owner.emitEventWithData(WaypointAction.SET_POINT_STATE, state);
            return;
         }
      }
   }

   @Override
   public Object apply_2(Object input) {
      final Waypoint p = (Waypoint)input;
      // A waypoint that already has an address is emitted as it is, without geocoding.
      if (p.address != null) {
         return e90.g_2.j(p);
      }
      SelectPlaceOnMapPresenter owner = this.owner;
      // Otherwise the point is geocoded through mapSettings, with a kind 1 handler of this class
      // in the chain that pushes true to loadingSubject.
      e90.g_2 observable = owner.mapSettings.geocode(GeoMath.pointOf(p)).f(new StopsEventHandler(owner, 1)).f(new FunctionAdapters(1));
      DispatchRunnable onError = new DispatchRunnable(owner, 7);
      e90.g_2 handled = xa.g_2.o(new p90.k_2(observable, onError, 2));
      // StopAddressUpdater kind 0 sets the address it receives on this same waypoint p and returns
      // p.
      StopAddressUpdater updater = new StopAddressUpdater(p, 0);
      return xa.g_2.o(new p90.v_2(handled, updater, 1));
   }
}
