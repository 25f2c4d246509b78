package app.elevation;

/**
 * The card style a title-and-icon row is drawn in (Log2.render, repeated by TitleAndIconWrapper).
 * Callers only pass it through; the list rows pass none.
 */
public interface CardType {
}
