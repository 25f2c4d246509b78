package app.callbacks;

import app.imageloader.Callback;
import app.ui.binding.ImageWidget;

import java.lang.ref.Reference;

/**
 * Told by the image loader when an ImageWidget's path image is shown: the widget then counts as
 * showing a real image, so its placeholder no longer replaces it. A failed load leaves the
 * placeholder. The widget is held weakly, so a dropped widget is simply skipped.
 */
public final class ImageLoadCallback implements Callback {
    public Reference<ImageWidget> weakWidget;

    @Override
    public void onSuccess() {
        ImageWidget widget = weakWidget == null ? null : weakWidget.get();
        if (widget != null) {
            widget.setImageLoaded(true);
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
