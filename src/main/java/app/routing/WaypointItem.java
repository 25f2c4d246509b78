/*
 * Wraps a Waypoint as a list entry. The constructor copies the waypoint's id and kind and derives
 * two display lines from an AddressListItem built according to the waypoint's concrete type. The
 * two comparison methods let a list tell whether an entry is the same waypoint and whether its
 * text changed. Only the built item's title and subtitle are kept, and a waypoint of any
 * unsupported type gives an item whose two lines are both null.
 */
package app.routing;

import app.core2.AddressListItem;
import app.core2.AddressUtils;

import app.request2.RequestBuilder;

import predictions.Prediction;

import formatting.AddressItemBuilder;

import items.ListItem;

import app.places.NearbyPlace;
import waypoints.PlaceHint;
import waypoints.SavedPlace;
import app.payment6.Waypoint;
import waypoints.WaypointKind;

import java.util.Objects;

import places.Address;
import places.Location;
import places.PointType;

public final class WaypointItem implements ListItem {
    public final Waypoint waypoint;
    public final String id;
    public final WaypointKind kind;
    public final String label;
    public final String primaryText;
    public final String secondaryText;

    /**
     * listItemCreator supplies the builder and logger for the NearbyPlace and SavedPlace cases;
     * getClass() null-checks it in each supported branch, including PlaceHint, which uses nothing
     * else from it.
     */
    public WaypointItem(Waypoint waypoint, RequestBuilder listItemCreator, String label) {
        this.waypoint = waypoint;
        this.id = waypoint.getId();
        this.kind = waypoint.getKind();
        this.label = label;
        AddressListItem listItem;
        PointType addressPoint = PointType.ADDRESS_POINT;
        // A PlaceHint takes its lines straight from the prediction: mainText X and secondaryText Y
        // give primaryText X and secondaryText Y.
        if (waypoint instanceof PlaceHint) {
            PlaceHint placeHint = (PlaceHint) waypoint;
            listItemCreator.getClass();
            AddressListItem listItem2 = new AddressListItem();
            Prediction prediction = placeHint.prediction;
            String title = prediction.mainText;
            String subtitle = prediction.secondaryText;
            listItem2.type = addressPoint;
            listItem2.title = title;
            listItem2.subtitle = subtitle;
            listItem2.extra = null;
            listItem2.enabled = true;
            listItem2.text = title;
            listItem2.separator = ", ";
            listItem = listItem2;
        } else if (waypoint instanceof NearbyPlace) {
            NearbyPlace nearbyPlace = (NearbyPlace) waypoint;
            listItemCreator.getClass();
            Address address5 = nearbyPlace.place.address;
            AddressItemBuilder bindingAdapter = listItemCreator.itemBuilder;
            AddressListItem listItem3 = new AddressListItem();
            String distance = nearbyPlace.getDistance();
            Location location2 = AddressUtils.toLocation(address5, 0.0F);
            bindingAdapter.fill(listItem3, addressPoint, address5, distance, location2, false, true);
            listItem = listItem3;
        } else if (waypoint instanceof SavedPlace) {
            SavedPlace savedPlace = (SavedPlace) waypoint;
            listItemCreator.getClass();
            Address address2 = savedPlace.getPlace().address;
            Location location;
            // A SavedPlace without an address still gets an item: a warning is logged and the
            // builder receives a null location, with the entry name where NearbyPlace passes its
            // distance.
            if (address2 != null) {
                location = AddressUtils.toLocation(address2, 0.0F);
            } else {
                listItemCreator.log.warn("Address is null for waypoint = ".concat(String.valueOf(savedPlace.getPlace())));
                location = null;
            }
            AddressItemBuilder bindingAdapter2 = listItemCreator.itemBuilder;
            AddressListItem listItem5 = new AddressListItem();
            String name = savedPlace.entry.getName();
            bindingAdapter2.fill(listItem5, addressPoint, address2, name, location, false, true);
            listItem = listItem5;
        } else {
            listItem = null;
        }
        this.primaryText = listItem != null ? listItem.title : null;
        this.secondaryText = listItem != null ? listItem.subtitle : null;
    }

    @Override
    public final Object getKind() {
        return this.kind;
    }

    /**
     * Same kind and equal texts, with null equal to null, count as the same content; the cast
     * assumes any item of this kind is a WaypointItem.
     */
    @Override
    public final boolean isSameContent(ListItem other) {
        if (this.kind == other.getKind()) {
            WaypointItem item = (WaypointItem) other;
            if (Objects.equals(this.primaryText, item.primaryText) && Objects.equals(this.secondaryText, item.secondaryText)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Identity is kind plus id, so two items with the same id but different kinds are different
     * entries.
     */
    @Override
    public final boolean isSameItem(ListItem other) {
        if (this.kind == other.getKind()) {
            WaypointItem item = (WaypointItem) other;
            return Objects.equals(this.id, item.id);
        }
        return false;
    }
}
