package app.core.levels;

/**
 * Resolver of host pointers. MultiTaskHolder casts its delegate to it and hands it on with the host
 * pointer array.
 */
public interface PointerResolver {
}
