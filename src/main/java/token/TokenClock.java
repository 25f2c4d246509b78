package token;

/**
 * The clock ServiceFactory2 kind 1 casts its secondary provider's value to and hands to the
 * TokenGenerator it builds; nothing is called on it.
 */
public interface TokenClock {
}
