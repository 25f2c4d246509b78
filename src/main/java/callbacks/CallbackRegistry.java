package callbacks;

/**
 * What ServiceFactory2 kind 1 casts its primary provider's value to and hands to the
 * TokenGenerator it builds.
 */
public interface CallbackRegistry {
}
