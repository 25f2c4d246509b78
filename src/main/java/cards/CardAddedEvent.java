package cards;

/**
 * A card added event: CustomerHomeCallbacks kind 11 casts the accepted value to it.
 */
public interface CardAddedEvent {
}
