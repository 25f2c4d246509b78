/*
 * Serves opens and fetches from one of two TileSource instances and records the status reported
 * after each fetch. Each source is resolved through CollectionUtils.resolve on use, from provider
 * or config. open resolves the primary whenever active. fetchAt uses the primary only once it is
 * already set, so an active repository fetches from the secondary until an open has run. After
 * each fetch, TileUpdateConsumer copies the status of the source used into latest, which status
 * returns.
 */
package map.tiles;

import app.core2.CollectionUtils;
import app.core2.DispatchingCallback;
import app.core2.SoftLazy;
import app.messages.MapProvider;
import app.messages.NearbyPlace;
import app.payment6.Point2;
import app.session2.SessionServiceSupplier;

import e90.g_2;
import e90.t_2;

import listeners.Listener;

import logging.Logger2;

import p90.v_2;

import s90.i_2;

/**
 * Chooses between a lazily resolved primary source, used while active, and a lazily resolved secondary one,
 * and keeps the status last reported by a fetch.
 */
public final class TileRepository implements TileSource {
  public final Logger2 log = Logger2.forClass(TileRepository.class);
  public final SoftLazy provider;
  public final SessionServiceSupplier config;
  public TileSource primary;
  public TileSource secondary;
  public MapProvider latest;
  /**
   * Starts false, so both calls use the secondary until it is set.
   */
  public boolean active;

  public TileRepository(SoftLazy geolocationProviderResolver, SessionServiceSupplier geolocationProvider) {
    this.provider = geolocationProviderResolver;
    this.config = geolocationProvider;
    this.active = false;
  }

  @Override
  public final t_2 open(NearbyPlace nearbyPlace) {
    if (this.active) {
      this.primary = (TileSource)CollectionUtils.resolve(this.primary, provider);
      t_2 gpsLocationClient = this.primary.open(nearbyPlace);
      Listener listener = new Listener(18, this, nearbyPlace);
      return xa.g_2.q(new i_2(gpsLocationClient, listener, 2));
    } else {
      return this.resolveSecondary().open(nearbyPlace);
    }
  }

  @Override
  public final g_2 fetchAt(Point2 point, Float zoom) {
    if (this.active && this.primary != null) {
      this.primary = (TileSource)CollectionUtils.resolve(this.primary, this.provider);
      // TileUpdateConsumer mode 0 records the primary's status, and a DispatchingCallback carrying
      // the point and zoom is attached after it.
      g_2 result = this.primary.fetchAt(point, zoom).g(new TileUpdateConsumer(this, 0));
      DispatchingCallback callback = new DispatchingCallback(this, point, zoom, 25);
      return xa.g_2.o(new v_2(result, callback, 2));
    } else {
      // Mode 1 records the secondary's status.
      return this.resolveSecondary().fetchAt(point, zoom).g(new TileUpdateConsumer(this, 1));
    }
  }

  public final TileSource resolveSecondary() {
    secondary = (TileSource)CollectionUtils.resolve(secondary, config);
    return secondary;
  }

  @Override
  public final MapProvider status() {
    return this.latest;
  }
}
