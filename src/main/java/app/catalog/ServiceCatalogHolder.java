package app.catalog;

/**
 * What the main screen's service catalog is built from. CustomerMainScreen reads back only the
 * image cache (its changes) and the flow adapter (the delivery flag), so only those two are kept.
 */
public final class ServiceCatalogHolder {
    public final Object imageCache;
    public final Object flowAdapter;

    public ServiceCatalogHolder(Object taskRunner, Object imageCache, Object flowAdapter, Object iconMapper, Object analyticsBuilder) {
        this.imageCache = imageCache;
        this.flowAdapter = flowAdapter;
    }
}
