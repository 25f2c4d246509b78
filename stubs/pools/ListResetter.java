package pools;

/**
 * Stand-in for the image loading library's object pool resetter (outside code): readies a pooled
 * object for reuse before it goes back to the pool.
 */
public interface ListResetter {
    void reset(Object obj);
}
