package model;

/**
 * A type argument as a captured type holds it: a star projection ("*") or a projection of a type
 * with its variance.
 */
public interface TypeProjection {
    boolean isStarProjection();
}
