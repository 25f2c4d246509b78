package app.styling;

/**
 * The look a list item, card, option or toggle is drawn with, as its content classes take it and
 * hand it on unchanged to the function that draws them. Those classes read nothing of it
 * themselves; each drawing function knows the style it expects.
 */
public interface ItemStyle {
}
