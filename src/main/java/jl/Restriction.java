package jl;

/**
 * A restriction of the system that the app checks, such as battery optimization; it has no members
 * of its own.
 */
public interface Restriction {
}
