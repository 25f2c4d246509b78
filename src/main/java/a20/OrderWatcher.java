package a20;

/** Stand-in for a shrunk library interface (outside code): watches orders; stop ends the watch of the order with the id. */
public interface OrderWatcher {
    void stop(String orderId);
}
