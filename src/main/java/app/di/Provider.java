package app.di;

/**
 * Hands out an object on each get. BackoffPolicyProvider implements it and builds a new policy
 * on every call.
 */
public interface Provider {
    Object get();
}
