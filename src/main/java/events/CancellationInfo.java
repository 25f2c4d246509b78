package events;

/**
 * A cancellation's info: CheckoutFeature casts the payload to it and hands it to the
 * cancellation dialog builder.
 */
public interface CancellationInfo {
}
