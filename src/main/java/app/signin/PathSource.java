package app.signin;

/**
 * A map renderer's path source: MarkerItem sets an ItemCallback of kind 7 there.
 */
public interface PathSource {
}
