package app.support;

/**
 * Stand-in for the support library's synchronized object pool, which keeps up to maxSize released
 * objects for reuse. The background inflater only creates it, sized like its request queue.
 */
public final class Pool {
    public final int maxSize;

    public Pool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.maxSize = maxSize;
    }
}
