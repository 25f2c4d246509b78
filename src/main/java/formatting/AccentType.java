/*
 * Semantic accent categories that CustomColorAttribute stores as a span colour.
 */
package formatting;

public enum AccentType {
    ACCENT_POSITIVE,
    ACCENT_NEGATIVE,
    ACCENT_NEUTRAL,
    TECHNICAL_CONTENT,
}
