package session;

/**
 * What the route store's session provider yields: CreateOrderStream2 casts the value to it and
 * wraps it in a TaggedDelegate of kind 23.
 */
public interface SessionStore {
}
