package content;

/**
 * Content a binding hands to a ui.widget.Renderer to paint: BindingConsumer passes it to
 * Renderer.paint, so it is one of the renderer's fl.ContentDescriptor values, and tests it for an
 * IntValueWrapper. The location dispatcher calls invalidate on it.
 */
public interface ContentDescriptor extends fl.ContentDescriptor {
    void invalidate();
}
