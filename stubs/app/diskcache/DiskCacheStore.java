package app.diskcache;

import app.io.FilePath;
import app.io.StorageSystem;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the image loading library's disk cache (outside code): made with its size limit in
 * bytes, its directory, the file system it writes through and the context its clean-up runs in.
 * No image is cached here, and nothing reads back what it was made with, so it holds nothing.
 */
public final class DiskCacheStore {

    public DiskCacheStore(long maxSize, FilePath directory, StorageSystem fileSystem, CoroutineContext cleanupContext) {
    }
}
