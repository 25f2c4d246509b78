/*
 * A source of map data: it opens for a nearby place, fetches at a point and zoom, and reports its
 * current MapProvider status.
 */
package map.tiles;

import app.messages.MapProvider;
import app.messages.NearbyPlace;
import app.payment6.Point2;

import e90.g_2;
import e90.t_2;

public interface TileSource {

  t_2 open(NearbyPlace nearbyPlace);

  g_2 fetchAt(Point2 point2, Float zoom);

  MapProvider status();

}
