package metrics;

/**
 * Metrics of the whole event store rather than of one source.
 */
public final class GlobalMetrics {
    public final StorageStats storageMetrics;

    public GlobalMetrics(StorageStats storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
