/*
 * Caches the loader's result for 30000 units of the clock's time. expiryTime starts at
 * Long.MIN_VALUE, so the first get always loads. For example, a load at time 1000 is reused until
 * time 31000, when it loads again.
 */
package cache;

import app.account.DependencyFactory;

import app.connection.LazyFactory;

import java.util.function.Supplier;

public final class ExpiringSupplier implements Supplier {

    public final LazyFactory loader;

    public final DependencyFactory clock = new DependencyFactory(8);

    public long expiryTime = Long.MIN_VALUE;
    public Object value;

    public ExpiringSupplier(LazyFactory loader) {
        this.loader = loader;
    }

    @Override
    public Object get() {
        long now = (long) clock.get();
        if (now >= expiryTime) {
            value = loader.get();
            expiryTime = now + 30 * 1000;
        }

        return value;
    }

}
