package protocol;

/**
 * A payment method's details. DispatchingCallback casts a method record's details to it and hands it
 * on in an AsyncMaybe.
 */
public interface PaymentMethodDetails {
}
