package app.ui.list;

import java.util.function.Function;

import fl.ContentDescriptor;
import app.model.BaseConfig;
import ui.widget.Renderer;

/**
 * Binds an icon: the view paints the value, and null clears it. The variant is kept as the
 * callers give it.
 */
public final class IconBinder extends BaseBinder {
    public final ObservableValue iconProperty;
    public final int variant;

    public IconBinder(BaseConfig owner, Function mapper, int variant) {
        super(owner, mapper);
        this.variant = variant;
        this.iconProperty = createProperty((view, icon) -> ((Renderer) view).paint((ContentDescriptor) icon));
    }

    public final void setValue(ContentDescriptor icon) {
        this.iconProperty.update(icon);
    }
}
