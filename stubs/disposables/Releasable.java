package disposables;

/**
 * Stand-in for the outside reactive library: a resource that is released once (a disposable under
 * another name).
 */
public interface Releasable {
    /** Releases the resource. */
    void release();
}
