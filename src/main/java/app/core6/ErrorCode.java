package app.core6;

/**
 * The error code a CompoundButtonHelper can be built around: the helper keeps it as its host, and
 * calls nothing on it. PersistentMapBuilder looks up, reads and removes only keys of this type.
 */
public interface ErrorCode {
}
