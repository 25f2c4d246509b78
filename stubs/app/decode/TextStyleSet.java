package app.decode;

/**
 * Stand-in for the UI toolkit's text style (outside code the app's text is laid out with): the
 * span style of the whole text. The app hands it to the components that draw text and reads the
 * span style to resolve the font; body and label are the styles its screens use by default.
 */
public final class TextStyleSet {
    /** The style of body text. */
    public static final TextStyleSet body = new TextStyleSet(new Annotation2());
    /** The style of field labels. */
    public static final TextStyleSet label = new TextStyleSet(new Annotation2());

    public final Annotation2 style;

    public TextStyleSet(Annotation2 style) {
        this.style = style;
    }
}
