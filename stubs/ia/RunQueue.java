package ia;

/** Stand-in for a shrunk library interface (outside code): runs the actions enqueued on it, one after another. */
public interface RunQueue {
    void enqueue(Runnable action);
}
