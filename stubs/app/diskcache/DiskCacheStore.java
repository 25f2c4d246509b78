package app.diskcache;

import app.io.FilePath;
import app.io.StorageSystem;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the image loading library's disk cache (outside code): made with its size limit in
 * bytes, its directory, the file system it writes through and the context its clean-up runs in.
 * No image is cached here; it keeps what it was made with.
 */
public final class DiskCacheStore {
    public final long maxSize;
    public final FilePath directory;
    public final StorageSystem fileSystem;
    public final CoroutineContext cleanupContext;

    public DiskCacheStore(long maxSize, FilePath directory, StorageSystem fileSystem, CoroutineContext cleanupContext) {
        this.maxSize = maxSize;
        this.directory = directory;
        this.fileSystem = fileSystem;
        this.cleanupContext = cleanupContext;
    }
}
