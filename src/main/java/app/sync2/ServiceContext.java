/*
 * Bundles a logger for this class, the session settings, the cache store and a Disposables
 * container created per instance; TimeoutRequestSupplier reads its settings and logger.
 */
package app.sync2;

import cleanup.Disposables;
import app.di.providers.SessionDependencies;
import logging.Logger2;
import storage.CacheStore;

public final class ServiceContext {
    public final Logger2 logger = Logger2.forClass(ServiceContext.class);
    public final SessionDependencies settings;
    public final CacheStore cacheStore;
    public final Disposables disposables = new Disposables(0);

    public ServiceContext(SessionDependencies settings, CacheStore cacheStore) {
        this.settings = settings;
        this.cacheStore = cacheStore;
    }
}
