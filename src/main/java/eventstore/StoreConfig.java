package eventstore;

/**
 * Limits of the local event store: the database stops taking events once it reaches
 * maxStorageBytes, and a payload longer than maxBlobBytes is kept in chunks of that size.
 */
public final class StoreConfig {

    public static final StoreConfig DEFAULT = new StoreConfig(10L * 1024 * 1024, 80 * 1024);

    public final long maxStorageBytes;
    public final int maxBlobBytes;

    public StoreConfig(long maxStorageBytes, int maxBlobBytes) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxBlobBytes = maxBlobBytes;
    }
}
