package functions;

/**
 * Maps one value to another: PaymentMethodChecker (its checks on a waypoint) and ChatSendHandler
 * (the send state) implement apply, and the reactive operators they are handed to call it with
 * each value.
 */
public interface ValueMapper {
    Object apply(Object value);
}
