/*
 * Memoizes a LazyFactory's value and reloads it on the first call or once the Long read from its
 * clock has moved 30000 or more past the last reload.
 */
package app.connection.trace;

import app.account.DependencyFactory;
import app.connection.LazyFactory;

import java.util.function.Supplier;

// Caches the source value and refreshes it at most once every 30 seconds.
public final class CachedSupplier implements Supplier {
    public final LazyFactory source;
    public final DependencyFactory clock;
    public Object cachedValue;
    public long lastRefreshTime;
    public boolean stale = true;

    public CachedSupplier(LazyFactory lazyFactory) {
        this.source = lazyFactory;
        this.clock = new DependencyFactory(8);
    }

    @Override
    public final Object get() {
        long longValue = ((Long) this.clock.get()).longValue();
        // stale starts true, so the first get always loads. E.g. after a reload at 1000, a call at
        // 30999 returns the cached value and a call at 31000 reloads.
        if (this.stale || longValue - this.lastRefreshTime >= 30000) {
            this.stale = false;
            this.lastRefreshTime = longValue;
            this.cachedValue = this.source.get();
        }
        return this.cachedValue;
    }
}
