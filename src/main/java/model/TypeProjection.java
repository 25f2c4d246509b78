package model;

import types.core.KotlinType;

/**
 * A type argument as a captured type holds it: a star projection ("*") or a projection of a type
 * with its variance. CapturedTypeSubstitution returns a DataSource's one as its
 * types.core.TypeProjection result, so it is one.
 */
public interface TypeProjection extends types.core.TypeProjection {
    boolean isStarProjection();

    /** The projected type; for a star projection, the type it stands for. */
    KotlinType getType();
}
