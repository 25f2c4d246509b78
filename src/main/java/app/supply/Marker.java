package app.supply;

/**
 * A call that its implementer does not support: throwUnsupported always throws.
 */
public interface Marker {
    Object throwUnsupported();
}
