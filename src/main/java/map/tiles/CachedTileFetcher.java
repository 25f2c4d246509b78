/*
 * Loads tiles for a point from tileLookup while useSource is true and a lookup is set, and from
 * filesDir otherwise. On the source path, a Listener built with this fetcher and the point is
 * attached after the transform. The fallback path returns the transformed filesDir result
 * directly. useSource starts true.
 */
package map.tiles;

import app.adapter.ResultAdapter;
import app.payment6.Point2;

import e90.g_2;

import listeners.Listener;

import logging.Logger2;

import p90.v_2;

import payments.ApplePayTokenData;

public final class CachedTileFetcher implements TileLookup {
  public final Logger2 log = Logger2.forClass(CachedTileFetcher.class);
  public final TileLookup tileLookup;
  public final ResultAdapter filesDir;
  public boolean useSource;

  public CachedTileFetcher(TileLookup source, ResultAdapter filesDir) {
    this.tileLookup = source;
    this.filesDir = filesDir;
    this.useSource = true;
  }

  @Override
  public final g_2 load(Point2 point2) {
    if (this.useSource && this.tileLookup != null) {
      g_2 queryCueCards = this.tileLookup.load(point2).f(new ApplePayTokenData(2));
      Listener listener = new Listener(17, this, point2);
      return xa.g_2.o(new v_2(queryCueCards, listener, 2));
    } else {
      g_2 playerInfo = this.filesDir.load(point2).f(new ApplePayTokenData(3));
      return playerInfo;
    }
  }
}
