package values;

/**
 * LazyFactory's payload for kind 17: cast to it and returned.
 */
public interface ValueBox {
}
