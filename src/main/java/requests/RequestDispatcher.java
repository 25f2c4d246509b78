package requests;

/**
 * The request dispatcher CreateOrderStream2 casts the store component's provider value to and hands
 * to a MultiTypeHolder (kind 20); nothing is called on it.
 */
public interface RequestDispatcher {
}
