package app.device;

/**
 * Device info for cancelling an order. CustomerCancelOrderFlow casts it from the cancel dependencies
 * and hands it to the CancelOrderCall.
 */
public interface DeviceInfo {
}
