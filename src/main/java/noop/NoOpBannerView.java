package noop;

import fl.ContentDescriptor;
import ui.widget.Renderer;

/**
 * The banner of a trip screen that has none: the values and content its binder hands on are
 * dropped.
 */
public final class NoOpBannerView implements Renderer {
    @Override
    public void paint(ContentDescriptor descriptor) {
    }

    @Override
    public void setValue(Object value) {
    }

    @Override
    public void setEnabled(boolean e) {
    }

    @Override
    public void setVisible(boolean v) {
    }
}
