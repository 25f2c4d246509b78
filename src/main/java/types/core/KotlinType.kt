package types.core

/**
 * A type that a projection projects: the captured-type substitution takes it from a star
 * projection and makes an out-projection of it. Nothing is called on it yet.
 */
interface KotlinType
