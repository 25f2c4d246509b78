package drawing;

/**
 * Stand-in for the outside UI toolkit: the canvas side of a draw node's scope: the size of the
 * area being drawn (width and height packed as two floats in one long, width in the high bits) and
 * its draw context, whose transform moves the drawing origin. Nothing draws here.
 */
public class CanvasScope {
    public final DrawContext drawContext = new DrawContext();

    public long getSize() {
        return drawContext.size;
    }

    /** The state drawing works against: the area's size and the transform of the origin. */
    public static final class DrawContext {
        public long size;
        public final com.google.firebase.messaging.g_2 transform = new com.google.firebase.messaging.g_2();
    }
}
