package app.repository;

/**
 * What the services' session store provider yields: CustomerCancelOrderFlow casts the value to
 * it, checks it is there and wraps it in a TaggedWrapper of kind 9.
 */
public interface SessionStore {
}
