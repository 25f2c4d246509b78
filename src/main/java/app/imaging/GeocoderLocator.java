/*
 * Looks up a Point2 and returns a MaybeStream in one of two modes, fixed by the constructor that
 * was used. Mode 0 runs the platform Geocoder through a lifted and cached pipeline on the shared
 * executor and delivers on the result scheduler. Mode 1 first checks an LruCache keyed by TileKey
 * and falls back to a DelegatingSupplier on a miss. The untyped fields hold different objects in
 * each mode, so the casts in load only work when mode matches the constructor.
 */
package app.imaging;

import android.location.Geocoder;

import com.lanviren.taxi.customer.application.PassengerApp;

import java.util.Objects;

import app.payment6.Address2;
import app.payment6.Point2;
import app.core.DeferredTask;
import app.core.DelegatingSupplier;
import app.core2.CacheConfig;
import app.cache2.LruCache;
import app.events3.RxFactory;
import executors.PoolScheduler;
import indexing.IndexMapper;
import app.maps.ListenerAdapter;
import logging.Logger;
import map.tiles.CachedTileFetcher;
import map.tiles.TileKey;
import map.tiles.TileLookup;
import mapping.AddressMapper;
import operators.Cache;
import operators.Lift;
import operators.Schedule;
import operators.Transformer;
import reactive.MaybeStream;
import reactive.Scheduler;
import schedulers.SchedulerPool;
import app.common.shared.SharedDependencies;

public final class GeocoderLocator implements TileLookup {
    /**
     * Holds a Geocoder in mode 0 and the CachedTileFetcher in mode 1.
     */
    public final Object geocoder;
    /**
     * Holds a Logger in mode 0 and a CacheConfig, whose cache is an LruCache, in mode 1.
     */
    public final Object limiter;
    public final int mode;

    public GeocoderLocator(PassengerApp context) {
        this.mode = 0;
        this.limiter = Logger.get(GeocoderLocator.class);
        this.geocoder = new Geocoder(context);
    }

    @Override
    public final MaybeStream load(Point2 point2) {
        switch (this.mode) {
            case 0:
                // Without a platform geocoder the stream fails at once, and no pipeline is built.
                if (Geocoder.isPresent()) {
                    DeferredTask deferredTask = new DeferredTask(23, (Object) this, (Object) point2);
                    MaybeStream o = RxFactory.maybe(new Transformer(deferredTask, 1));
                    MaybeStream mapped = RxFactory.maybe(new Lift(RxFactory.maybe(new Lift(o, new ListenerAdapter(this, 28), 1)), new IndexMapper(15), 2));
                    PoolScheduler sharedExecutor = SharedDependencies.sharedExecutor;
                    Objects.requireNonNull(sharedExecutor, "scheduler is null");
                    // Subscription work runs on the shared executor; if that executor is null, the
                    // requireNonNull check above throws NullPointerException.
                    MaybeStream cached = RxFactory.maybe(new Cache(RxFactory.maybe(new Schedule(mapped, sharedExecutor, 0))));
                    Scheduler resultScheduler = SchedulerPool.resultScheduler;
                    Objects.requireNonNull(resultScheduler, "scheduler is null");
                    return RxFactory.maybe(new Schedule(cached, resultScheduler, 1));
                } else {
                    return MaybeStream.failed(new Exception("No android platform geocoder present."));
                }
            default:
                TileKey tileKey = new TileKey(point2);
                // A cache hit is mapped with AddressMapper. When the lookup yields nothing,
                // switchIfEmpty runs the DelegatingSupplier with the point and the same key.
                return MaybeStream.of((Address2) ((LruCache) ((CacheConfig) this.limiter).cache).get(tileKey)).map(new AddressMapper(1)).switchIfEmpty(RxFactory.maybe(new Transformer(new DelegatingSupplier(this, point2, tileKey, 5), 1)));
        }
    }

    public GeocoderLocator(CachedTileFetcher tileFetcher) {
        this.mode = 1;
        this.limiter = new CacheConfig(50, 19);
        this.geocoder = tileFetcher;
    }
}
