package p7;

/**
 * Stand-in for a shrunk library class (outside code): what a task releases when it ends, under
 * its lock; release() marks it released and wakes those waiting on the lock.
 */
public class Releaser {
    public final Object lock = new Object();
    public boolean released;

    /** Marks it released; the caller holds the lock. */
    public void release() {
        released = true;
        lock.notifyAll();
    }
}
