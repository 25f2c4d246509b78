/*
 * Serves the route form in three roles over a single controller reference. It turns main-button
 * clicks into DELETE or CONFIRM queries, draws a WaypointItem into an address cell, and turns an
 * item plus its list position into a SELECT_HINT query. Each role reads controller state at call
 * time, so its results follow later changes to pendingAction and to the waypoint list.
 */
package app.routing;

import h90.j_2;

import items.ItemBinder;
import items.ItemContract;
import items.ItemPosition;

import app.order.ui.PointDeletion;

import app.ui.actions.DestinationAction;
import app.ui.actions.PlaceRange;
import app.ui.actions.QueryEvent;

import app.ui.binding.ImageWidget;
import app.ui.binding.TextBinding;

import app.customer.screens.AddressCellHolder2;

import format.FormatUtil;

public final class WaypointActionHandler implements ItemBinder, j_2, h90.c_2 {
    public final RoutePlanController controller;

    public WaypointActionHandler(RoutePlanController routePlanController) {
        this.controller = routePlanController;
    }

    /**
     * The click value is ignored; anything other than DELETE, including null, yields CONFIRM.
     */
    @Override
    public Object apply_2(Object obj) {
        return new QueryEvent(this.controller.pendingAction == PointDeletion.DELETE ? DestinationAction.DELETE : DestinationAction.CONFIRM, null);
    }

    /**
     * The holder must be an AddressCellHolder2, or the cast throws ClassCastException; getClass()
     * null-checks each text binding before its text is shown.
     */
    @Override
    public void bind(Object obj, ItemContract holder) {
        WaypointItem waypointItem = (WaypointItem) obj;
        AddressCellHolder2 addressCellHolder2 = (AddressCellHolder2) ((WaypointListener) holder);
        ImageWidget imageWidget = addressCellHolder2.image;
        RoutePlanController routePlanController = this.controller;
        FormatUtil.showLabel(routePlanController.icons, waypointItem.label, imageWidget);
        TextBinding textBinding = addressCellHolder2.firstLine;
        String str = waypointItem.primaryText;
        textBinding.getClass();
        textBinding.showText(str);
        TextBinding textBinding2 = addressCellHolder2.secondLine;
        String str2 = waypointItem.secondaryText;
        textBinding2.getClass();
        textBinding2.showText(str2);
    }

    /**
     * The range carries the item's waypoint, its primary text, the index and the adapter's item
     * count as read when the pair arrives.
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        WaypointItem waypointItem = (WaypointItem) obj;
        int index = ((ItemPosition) obj2).index;
        String str = waypointItem.primaryText;
        PlaceRange range = new PlaceRange(waypointItem.waypoint, str, index, ((RoutePlanState) this.controller.state).waypointsField.listAdapter.getCount());
        return new QueryEvent(DestinationAction.SELECT_HINT, range);
    }
}
