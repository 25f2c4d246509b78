package app.views;

/**
 * A text label of a screen's view as its presenter sets it: the text shown, null for none.
 */
public interface LabelWidget {
    void setText(String text);
}
