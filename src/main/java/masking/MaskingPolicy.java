package masking;

/**
 * How logged messages are masked; DEFAULT masks the fields the masking tables mark.
 */
public enum MaskingPolicy {
    DEFAULT
}
