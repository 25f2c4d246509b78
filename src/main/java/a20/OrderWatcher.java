package a20;

/**
 * Watches the passenger's orders for updates. The order handler calls stop with the order's id once
 * the order is finished (paid or unpaid), or once an active order is ready.
 */
public interface OrderWatcher {
    void stop(String orderId);
}
