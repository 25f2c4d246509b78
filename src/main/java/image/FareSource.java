package image;

/**
 * The fare source the order summary screen is given: it casts the provider's value to it and hands
 * it to its fare TaggedDelegate (kind 25); nothing is called on it.
 */
public interface FareSource {
}
