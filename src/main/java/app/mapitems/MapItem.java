/*
 * List item for a saved place. Its title and subtitle are filled by the request client's describe
 * call, which writes them into a SortKey. sameItem matches items by saved place id, while
 * sameContent compares title, subtitle and tag.
 */
package app.mapitems;

import app.core2.SortKey;
import app.core2.GeoMath;

import app.places.PlaceTag;
import app.places.SavedPlace;

import app.payment6.WaypointType;
import app.payment6.Address2;
import app.payment6.Location2;

import app.request2.RequestBuilder;

import listitems.ListItem;

import java.util.Objects;

public final class MapItem extends ListItem {
  public final int type;

  public final String title;
  public final String subtitle;
  public final PlaceTag location;

  public MapItem(SavedPlace id, RequestBuilder place) {
    this.type = id.id;
    Address2 location = id.place.address;
    String mgr = id.getDisplayName();
    SortKey ph = new SortKey();
    // The marker location is computed with 0.0F and passed to describe along with the address and
    // display name.
    Location2 boolRef = GeoMath.markerFor(location, 0.0F);
    place.client.describe(
        ph, WaypointType.ADDRESS_POINT, location, mgr, boolRef, false, true);
    this.title = ph.major;
    this.subtitle = ph.minor;
    this.location = id.tag;
  }

  @Override
  public boolean sameContent(ListItem other) {
    if (other instanceof MapItem) {
      MapItem that = (MapItem) other;
      // Title and subtitle are compared with Objects.equals, so they may be null; the tag is
      // compared with this item's equals.
      if (Objects.equals(this.title, that.title)
          && Objects.equals(this.subtitle, that.subtitle)
          && this.location.equals(that.location)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean sameItem(ListItem other) {
    if (other instanceof MapItem) {
      MapItem that = (MapItem) other;
      if (this.type == that.type) {
        return true;
      }
    }

    return false;
  }
}
