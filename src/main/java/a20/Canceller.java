package a20;

/**
 * Cancels the pending request registered under a key. An order that is disposed cancels its
 * pending request through its handle's canceller, with the handle's key.
 */
public interface Canceller {
    void cancel(String key);
}
