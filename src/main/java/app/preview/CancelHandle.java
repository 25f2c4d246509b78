package app.preview;

/**
 * Stand-in for the outside reactive library: the handle of a pending request: the canceller that
 * cancels it by key, the key, and the owner it was made for.
 */
public final class CancelHandle {
    public Object canceller;
    public Object key;
    public Object order;
}
