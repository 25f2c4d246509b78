package a20;

/** Stand-in for a shrunk library interface (outside code): cancels the work registered under a key. */
public interface Canceller {
    void cancel(String key);
}
