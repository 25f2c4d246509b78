/*
 * Loads a tile result for one Point2, and CachedTileFetcher calls it this way.
 */
package map.tiles;

import app.payment6.Point2;

import e90.g_2;

public interface TileLookup {

  g_2 load(Point2 point2);

}
