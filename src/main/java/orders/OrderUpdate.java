package orders;

/**
 * An order update CustomerHomeCallbacks kind 20 receives: it casts the value to it and only triggers
 * a refresh; nothing is called on it.
 */
public interface OrderUpdate {
}
