package layout;

/**
 * Stand-in for the UI toolkit's measure result (outside code): the layout's size and placing its
 * children.
 */
public interface MeasureResult {
    int getWidth();

    int getHeight();

    void placeChildren();
}
