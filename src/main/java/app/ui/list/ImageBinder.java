package app.ui.list;

import java.util.function.Function;

import app.model.BaseConfig;
import icons.IconResource;
import ui.widget.ValueControl;

/**
 * Binds an image view: the image set here goes to the view as its value (an app icon, a picked
 * picture), and null clears it. The view keeps the last image while it stays bound.
 */
public final class ImageBinder extends BaseBinder {
    public final ObservableValue imageProperty;

    public ImageBinder(BaseConfig owner, Function mapper) {
        super(owner, mapper);
        this.imageProperty = createProperty((view, image) -> ((ValueControl) view).setValue(image));
    }

    public final void setValue(IconResource image) {
        this.imageProperty.update(image);
    }
}
