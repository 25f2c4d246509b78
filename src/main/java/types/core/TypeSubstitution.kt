package types.core

/**
 * Maps a type's constructor to the projection that replaces it; null keeps the type as it is.
 * Each substitution (the captured-type one) says which constructors it replaces.
 */
abstract class TypeSubstitution {
    abstract fun get(key: ContentCursor): TypeProjection?
}
