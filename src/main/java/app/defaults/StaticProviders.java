package app.defaults;

import app.cache.CacheStore;
import inject.Provider;
import storage.DocumentStore;

/**
 * The bindings of the object graph that need nothing else: each hands out a new object per call,
 * and the graph keeps the first one (InstanceFactory.cached). primary gives the cache store;
 * secondary gives the profile document store the cache repository reads.
 */
public final class StaticProviders {
    public static final Provider primary = new Provider() {
        @Override
        public Object get() {
            return new CacheStore();
        }
    };

    public static final Provider secondary = new Provider() {
        @Override
        public Object get() {
            return new DocumentStore();
        }
    };

    private StaticProviders() {
    }
}
