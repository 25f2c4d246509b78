package types;

/**
 * Stand-in for the shrunk type-system library (outside code): where a type argument may stand,
 * as declared (in, out) or unrestricted.
 */
public enum Variance {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
