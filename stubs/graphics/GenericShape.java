package graphics;

/** Stand-in for the outside UI toolkit: the outline that is any path. */
public final class GenericShape extends ColorUtils {
    public final GraphicsPath path;

    public GenericShape(GraphicsPath path) {
        this.path = path;
    }
}
