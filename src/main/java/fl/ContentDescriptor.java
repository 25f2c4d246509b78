package fl;

/**
 * The content a ui.widget.Renderer paints (Renderer.paint). Its painters only hand it on or test
 * it for an IntValueWrapper (whose int is the placeholder resource), so it names no members.
 */
public interface ContentDescriptor {
}
