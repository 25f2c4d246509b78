package types.core

/**
 * The projection a TypeSubstitution gives for a key: CapturedTypeSubstitution returns a
 * DataSource's own model.TypeProjection (so that is one) or a TypeProjectionImpl. Nothing calls
 * anything on it.
 */
interface TypeProjection
