package layout;

import java.util.Map;

/**
 * Stand-in for the UI toolkit's measure result (outside code): the layout's size, its alignment
 * lines, and placing its children.
 */
public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();
}
