package app.catalog;

/**
 * What the main screen's service catalog is built from: the task runner, the image cache, the
 * flow adapter over the session's event bus, the icon mapper and the analytics builder, kept as
 * CustomerMainScreen passes them. The screen reads the image cache (its changes) and the flow
 * adapter (the delivery flag) back and casts them; CatalogUpdate is handed the whole holder.
 */
public final class ServiceCatalogHolder {
    public final Object taskRunner;
    public final Object imageCache;
    public final Object flowAdapter;
    public final Object iconMapper;
    public final Object analyticsBuilder;

    public ServiceCatalogHolder(Object taskRunner, Object imageCache, Object flowAdapter, Object iconMapper, Object analyticsBuilder) {
        this.taskRunner = taskRunner;
        this.imageCache = imageCache;
        this.flowAdapter = flowAdapter;
        this.iconMapper = iconMapper;
        this.analyticsBuilder = analyticsBuilder;
    }
}
