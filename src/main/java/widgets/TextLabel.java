package widgets;

/**
 * A text view of a screen's layout as its screen fills it: setText shows the given text (the
 * favourite places screen's title).
 */
public interface TextLabel {
    void setText(String text);
}
