package encoding;

/**
 * Base of the encoders that turn the random bytes of a request scheme into text.
 */
public abstract class BaseEncoder {
}
