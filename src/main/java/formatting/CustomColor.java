package formatting;

/**
 * Named custom colors of a span. SpanTextBuilder maps each to the color scheme's blue,
 * highlighted, primary and minor color; its mapping has no fallback, so these four are all.
 */
public enum CustomColor {
    BLUE,
    HIGHLIGHTED,
    PRIMARY,
    MINOR,
}
