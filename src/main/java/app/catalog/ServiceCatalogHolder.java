package app.catalog;

/**
 * What the main screen's service catalog is built from. CustomerMainScreen passes the task runner,
 * the image cache, the flow adapter over the session's event bus, the icon mapper and the
 * analytics builder, and reads back only the image cache (its changes) and the flow adapter (the
 * delivery flag), casting them; only those two are kept. CatalogUpdate is handed the whole holder.
 */
public final class ServiceCatalogHolder {
    public final Object imageCache;
    public final Object flowAdapter;

    public ServiceCatalogHolder(Object taskRunner, Object imageCache, Object flowAdapter, Object iconMapper, Object analyticsBuilder) {
        this.imageCache = imageCache;
        this.flowAdapter = flowAdapter;
    }
}
