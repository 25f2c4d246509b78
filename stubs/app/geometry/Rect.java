package app.geometry;

/**
 * Stand-in for the UI toolkit's rectangle (outside code): its edges in pixels, left and top
 * included, right and bottom excluded, as a text field's caret box is handed to bring-into-view.
 */
public final class Rect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
