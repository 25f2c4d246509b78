/*
 * Names four language fallback policies. Each constant carries its key string in s, which is the
 * constant's name in lower case.
 */
package app.locale;

/**
 * Language fallback policies, each with its string key.
 */
public enum FallbackPolicy {

    INTERSECTION_WITH_SUPPORTED_OR_DEFAULT("intersection_with_supported_or_default"),
    IF_ALL_SUPPORTED_OR_DEFAULT("if_all_supported_or_default"),
    IF_ALL_SUPPORTED_OR_ABORT("if_all_supported_or_abort"),
    INTERSECTION_WITH_DEFAULT_OR_DEFAULT("intersection_with_default_or_default");

    public final String s;
    FallbackPolicy(String s) {
        this.s = s;
    }
}
