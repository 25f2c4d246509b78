package app.preview;

/**
 * The handle of an order's pending request: the canceller ({@link a20.Canceller}) that cancels it by
 * key, the key, and the order it was made for. Disposing the order cancels the request through it.
 */
public final class CancelHandle {
    public Object canceller;
    public Object key;
    public Object order;
}
