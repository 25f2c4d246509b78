package callbacks;

/**
 * What ServiceFactory2's primary provider yields: the value is cast to it and handed to a
 * TokenGenerator.
 */
public interface CallbackRegistry {
}
