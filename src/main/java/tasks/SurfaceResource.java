package tasks;

/**
 * A surface the camera session holds until it is done with it. When the camera device fails, the
 * session closes every deferred surface it still holds.
 */
public interface SurfaceResource {
    /** Releases the surface; later uses of it fail. */
    void close();
}
