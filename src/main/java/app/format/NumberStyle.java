package app.format;

/**
 * This indicates the style of numeric formatting.
 */
public enum NumberStyle {
    /**
     * DECIMAL feeds the plain number formats, PERCENT the percent format.
     */
    DECIMAL, PERCENT
}
